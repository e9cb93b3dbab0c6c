/*
 * Stand-in for GuideView's Guide (com.binioter.guideview), which no registry serves. Written from
 * this project's calls: show() lays a dark mask over the activity with a clear rounded hole round
 * the target view and the components placed beside it; a tap dismisses it (a tap outside the hole
 * goes no further unless the builder made the outside touchable).
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder builder;
    private boolean checkLocInWindow = true;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** Whether the target's place is read in the window (true) or on the screen. */
    public void setShouldCheckLocInWindow(boolean checkLocInWindow) {
        this.checkLocInWindow = checkLocInWindow;
    }

    public void show(Activity activity) {
        if (mask != null || builder.targetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] at = new int[2];
        if (checkLocInWindow) {
            builder.targetView.getLocationInWindow(at);
        } else {
            builder.targetView.getLocationOnScreen(at);
        }
        Rect target = new Rect(at[0] - builder.padding, at[1] - builder.padding,
                at[0] + builder.targetView.getWidth() + builder.padding,
                at[1] + builder.targetView.getHeight() + builder.padding);
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            mask.addView(view, place(component, view, target, activity.getResources().getDisplayMetrics().density));
        }
        decor.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    /**
     * Here dismiss is private, so only a tap on the mask can end the guide; GuideView's Guide
     * offers a public dismiss() that the app can call itself.
     */
    private void dismiss() {
        if (mask == null) {
            return;
        }
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    private static FrameLayout.LayoutParams place(Component component, View view, Rect target, float density) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int left;
        int top;
        switch (component.getAnchor()) {
            case 1:
                left = target.left - width;
                top = fit(component.getFitPosition(), target.top, target.bottom, height);
                break;
            case 2:
                left = target.right;
                top = fit(component.getFitPosition(), target.top, target.bottom, height);
                break;
            case 3:
                left = fit(component.getFitPosition(), target.left, target.right, width);
                top = target.top - height;
                break;
            case 4:
                left = fit(component.getFitPosition(), target.left, target.right, width);
                top = target.bottom;
                break;
            default:
                left = fit(16, target.left, target.right, width);
                top = fit(16, target.top, target.bottom, height);
                break;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = left + (int) (component.getXOffset() * density);
        params.topMargin = top + (int) (component.getYOffset() * density);
        return params;
    }

    /** Where a view of this size starts along the target's side from start to end. */
    private static int fit(int fitPosition, int start, int end, int size) {
        switch (fitPosition) {
            case 32:
                return start;
            case 48:
                return end - size;
            default:
                return (start + end - size) / 2;
        }
    }

    private class MaskView extends FrameLayout {
        private final RectF hole;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target) {
            super(context);
            hole = new RectF(target);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            canvas.drawRoundRect(hole, builder.corner, builder.corner, clear);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Any finished tap dismisses the guide, inside or outside the hole, before the
                // touch is either consumed or passed on by the line below.
                dismiss();
            }
            return !builder.outsideTouchable || hole.contains(event.getX(), event.getY());
        }
    }
}
