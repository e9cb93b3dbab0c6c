package com.cyberia.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round button floating over the page (customer service). It can be dragged anywhere inside its
 * parent and then settles at the nearer side edge; a tap without dragging clicks it. Without a
 * text or background from the layout it shows defaultLabel() on an orange disc.
 */
public class SuspensionButton extends AppCompatTextView {
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public SuspensionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (getText().length() == 0) {
            setText(defaultLabel());
        }
        if (getBackground() == null) {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(0xE6FF8A00);
            setBackground(disc);
            setTextColor(Color.WHITE);
            int padding = Math.round(10 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
        }
    }

    /** The word shown when the layout gives none. */
    protected String defaultLabel() {
        return "客服";
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // A drag is no tap: end the press the down event started.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
