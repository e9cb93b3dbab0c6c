/*
 * Stand-in for Umeng Verify's UMVerifyHelper (com.umeng.umverify), which no registry serves.
 * One-key login through the carrier can't be had here: every check and every token request
 * answers the listener that it failed, so the app uses its other ways to log in.
 */
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String UNAVAILABLE = "一键登录不可用";
    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }
}
