package com.cyberia.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Lays its children (search tags) out left to right, starting a new line where the next child
 * would not fit; children take margins (MarginLayoutParams). The flow layout the tag screens use
 * does the work.
 */
public class XCFlowLayout extends FlowLayout {

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
