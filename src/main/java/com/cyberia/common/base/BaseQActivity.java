/*
 * Adds status bar icon shade toggles on top of BaseActivity.
 */
package com.cyberia.common.base;

import android.view.View;

/**
 * 首页类 Activity 基类：标题栏透明度随滚动变化，状态栏图标随之切换深浅
 */
public abstract class BaseQActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * 状态栏图标为浅色（深色背景上）
     */
    public void showLightStatusBarIcons() {
        View decor = getWindow().getDecorView();
        // AND with the complement clears only the light-status-bar bit and keeps the other system
        // UI flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏图标为深色（浅色背景上）
     */
    public void showDarkStatusBarIcons() {
        View decor = getWindow().getDecorView();
        // OR sets that bit alone, so repeated calls change nothing further.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
