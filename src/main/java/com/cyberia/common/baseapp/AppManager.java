/*
 * Tracks live activities in one static stack shared by every AppManager instance; the lazily
 * created singleton is the usual entry point.
 */
package com.cyberia.common.baseapp;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈：基类在创建时入栈、销毁时出栈
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束当前（最后压入的）Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // lastElement is the most recently added activity still tracked; an empty stack does
            // nothing.
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finish, so the later removeActivity from onDestroy finds nothing and
            // returns quietly; null is ignored.
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
