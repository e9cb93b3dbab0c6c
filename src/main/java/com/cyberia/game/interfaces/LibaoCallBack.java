/*
 * Callback contract that hands one GiftDetailInfo result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GiftDetailInfo;

public interface LibaoCallBack {
    public void getCallBack(GiftDetailInfo giftDetailInfo);
}
