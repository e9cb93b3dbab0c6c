package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A list view as tall as all its rows where its parent leaves the height open (a scroll view, a
 * list row): the page scrolls, the list itself does not. Given a bounded height it is a plain
 * scrolling list.
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, fullHeightSpec(heightMeasureSpec));
    }

    /**
     * For an open height (UNSPECIFIED, which makes a list or grid one row tall), a spec under
     * which it measures every row (the size field has 30 bits); any other spec as it is.
     */
    static int fullHeightSpec(int heightMeasureSpec) {
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            return heightMeasureSpec;
        }
        return View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
    }
}
