/*
 * Turns a RecyclerView into a one-item-at-a-time pager and reports page changes to an
 * OnViewPagerListener. Attaching to the window hooks up the snap helper and a child attach
 * listener. Scroll calls store the latest delta in mDrift. A child leaving is reported as a
 * release whose direction comes from that delta's sign, and the scroll state going idle reports
 * the snapped item as selected. The listener can be set at any time, and each callback is skipped
 * while it is null.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 让 RecyclerView 像 ViewPager 一样一次翻一页，并告诉 OnViewPagerListener：
 * 第一页摆好（onInitComplete）、某页离开屏幕（onPageRelease）、停在某页（onPageSelected）
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final SnapHelper mSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    // 最近一次滚动的方向和距离，>= 0 为往后翻
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        this(context, orientation, new PagerSnapHelper());
    }

    protected ViewPagerLayoutManager(Context context, int orientation, SnapHelper snapHelper) {
        super(context, orientation, false);
        mSnapHelper = snapHelper;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the view already has a
        // fling listener, so any existing one is cleared first.
        view.setOnFlingListener(null);
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removing the listener here stops a later reattach from adding a second copy, which would
        // report each attach and detach twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // Only the idle state is handled, so a selection is reported when a scroll settles;
            // with 10 items, settling on item 9 gives isBottom true.
            View snapView = mSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Fires whenever an attach leaves exactly one child, as when the first page is laid
            // out into an empty list.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // mDrift holds the delta of the latest scroll call, so a dy of 120 or 0 marks the
                // release as going forward and a dy of -120 as going back.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };
}
