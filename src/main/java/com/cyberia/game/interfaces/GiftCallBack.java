package com.cyberia.game.interfaces;

/**
 * Hands the gift code just received to the listener.
 */
public interface GiftCallBack {
    void getCallBack(String code);
}
