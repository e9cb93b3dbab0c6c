/*
 * Presenter base: setVM stores the view and then calls onStart, and onDestroy unsubscribes
 * everything added to this presenter's own RxManager.
 */
package com.cyberia.common.base;

import android.content.Context;

import com.cyberia.common.baserx.RxManager;

/**
 * MVP 的 Presenter 基类：持有 View、Context 和本界面的订阅
 */
public abstract class BasePresenter<T> {
    public Context mContext;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v) {
        this.mView = v;
        this.onStart();
    }

    public void onStart() {
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
