/*
 * Collects one screen's request subscriptions so they can be dropped together.
 */
package com.cyberia.common.baserx;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 一个界面的订阅：请求在 io 线程执行、在主线程回调，界面销毁时 clear()
 */
public class RxManager {

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Raw types accept any observable and subscriber pair without checking that their types
        // agree.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void clear() {
        // Unsubscribes every held subscription but leaves the composite usable for later adds.
        mCompositeSubscription.clear();
    }
}
