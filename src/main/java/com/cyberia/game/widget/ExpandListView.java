package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list view expanded to the height of all its rows inside a page that scrolls as a whole; the
 * same as MyListView.
 */
public class ExpandListView extends MyListView {

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
