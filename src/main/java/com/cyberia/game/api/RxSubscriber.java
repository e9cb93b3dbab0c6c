/*
 * Wraps an RxJava 1 request with a loading dialog and sorts its outcome. A response whose
 * BaseResponse reports failure, or any error, becomes a message passed to all three failure hooks;
 * everything else reaches onSuccess. The dialog opens in onStart and closes in onCompleted or
 * onError. A rejected response is still followed by onCompleted, which closes the dialog.
 */
package com.cyberia.game.api;

import android.app.Activity;
import android.content.Context;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonwidget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

/**
 * 接口回调：成功进 onSuccess；服务器拒绝（status.succeed 不为 1）或网络、解析出错时，
 * 原因文字交给 onError / onFailure / onFail（子类按需重写其中一个）
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private Context mContext;
    private String msg;
    private boolean showDialog;

    public RxSubscriber(Context context) {
        this(context, "加载中...", true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, "加载中...", showDialog);
    }

    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an Activity can host the dialog, so with any other context no dialog is shown even
        // when showDialog is true.
        if (showDialog && mContext instanceof Activity) {
            LoadingDialog.showDialogForLoading((Activity) mContext, msg, true);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // Types that aren't BaseResponse always go to onSuccess, and a null t goes there too.
        if (t instanceof BaseResponse && !((BaseResponse) t).isSuccess()) {
            BaseResponse.Status status = ((BaseResponse) t).status;
            // A missing status gives a generic message; otherwise the server's error_description
            // is passed on, and it may itself be null.
            fail(status == null ? "服务器返回数据有误" : status.error_description);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        // IOException covers network failures; any other error, such as a JSON parse failure, is
        // reported as bad server data.
        fail(e instanceof IOException ? "网络连接失败，请稍后再试" : "服务器返回数据有误");
    }

    private void fail(String message) {
        // All three hooks fire for every failure, so a subclass that overrides more than one
        // handles the same failure more than once.
        onError(message);
        onFailure(message);
        onFail(message);
    }

    protected abstract void onSuccess(T t);

    protected void onError(String message) {
    }

    protected void onFailure(String message) {
    }

    protected void onFail(String message) {
    }
}
