package com.cyberia.common.base;

/**
 * MVP 的 View 标记接口
 */
public interface BaseView {
}
