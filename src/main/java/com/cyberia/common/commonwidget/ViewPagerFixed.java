/*
 * Lets touch-driven paging be switched off with a flag. It also turns an IllegalArgumentException
 * from ViewPager's touch handling into an unconsumed event instead of a crash.
 */
package com.cyberia.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager：可关闭左右滑动（setSlide(false)）；吞掉多点触控时 ViewPager 偶发的 IllegalArgumentException
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * When false, both touch methods return false before ViewPager sees the event, so swipes never
     * start.
     */
    private boolean slide = true;

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return slide && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the event is not consumed and passes on to other views.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return slide && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
