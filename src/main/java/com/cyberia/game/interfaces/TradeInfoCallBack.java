package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TradeInfo;

/**
 * Callback that hands a TradeInfo to the listener, or tells it that the request failed.
 */
public interface TradeInfoCallBack {
    void getCallBack(TradeInfo tradeInfo);

    default void onFail() {
    }
}
