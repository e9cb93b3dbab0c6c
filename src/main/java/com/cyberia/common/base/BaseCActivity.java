package com.cyberia.common.base;

/**
 * Activity 基类（同 BaseActivity）
 */
public abstract class BaseCActivity<T extends BasePresenter> extends BaseActivity<T> {
}
