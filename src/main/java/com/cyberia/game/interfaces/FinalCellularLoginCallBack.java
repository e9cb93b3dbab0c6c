package com.cyberia.game.interfaces;

import com.cyberia.game.bean.FinalCellularLoginIifo;

/**
 * Single-method callback that hands a FinalCellularLoginIifo to the listener.
 */
public interface FinalCellularLoginCallBack {
    void getCallBack(FinalCellularLoginIifo info);
}
