/*
 * Gives subclasses the fragment's rootView by forwarding the no-argument initView to
 * initView(View).
 */
package com.cyberia.common.base;

import android.view.View;

/**
 * Fragment 基类：initView 拿到整个根视图
 */
public abstract class BaseNewsFragment<T extends BasePresenter> extends BaseFragment<T> {

    protected abstract void initView(View view);

    @Override
    protected void initView() {
        initView(rootView);
    }
}
