/*
 * Keeps one timestamp per listener instance and passes a click on to onNoDoubleClick only when it
 * comes more than a second after the last accepted one.
 */
package com.cyberia.common.commonwidget;

import android.view.View;

/**
 * 防止连续点击：距上次生效的点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被丢弃
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes. Dropped clicks don't move
        // the window, and a gap of exactly 1000 ms is still dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
