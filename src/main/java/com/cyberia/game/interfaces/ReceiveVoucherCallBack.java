package com.cyberia.game.interfaces;

/**
 * Callback with no payload: tells the listener that the voucher was received.
 */
public interface ReceiveVoucherCallBack {
    void getCallBack();
}
