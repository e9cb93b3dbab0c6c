package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TradeInfo;

/**
 * Single-method callback that hands the trade list (a TradeInfo) to the listener.
 */
public interface TradeListCallBack {
    void getCallBack(TradeInfo tradeInfo);
}
