package com.cyberia.common.base;

/**
 * Fragment 基类：与 BaseFragmentNew 相同（布局、ButterKnife、Presenter、标题栏、吐丝、跳转），
 * 但不做懒加载，数据在 initView() 中加载
 */
public abstract class BaseFragment<T extends BasePresenter> extends BaseFragmentNew<T> {

    @Override
    protected void lazyLoad() {
    }
}
