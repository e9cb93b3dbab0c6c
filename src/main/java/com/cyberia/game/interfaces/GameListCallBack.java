package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GameInfo;

/**
 * Single-method callback that hands a GameInfo to the listener.
 */
public interface GameListCallBack {
    void getCallBack(GameInfo gameInfo);
}
