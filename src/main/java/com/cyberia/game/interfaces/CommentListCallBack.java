package com.cyberia.game.interfaces;

import com.cyberia.game.bean.CommentInfo;

/**
 * Single-method callback that hands a CommentInfo to the listener.
 */
public interface CommentListCallBack {
    void getCallBack(CommentInfo commentInfo);
}
