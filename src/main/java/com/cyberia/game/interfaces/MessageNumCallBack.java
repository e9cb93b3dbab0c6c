package com.cyberia.game.interfaces;

/**
 * Hands the number of unread messages to the listener.
 */
public interface MessageNumCallBack {
    void getCallBack(String num);
}
