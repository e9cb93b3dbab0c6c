/*
 * Runs initData after the superclass has built the view, and reports the user-visible hint for
 * pager pages.
 */
package com.cyberia.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 带视频的 Fragment 基类：initView() 之后调用 initData() 加载数据；
 * isVisibles() 表示本页是否对用户可见（在 ViewPager 中为当前页）
 */
public abstract class BaseVideoFragment<T extends BasePresenter> extends BaseFragment<T> {

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Called on every onCreateView after the view exists, so it runs again whenever the view
        // is recreated.
        initData();
        return view;
    }

    public boolean isVisibles() {
        return getUserVisibleHint();
    }
}
