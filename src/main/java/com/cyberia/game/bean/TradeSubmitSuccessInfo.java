package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 提交、操作交易的结果
 */
public class TradeSubmitSuccessInfo implements Serializable {

}
