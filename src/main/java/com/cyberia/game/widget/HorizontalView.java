package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of items that scrolls sideways: a one-row grid inside a horizontal scroll view. The grid
 * sits in a linear layout, which gives it the exact width setAdapter sets (a scroll view would
 * measure it unbounded, and a grid measured so is one column wide).
 */
public class HorizontalView extends HorizontalScrollView {
    private final GridView gridView;

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        gridView = new GridView(context);
        gridView.setStretchMode(GridView.NO_STRETCH);
        LinearLayout row = new LinearLayout(context);
        row.addView(gridView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the adapter's items side by side in one row, each itemWidth dp wide. */
    public void setAdapter(int itemWidth, ListAdapter adapter) {
        int columnWidth = Math.round(itemWidth * getResources().getDisplayMetrics().density);
        int count = adapter.getCount();
        gridView.setLayoutParams(new LinearLayout.LayoutParams(count * columnWidth, LayoutParams.WRAP_CONTENT));
        gridView.setColumnWidth(columnWidth);
        gridView.setNumColumns(count);
        gridView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }
}
