package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cyberia.game.util.CirclePercentView;

/**
 * A ring that shows how much of a maximum is left: the ring fills by value / max and the value is
 * written in its middle (try-play places still open).
 */
public class CircleProgress extends CirclePercentView {
    private float maxValue = 100;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(float value) {
        show(maxValue > 0 ? value / maxValue : 0, String.valueOf(Math.round(value)));
    }
}
