package com.cyberia.game.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change in the window's visible height.
 */
public class SoftKeyBoardUtils {
    /** A smaller change of the visible height (a status bar, say) is no keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    /** Returns the layout listener it adds to the activity's window, for the caller to remove. */
    public static ViewTreeObserver.OnGlobalLayoutListener setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            /** Visible height at the last change; 0 until the first layout. */
            int rootViewVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int change = rootViewVisibleHeight - visibleHeight;
                if (change > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(change);
                    rootViewVisibleHeight = visibleHeight;
                } else if (-change > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(-change);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        /** The keyboard opened; height is how much of the window it covers, in px. */
        void keyBoardShow(int height);

        /** The keyboard closed; height is how much of the window it had covered, in px. */
        void keyBoardHide(int height);
    }
}
