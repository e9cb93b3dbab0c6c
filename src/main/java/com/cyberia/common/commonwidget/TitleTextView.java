/*
 * A text view that renders its text in bold from construction on.
 */
package com.cyberia.common.commonwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 标题文字：粗体
 */
public class TitleTextView extends AppCompatTextView {

    public TitleTextView(Context context) {
        this(context, null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the current typeface family and only adds the bold style.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
