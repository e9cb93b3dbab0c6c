package com.cyberia.game.interfaces;

/**
 * Callback with no payload: tells the listener that the reservation changed.
 */
public interface HomeYyCallBack {
    void getCallBack();
}
