/*
 * Shows the user's collected trades as a paged list driven by a pull-to-refresh layout. initView
 * sets up the page state and the adapter, then asks the presenter for page 1.
 * getcollectedTradesSuccess clears the list and picks the placeholder only on page 1, and
 * otherwise appends rows; getcollectedTradesFail undoes a page step taken by load-more. The
 * pagination object and the last response are shared with the refresh listeners, so load-more
 * reads the "more" flag of the most recent page. A matching EventBus string restarts loading from
 * page 1, and tapping a row opens that trade's detail screen.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.manager.contract.CollectContract;
import com.cyberia.game.ui.manager.presenter.CollectPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

public class DealCollectFragment extends BaseFragment<CollectPresenter> implements AdapterView.OnItemClickListener, CollectContract.View {

    /**
     * 用来显示占位状态
     */
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * 用在展示listview数据
     */
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    /**
     * 刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 刷新实体类
     */
    Pagination pagination;
    /**
     * 刷新展示类
     */
    TradeInfo tradeInfo;
    /**
     * Holds the rows across pages. It is created in initView after loadData is called, and the
     * success callback uses it to clear and append rows.
     */
    TradeAdapter tradeAdapter;


    @Override
    public void getIsPlayingGameSuccess(GameInfo gameInfo) {

    }

    @Override
    public void getIsPlayingGameFail() {

    }

    @Override
    public void getcollectedGamesSuccess(GameInfo gameInfo) {

    }

    @Override
    public void getcollectedGamesFail() {

    }

    @Override
    public void getcollectedTradesSuccess(TradeInfo tradeInfo) {
        // Page 1 means a first load or a refresh, so old rows are dropped. The placeholder is
        // chosen from this page alone: a null or empty account list shows the empty view, and
        // anything else shows the content.
        if (pagination.page == 1) {
            tradeAdapter.clearData();
            if (tradeInfo.getAccount_list() != null && tradeInfo.getAccount_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Kept so the load-more listener can read this page's paginated "more" flag.
        this.tradeInfo = tradeInfo;

        tradeAdapter.addData(tradeInfo.getAccount_list());
    }

    @Override
    public void getcollectedTradesFail() {
        // A failed load-more takes back the page increment: if page 3 fails, the counter returns
        // to 2, so the next pull asks for 3 again. A failed first page shows the empty view
        // instead.
        if (pagination.page > 1) {
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }

    @Override
    public void initView() {
        //注册EventBus
        try {
            // Any exception from registration is swallowed, so the rest of the view setup still
            // runs.
            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }
        loading.setEmptyText("暂未收藏任何交易");
        loading.setEmptyImage(R.mipmap.empty_shoucang);
        // Starts at page 1 with 10 rows per page. onRefresh and the EventBus handler both restart
        // from page 1.
        pagination = new Pagination(1, 10);
        loadData();
        tradeAdapter = new TradeAdapter(mContext);
        fullListView.setAdapter(tradeAdapter);
        fullListView.setOnItemClickListener(this);
        // Only installs the listeners; the first page was already requested above.
        ToRefresh();
    }

    private void loadData() {
        mPresenter.getcollectedTrades(pagination);
    }

    /**
     * 下拉刷新，上拉加载
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the adapter before it adds
                // rows. finishRefresh runs as soon as the request is sent, not when the data
                // arrives.
                pagination.page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });
        //加载数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // tradeInfo is null until the first success, so a load-more before then throws
                    // and the catch ends it as failed. A value of 1 means another page exists; any
                    // other value ends loading with no more data.
                    if (tradeInfo.getPaginated().getMore() == 1) {
                        pagination.page = pagination.page + 1;
                        loadData();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }

            }
        });
    }

    /**
     * 收到EventBus消息--重新加载收藏的交易
     *
     * @param msg
     */
    public void onEventMainThread(String msg) {
        if ("游戏交易收藏".equals(msg)) {
            pagination = new Pagination(1, 10);
            loadData();
        }
    }


    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so no events reach a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The cast assumes every adapter item is an AccountListBean. The trade id and game name
        // are passed on to the detail screen.
        TradeInfo.AccountListBean reserveGame = (TradeInfo.AccountListBean) tradeAdapter.getItem(position);
        TradeDetailActivity.startAction(mContext, reserveGame.getTrade_id(), reserveGame.getGame_name());
    }
}
