package com.cyberia.game.widget;

import android.content.Context;

/**
 * A linear layout manager whose smooth scroll runs slowly, so a scroll to the end of the row and
 * back can be followed by the eye (it centres the target like CenterLayoutManager; the ends of the
 * row, where it scrolls to, stay at the edges).
 */
public class SmoothScrollLayoutManager extends CenterLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected float millisecondsPerInch() {
        return 200f;
    }
}
