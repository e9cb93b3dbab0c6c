/*
 * Applies the same one-second filter as OnNoDoubleClickListener to list item clicks. It reuses
 * that class's constant and forwards accepted clicks with all the original arguments.
 */
package com.cyberia.common.commonwidget;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项防止连续点击：距上次生效的点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被丢弃
 */
public abstract class OnNoDoubleItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * There is one timestamp per listener, so a quick click on a different item of the same list
     * is dropped too.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > OnNoDoubleClickListener.MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(parent, view, position, id);
        }
    }

    protected abstract void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id);
}
