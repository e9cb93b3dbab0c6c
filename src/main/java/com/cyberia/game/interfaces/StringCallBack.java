package com.cyberia.game.interfaces;

/**
 * Single-method callback that hands a string to the listener.
 */
public interface StringCallBack {
    void getCallBack(String str);
}
