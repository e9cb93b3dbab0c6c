package com.cyberia.game.interfaces;

/**
 * Hands the chosen picture source to the listener.
 */
public interface PictureCallBack {
    void getCallBack(int type);
}
