/*
 * Reuses all of ViewPagerLayoutManager's page callbacks and changes only the snap rule, passing a
 * LinearSnapHelper to the protected constructor instead of the default PagerSnapHelper.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * 一排比屏幕窄的卡片用的 ViewPagerLayoutManager：可以连续滑过几张，停下时最靠中间的一张对齐
 */
public class MyViewPagerLayoutManager extends ViewPagerLayoutManager {

    public MyViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, new LinearSnapHelper());
    }
}
