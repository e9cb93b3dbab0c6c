package com.cyberia.game.interfaces;

import com.cyberia.game.bean.VersionInfo;

/**
 * Single-method callback that hands a VersionInfo to the listener.
 */
public interface VersionCallBack {
    void getCallBack(VersionInfo versionInfo);
}
