/*
 * Builds a spinner dialog in code, optionally with a message line below it, and keeps it in one
 * static field so later calls can close it without holding the instance. Showing a new dialog
 * first closes the current one, and isShow reports whether the stored dialog is still on screen.
 */
package com.cyberia.common.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：同一时间只显示一个
 */
public class LoadingDialog {

    /**
     * Holds the Dialog, and through it the Activity, until cancelDialogForLoading clears it.
     */
    private static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelable) {
        cancelDialogForLoading();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels; at density 2.0 this is 48 px on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.addView(new ProgressBar(context));
        // A null message adds only the spinner.
        if (msg != null) {
            TextView text = new TextView(context);
            text.setText(msg);
            view.addView(text);
        }
        mLoadingDialog = new Dialog(context);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setContentView(view);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Cleared so a second cancel does nothing and isShow returns false.
            mLoadingDialog = null;
        }
    }

    public static boolean isShow() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }
}
