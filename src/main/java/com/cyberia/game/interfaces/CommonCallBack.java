package com.cyberia.game.interfaces;

/**
 * Callback with no payload: tells the listener that the call succeeded.
 */
public interface CommonCallBack {
    void getCallBack();
}
