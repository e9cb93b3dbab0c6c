/*
 * Wraps LoadingDialog with no message and with back-button cancelling. Closing here also closes a
 * dialog opened through LoadingDialog, since both use its single static field.
 */
package com.cyberia.common.commonwidget;

import android.app.Activity;

/**
 * 只有转圈、不带文字的加载框，可按返回键取消；与 LoadingDialog 共用同一个对话框
 */
public class MyLoadingDialog {

    public static void showDialogForLoading(Activity context) {
        LoadingDialog.showDialogForLoading(context, null, true);
    }

    public static void cancelDialogForLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    public static boolean isShow() {
        return LoadingDialog.isShow();
    }
}
