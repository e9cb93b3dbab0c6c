package com.cyberia.game.interfaces;

/**
 * Hands the position of the reply clicked to the listener.
 */
public interface ReplyCallBack {
    void getCallBack(int position);
}
