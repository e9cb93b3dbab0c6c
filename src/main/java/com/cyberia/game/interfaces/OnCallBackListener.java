/*
 * Generic callback that passes one untyped Object; receivers cast it themselves.
 */
package com.cyberia.game.interfaces;

/**
 * 通用回调
 */
public interface OnCallBackListener {
    void callBack(Object object);
}
