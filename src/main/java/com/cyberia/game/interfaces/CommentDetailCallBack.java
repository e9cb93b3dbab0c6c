package com.cyberia.game.interfaces;

import com.cyberia.game.bean.CommentDetailBean;

/**
 * Single-method callback that hands a CommentDetailBean to the listener.
 */
public interface CommentDetailCallBack {
    void getCallBack(CommentDetailBean commentDetailBean);
}
