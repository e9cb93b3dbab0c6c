package com.cyberia.game.interfaces;

/**
 * Hands the id of the comment just posted to the listener.
 */
public interface CommentCallBack {
    void getCallBack(String id);
}
