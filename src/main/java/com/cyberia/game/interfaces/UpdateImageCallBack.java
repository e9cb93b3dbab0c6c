package com.cyberia.game.interfaces;

/**
 * Hands the URL of the uploaded avatar to the listener.
 */
public interface UpdateImageCallBack {
    void getCallBack(String url);
}
