package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A list view as tall as all its rows, for lists inside a scroll view: the scroll view scrolls,
 * the list itself never does.
 */
public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, fullHeightSpec());
    }

    /** A height spec that lets a list or grid measure every row (the size field has 30 bits). */
    static int fullHeightSpec() {
        return View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
    }
}
