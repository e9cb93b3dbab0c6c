package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 操作消息的结果
 */
public class MessageSuccessInfo implements Serializable {

}
