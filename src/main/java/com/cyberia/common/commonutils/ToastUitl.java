/*
 * Shows short or long toasts from either text or a string resource id. It always uses the
 * application context from BaseApplication, so callers need no Activity.
 */
package com.cyberia.common.commonutils;

import android.widget.Toast;

import com.cyberia.common.baseapp.BaseApplication;

/**
 * Toast 工具
 */
public class ToastUitl {

    public static void showShort(CharSequence message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An int here is read as a string resource id, so a number meant for display must be turned
     * into text first.
     */
    public static void showShort(int strResId) {
        Toast.makeText(BaseApplication.getAppContext(), strResId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int strResId) {
        Toast.makeText(BaseApplication.getAppContext(), strResId, Toast.LENGTH_LONG).show();
    }
}
