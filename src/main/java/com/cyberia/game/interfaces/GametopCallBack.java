package com.cyberia.game.interfaces;

import com.cyberia.game.bean.ClassifyInfo;

/**
 * Single-method callback that hands a ClassifyInfo to the listener.
 */
public interface GametopCallBack {
    void getCallBack(ClassifyInfo classifyInfo);
}
