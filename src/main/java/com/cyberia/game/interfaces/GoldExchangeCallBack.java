/*
 * Callback contract that hands one GoldCoinVouchersBean.ListBean entry to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GoldCoinVouchersBean;

public interface GoldExchangeCallBack {
    public void getCallBack(GoldCoinVouchersBean.ListBean listBean);
}
