package com.cyberia.common.base;

/**
 * 首页各分类页的 Fragment 基类
 */
public abstract class BaseNewFragment<T extends BasePresenter> extends BaseFragment<T> {
}
