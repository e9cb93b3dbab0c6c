package com.cyberia.game.interfaces;

import com.cyberia.game.bean.NewVoucherList;

/**
 * Single-method callback that hands a NewVoucherList to the listener.
 */
public interface LingkzxBack {
    void getCallBack(NewVoucherList newVoucherList);
}
