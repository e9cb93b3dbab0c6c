package com.cyberia.game.util;

import com.cyberia.common.commonutils.ToastUitl;

/**
 * Short toasts of the game screens; shown through the common library's ToastUitl.
 */
public class ToastUtil {

    public static void showToast(String message) {
        ToastUitl.showShort(message);
    }

    public static void showToast(int strResId) {
        ToastUitl.showShort(strResId);
    }
}
