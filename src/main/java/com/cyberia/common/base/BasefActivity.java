package com.cyberia.common.base;

/**
 * Activity 基类（同 BaseActivity）
 */
public abstract class BasefActivity<T extends BasePresenter> extends BaseActivity<T> {
}
