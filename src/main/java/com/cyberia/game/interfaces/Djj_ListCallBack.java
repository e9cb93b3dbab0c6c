package com.cyberia.game.interfaces;

/**
 * Hands the position of the chosen voucher to the listener.
 */
public interface Djj_ListCallBack {
    void getCallBack(int position);
}
