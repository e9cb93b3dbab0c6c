/*
 * Stand-in for Baidu Mobile Statistics' StatService (com.baidu.mobstat); the served mtj-sdk needs
 * classes Android no longer has. An analytics service can't be had here: a page's start and end
 * are written to the log, nothing is sent.
 */
package com.baidu.mobstat;

import android.app.Activity;
import android.util.Log;

public class StatService {

    public static void onResume(Activity activity) {
        Log.d("StatService", "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.d("StatService", "onPause " + activity.getClass().getSimpleName());
    }
}
