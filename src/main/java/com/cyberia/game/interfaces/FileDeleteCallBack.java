package com.cyberia.game.interfaces;

/**
 * Hands the position of the item to delete to the listener.
 */
public interface FileDeleteCallBack {
    void getCallBack(int position);
}
