package com.cyberia.game.interfaces;

import com.cyberia.game.bean.NewVoucherList;

/**
 * Callback that hands a NewVoucherList to the listener, or tells it that the request failed.
 */
public interface LingkzxBack {
    void getCallBack(NewVoucherList newVoucherList);

    default void onFail() {
    }
}
