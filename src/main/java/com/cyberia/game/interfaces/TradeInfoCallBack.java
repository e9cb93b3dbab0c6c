package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TradeInfo;

/**
 * Single-method callback that hands a TradeInfo to the listener.
 */
public interface TradeInfoCallBack {
    void getCallBack(TradeInfo tradeInfo);
}
