/*
 * Lists the accounts on sale for the game named in the intent, ten per page, through
 * TradeListPresenter. Pull-to-refresh resets to page 1. Load-more moves the shared Pagination
 * forward only while the last reply reports more, and a failed load-more steps it back. Tapping a
 * row opens that trade's detail.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.manager.contract.TradeListContract;
import com.cyberia.game.ui.manager.presenter.TradeListPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * The accounts on sale for one game (the trade detail's "more"), ten per page.
 */
public class TradedListActivity extends BaseActivity<TradeListPresenter> implements TradeListContract.View, AdapterView.OnItemClickListener {
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    TradeAdapter tradeAdapter;
    Pagination pagination;
    /**
     * Holds the last successful reply, which decides whether load-more may continue.
     */
    TradeInfo tradeInfo;
    String gameName;

    /**
     * isShowTime: rows show when each account was put on sale.
     */
    public static void startAction(Context context, boolean isShowTime, String gameName) {
        Intent intent = new Intent(context, TradedListActivity.class);
        intent.putExtra("isShowTime", isShowTime);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dealcollect;
    }

    @Override
    public void initView() {
        // The game name serves both as the title and as the only filter sent with each request.
        gameName = getIntent().getStringExtra("gameName");
        showTitle(gameName, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        loading.setEmptyText(getString(R.string.yyzwjyjl));
        loading.setEmptyImage(R.mipmap.empty_jiaoyi);
        tradeAdapter = new TradeAdapter(mContext);
        // A launch without isShowTime leaves the sale time hidden.
        tradeAdapter.IsShowTime(getIntent().getBooleanExtra("isShowTime", false));
        fullListView.setAdapter(tradeAdapter);
        fullListView.setOnItemClickListener(this);
        pagination = new Pagination(1, 10);
        loadData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                loadData();
                // The spinner stops at once; the reply is handled separately in
                // getTradeListSuccess.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (tradeInfo != null && tradeInfo.getPaginated().getMore() == 1) {
                    pagination.page++;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void loadData() {
        // Every other filter is an empty string, so only gameName narrows the list; the shared
        // pagination supplies the page number and page size.
        mPresenter.getTradeList(false, "", "", "", "", "", "", "", gameName, "", "", "", "", pagination);
    }

    @Override
    public void getTradeListSuccess(TradeInfo tradeInfo) {
        // Page 1 clears the adapter and chooses the content or empty view from this page's size;
        // later pages only append.
        if (pagination.page == 1) {
            tradeAdapter.clearData();
            if (tradeInfo.getAccount_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Stored here so the next load-more reads this reply's more flag.
        this.tradeInfo = tradeInfo;
        tradeAdapter.addData(tradeInfo.getAccount_list());
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getTradeListFail() {
        refreshLayout.finishLoadMore(false);
        // If page 2 fails, the page goes back to 1, so the next load-more asks for page 2 again; a
        // failed first page shows the empty view.
        if (pagination.page > 1) {
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }

    /**
     * The contract's official-selection callbacks do nothing on this screen.
     */
    @Override
    public void getOffcialSelctSuccess(TradeInfo tradeInfo) {
    }

    @Override
    public void getOffcialSelctFail() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the adapter directly, and the row's trade id and game name open
        // TradeDetailActivity.
        TradeInfo.AccountListBean item = (TradeInfo.AccountListBean) tradeAdapter.getItem(position);
        TradeDetailActivity.startAction(mContext, item.getTrade_id(), item.getGame_name());
    }
}
