package com.cyberia.game.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The game-type badge of the detail page ("BT", "H5"): text in bold italic.
 */
public class JZADScoreTextView extends AppCompatTextView {

    public JZADScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD_ITALIC);
    }
}
