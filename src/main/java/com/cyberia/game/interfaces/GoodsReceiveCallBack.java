/*
 * Callback contract that hands a whole GoldCoinVouchersBean result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GoldCoinVouchersBean;

public interface GoodsReceiveCallBack {
    void getCallBack(GoldCoinVouchersBean gcb);

}
