/*
 * Keeps the process-wide Application in a static field; getAppContext returns null until onCreate
 * has run.
 */
package com.cyberia.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * 基础 Application：保存进程的 Context，供各处 getAppContext() 取用
 */
public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        // Returns the Application itself, which outlives any activity.
        return baseApplication;
    }
}
