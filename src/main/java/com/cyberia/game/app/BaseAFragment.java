/*
 * Builds a fragment's view through inflateLayout, binds it with ButterKnife, then runs initView
 * and initData in that order. Visibility comes from both setUserVisibleHint and onViewCreated, and
 * both go through changeVisible. onFragmentVisibleChain therefore fires only on a real change and
 * only while a view exists. isVisibles resets when the view is destroyed. videoView, which
 * subclasses assign, is released only when the fragment itself is destroyed.
 */
package com.cyberia.game.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * 带一个播放器的 Fragment 基类（类型参数是播放器 videoView 的类型）：布局由 inflateLayout 给出，
 * ButterKnife 绑定，然后 initView()、initData()。页面对用户可见与否变了（ViewPager 翻到、翻走；
 * 视图建好前就已可见的，建好后再报）回调 onFragmentVisibleChain，isVisibles() 是当前是否可见。
 * 销毁时释放播放器
 */
public abstract class BaseAFragment<T extends VideoView> extends Fragment {
    protected T videoView;
    private Unbinder unbinder;
    private boolean isVisibles;

    protected abstract View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateLayout(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a hint set to true before the view existed, when setUserVisibleHint skipped the
        // callback.
        if (getUserVisibleHint()) {
            changeVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            changeVisible(isVisibleToUser);
        }
    }

    private void changeVisible(boolean visible) {
        // Repeated reports of the same visibility are ignored.
        if (isVisibles != visible) {
            isVisibles = visible;
            onFragmentVisibleChain(visible);
        }
    }

    protected void onFragmentVisibleChain(boolean visible) {
    }

    public boolean isVisibles() {
        return isVisibles;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view reports visible again from onViewCreated.
        isVisibles = false;
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
