package com.cyberia.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A number that rolls into place: start() spins each digit of the text set before it through a
 * round of 0-9 until it lands on its own value.
 */
public class RandomTextView extends AppCompatTextView {
    private static final long BASE_DURATION = 1500;
    private int speeds = 1;
    private boolean pointAnimation = true;
    private ValueAnimator animator;

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A higher speed rolls faster: the roll takes 1.5 s divided by speeds. */
    public void setSpeeds(int speeds) {
        this.speeds = speeds;
    }

    /** Whether the digits after a decimal point roll too; when not, they show at once. */
    public void setPointAnimation(boolean pointAnimation) {
        this.pointAnimation = pointAnimation;
    }

    public void start() {
        final String target = getText().toString();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0, 1).setDuration(BASE_DURATION / Math.max(1, speeds));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(rolled(target, animation.getAnimatedFraction()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(target);
            }
        });
        animator.start();
    }

    private String rolled(String target, float fraction) {
        StringBuilder shown = new StringBuilder(target.length());
        boolean afterPoint = false;
        for (int i = 0; i < target.length(); i++) {
            char c = target.charAt(i);
            afterPoint |= c == '.';
            if (Character.isDigit(c) && (pointAnimation || !afterPoint)) {
                int digit = c - '0';
                shown.append((char) ('0' + (int) (fraction * (10 + digit)) % 10));
            } else {
                shown.append(c);
            }
        }
        return shown.toString();
    }
}
