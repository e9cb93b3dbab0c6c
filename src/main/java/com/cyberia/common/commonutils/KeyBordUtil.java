/*
 * Hides the soft keyboard for the window that holds a view.
 */
package com.cyberia.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyBordUtil {

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view of the window works, since only its window token is used; that is why the decor
        // view covers a whole activity.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 收起本界面的软键盘
     */
    public static void hideInputMethodPanel(Activity activity) {
        hideSoftKeyboard(activity.getWindow().getDecorView());
    }
}
