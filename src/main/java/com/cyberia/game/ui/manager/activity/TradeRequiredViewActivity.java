/*
 * Shows the act_trade_required layout under a trade-notice title; the title bar's back action
 * closes the screen, and the code makes no request and handles no input.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;

/**
 * 交易须知: what buyers and sellers of the account market agree to.
 */
public class TradeRequiredViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_required;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.trade_notice_title), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
}
