/*
 * Turns pager visibility changes into onVisible and onInvisible calls, with lazyLoad on each
 * visible one.
 */
package com.cyberia.common.base;

import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：页面对用户可见时（ViewPager 设置 setUserVisibleHint）回调 onVisible → lazyLoad
 */
public abstract class LazyFragment extends Fragment {
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the hint just stored; each switch to visible triggers lazyLoad again, so
        // loads repeat unless the subclass guards them.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected abstract void lazyLoad();

    protected void onInvisible() {
    }
}
