package com.cyberia.game.interfaces;

/**
 * Single-method callback that hands a string (a message or a path) to the listener.
 */
public interface FileCallBack {
    void getCallBack(String str);
}
