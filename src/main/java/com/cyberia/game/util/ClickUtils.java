package com.cyberia.game.util;

import android.os.SystemClock;

/**
 * Throttles taps. isFastClick() answers true when a tap may go on: the first tap, and any tap at
 * least MIN_DELAY_TIME ms after the last one it let through. Taps in between answer false.
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_DELAY_TIME;

    public static boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        // A clock behind the last tap (it restarted) lets the tap through as a first one.
        boolean allowed = currentClickTime - lastClickTime >= MIN_DELAY_TIME || currentClickTime < lastClickTime;
        if (allowed) {
            lastClickTime = currentClickTime;
        }
        return allowed;
    }
}
