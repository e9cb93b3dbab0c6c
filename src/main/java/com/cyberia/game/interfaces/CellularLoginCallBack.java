package com.cyberia.game.interfaces;

import com.cyberia.game.bean.CellularLoginInfo;

/**
 * Single-method callback that hands a CellularLoginInfo to the listener.
 */
public interface CellularLoginCallBack {
    void getCallBack(CellularLoginInfo cellularLoginInfo);
}
