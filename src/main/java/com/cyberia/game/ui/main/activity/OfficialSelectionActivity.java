/*
 * Shows featured accounts in a vertical RecyclerView. initView sets up the adapter and asks the
 * presenter for one page. The presenter answers through getOffcialSelctSuccess, which hands the
 * featured list to the adapter.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.main.adapter.OfficialSelectionAdapter;
import com.cyberia.game.ui.manager.contract.TradeListContract;
import com.cyberia.game.ui.manager.presenter.TradeListPresenter;

/**
 * 官方精选: every featured account of the market, the trade tab's row in full.
 */
public class OfficialSelectionActivity extends BaseActivity<TradeListPresenter> implements TradeListContract.View {
    @BindView(R.id.rv_off)
    RecyclerView rv_off;
    OfficialSelectionAdapter officialSelectionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_official_selection;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.trade_official_selection), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        rv_off.setLayoutManager(new LinearLayoutManager(this));
        officialSelectionAdapter = new OfficialSelectionAdapter(this);
        rv_off.setAdapter(officialSelectionAdapter);
        // Every filter argument is an empty string, and the request is for page 1 with a page size
        // of 100.
        mPresenter.getOffcialSelct(true, "", "", "", "", "", "", "", "", "", new Pagination(1, 100));
    }

    @Override
    public void getOffcialSelctSuccess(TradeInfo tradeInfo) {
        officialSelectionAdapter.addData(tradeInfo.getFeatured_list());
    }

    /**
     * A failed request leaves the list empty and shows no message.
     */
    @Override
    public void getOffcialSelctFail() {
    }

    /**
     * This screen asks only for the featured list, so the trade-list callbacks of the shared
     * contract do nothing here.
     */
    @Override
    public void getTradeListSuccess(TradeInfo tradeInfo) {
    }

    @Override
    public void getTradeListFail() {
    }
}
