package com.cyberia.game.interfaces;

import com.cyberia.game.bean.CommentSelfInfo;

/**
 * Single-method callback that hands a CommentSelfInfo to the listener.
 */
public interface CommentSelfInfoCallBack {
    void getCallBack(CommentSelfInfo commentSelfInfo);
}
