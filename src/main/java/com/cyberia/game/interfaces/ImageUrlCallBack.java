package com.cyberia.game.interfaces;

import com.cyberia.game.bean.ObjectInfo;

/**
 * Single-method callback that hands an ObjectInfo (an uploaded image URL) to the listener.
 */
public interface ImageUrlCallBack {
    void getCallBack(ObjectInfo objectInfo);
}
