package com.cyberia.game.widget;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.ui.main.adapter.BannerPageAdapter;

import java.util.List;

/**
 * The home page's wall of featured ads: a pager of ad cards (BannerPageAdapter), as tall as its
 * tallest card, so it can sit in a wrap-content column.
 */
public class ShuffWallView extends ViewPager {
    private final BannerPageAdapter adapter;

    public ShuffWallView(Context context) {
        super(context);
        adapter = new BannerPageAdapter(context);
        setAdapter(adapter);
    }

    public void setData(List<GameBannerInfo.AdListBean> list) {
        adapter.setList(list);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds the cards; the second takes the height of the tallest one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
