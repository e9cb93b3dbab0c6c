/*
 * Lays out a title bar built entirely in code. It has a back text on the left, a single-line title
 * centred in the bar, and a text button and an image button that share the right edge. Both
 * right-hand buttons stay hidden until they are set. The constructor sizes everything from a 48 dp
 * height and by default makes the back button finish the hosting Activity. The setters then change
 * text, visibility and click handlers.
 */
package com.cyberia.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.R;

/**
 * 通用标题栏：左侧返回、居中标题、右侧文字按钮或图片按钮
 */
public class NormalTitleBar extends RelativeLayout {

    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public NormalTitleBar(Context context) {
        this(context, null);
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels, with padding a quarter of it: at density 3.0 the bar is 144 px high
        // with 36 px padding.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = height / 4;
        // This is only a minimum, so the bar can grow if its parent allows.
        setMinimumHeight(height);
        tvBack = new TextView(context);
        tvBack.setText("<");
        tvBack.setTextSize(18);
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(tvBack, backParams);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not in the space between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);
        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        // Hidden until setRightTitle makes it visible.
        tvRight.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(tvRight, rightParams);
        ivRight = new ImageView(context);
        // Given an id from resources so code outside this class can find the image button with
        // findViewById.
        ivRight.setId(R.id.iv_right);
        ivRight.setPadding(padding, padding, padding, padding);
        ivRight.setVisibility(GONE);
        // A copy of the right-hand params puts the image button in the same right-aligned spot as
        // the text button, so if both are made visible they overlap.
        addView(ivRight, new LayoutParams(rightParams));
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back action finishes the host only when the context really is an
                // Activity; setOnBackListener replaces this handler entirely.
                if (getContext() instanceof android.app.Activity) {
                    ((android.app.Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setTvLeftVisiable(boolean visible) {
        // GONE rather than INVISIBLE, so the back view also gives up its space.
        tvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnBackListener(OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    public void setRightTitle(String text, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void setRightImage(int resId, OnClickListener listener) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }
}
