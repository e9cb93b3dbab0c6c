/*
 * Makes a clickable text span that runs a stored action when tapped. The public constructor's
 * action opens DialogUtil's dialog for the given voucher. The package-private constructor lets
 * subclasses supply their own action.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyberia.game.bean.VouchersInfo;

/**
 * The "（限制游戏除外）" link of a voucher's range: a tap lists the games the voucher excludes.
 */
public class MyClickText extends ClickableSpan {
    private final Runnable showExceptGames;

    public MyClickText(final Context context, final VouchersInfo.VouchersList voucher) {
        this(new Runnable() {
            @Override
            public void run() {
                DialogUtil.showNormalDialog(context, voucher);
            }
        });
    }

    MyClickText(Runnable showExceptGames) {
        this.showExceptGames = showExceptGames;
    }

    @Override
    public void onClick(@NonNull View widget) {
        showExceptGames.run();
    }
}
