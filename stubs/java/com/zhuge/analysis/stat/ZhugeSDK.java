/*
 * Stand-in for the Zhuge analytics SDK (com.zhuge.analysis.stat), which no registry serves. An
 * analytics service can't be had here: an event is written to the log, nothing is sent.
 */
package com.zhuge.analysis.stat;

import android.content.Context;
import android.util.Log;

public class ZhugeSDK {

    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String eventName) {
        Log.d("ZhugeSDK", "track " + eventName);
    }
}
