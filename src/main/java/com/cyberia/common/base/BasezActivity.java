package com.cyberia.common.base;

/**
 * Activity 基类（同 BaseActivity）
 */
public abstract class BasezActivity<T extends BasePresenter> extends BaseActivity<T> {
}
