/*
 * Stand-in for Umeng Verify's UMTokenResultListener (com.umeng.umverify.listener): hears whether
 * one-key login got a token.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
