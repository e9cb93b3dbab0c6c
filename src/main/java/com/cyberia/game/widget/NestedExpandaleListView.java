package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The comment list of a bottom sheet, nested in its pull-to-refresh scroll view: expanded to its
 * full height there like CustomExpandableListView, so the scroll view does all the scrolling.
 */
public class NestedExpandaleListView extends CustomExpandableListView {

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
