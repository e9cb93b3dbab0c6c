package com.cyberia.game.interfaces;

/**
 * Single-method callback that hands an id string to the listener.
 */
public interface ClassifyIdCallBack {
    void getCallBack(String id);
}
