/*
 * Sets the activity window's status bar to a color int, not a resource id.
 */
package com.cyberia.common.commonutils;

import android.app.Activity;

/**
 * 状态栏
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
