package com.cyberia.game.util;

import android.content.Context;

import com.cyberia.game.bean.GameDetailInfo;

/**
 * The "（限制游戏除外）" link of a game-detail voucher: a tap lists the games it excludes.
 */
public class MyClicksText extends MyClickText {

    public MyClicksText(final Context context, final GameDetailInfo.VoucherslistBean voucher) {
        super(new Runnable() {
            @Override
            public void run() {
                DialogUtil.showNormalDialogs(context, voucher);
            }
        });
    }
}
