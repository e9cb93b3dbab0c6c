package com.cyberia.game.interfaces;

import com.cyberia.game.bean.VerifyCodeInfo;

/**
 * Single-method callback that hands a VerifyCodeInfo to the listener.
 */
public interface PhoneCodeCallBack {
    void getCallBack(VerifyCodeInfo verifyCodeInfo);
}
