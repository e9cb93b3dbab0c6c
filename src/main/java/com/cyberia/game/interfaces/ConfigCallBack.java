/*
 * Callback contract that hands one ConfigInfo result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.ConfigInfo;

public interface ConfigCallBack {
    public void getCallBack(ConfigInfo info);
}
