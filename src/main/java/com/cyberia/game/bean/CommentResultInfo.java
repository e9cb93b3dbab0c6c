package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 发表点评的结果
 */
public class CommentResultInfo implements Serializable {

}
