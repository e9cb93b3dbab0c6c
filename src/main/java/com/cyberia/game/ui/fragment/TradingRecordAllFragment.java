/*
 * Shows the signed-in user's trade listings in a paged list whose query depends on a string
 * filter. initView sets up the empty state, a 10-row Pagination, the adapter and the pull
 * listeners. Each request goes through the presenter, which answers on getTradeListSuccess or
 * getTradeListFail. The shared pagination.page drives both sides: refresh and settype set it to 1,
 * load-more raises it and failure lowers it. A success on page 1 replaces the rows while later
 * pages append, and the last TradeInfo received is kept so load-more can check whether more pages
 * exist.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.manager.contract.TradeSelfListContract;
import com.cyberia.game.ui.manager.presenter.TradeSelfListPresenter;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

/**
 * 交易中心我的上架总列表
 */

public class TradingRecordAllFragment extends BaseFragment<TradeSelfListPresenter> implements AdapterView.OnItemClickListener, TradeSelfListContract.View {
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Page cursor shared by every request and callback; initView creates it with page 1 and size
     * 10.
     */
    Pagination pagination;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Latest successful response, read by load-more for its more-pages flag; null until the first
     * success arrives.
     */
    TradeInfo tradeInfo;

    TradeAdapter adapter;

    /**
     * On failure of the first page the empty state is shown; a failed later page is stepped back
     * so it is requested again, and rows from earlier pages stay on screen.
     */
    @Override
    public void getTradeListFail() {
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }

    }


    /**
     * Filter used by refresh and load-more; settype changes it, while initView always loads with
     * "1" directly.
     */
    String type = "1";



    /**
     * Maps the filter to a presenter query. "1" passes the user id in both id slots with an empty
     * status, "2" passes it only in the second slot with status "1", and "4" passes it only in the
     * first slot with status "1". Any other string sends no request at all. For example,
     * settype("2") calls getTradeList(false, 1, "", userId, "", "1", pagination).
     */
    private void loadData(String type) {
        if ("1".equals(type)) {
            mPresenter.getTradeList(false, 0, DataUtil.getUserId(mContext), DataUtil.getUserId(mContext), "", "", pagination);
        } else if ("2".equals(type)) {
            mPresenter.getTradeList(false, 1, "", DataUtil.getUserId(mContext), "", "1", pagination);
        } else if ("4".equals(type)) {
            mPresenter.getTradeList(false, 3, DataUtil.getUserId(mContext), "", "", "1", pagination);
        }
    }


    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //具体刷新内容
                pagination.page = 1;
                loadData(type);
                // The refresh indicator is closed right after the request is sent, not when the
                // answer comes back.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                try {
                    // Before any response tradeInfo is null, so the exception path ends load-more
                    // as failed; a more flag of 1 advances the page, any other value marks the end
                    // of data.
                    if (tradeInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData(type);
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

    @Override
    public void getTradeListSuccess(int code, TradeInfo tradeInfo) {
        // Only the first page clears old rows and chooses between content and empty state; later
        // pages, even empty ones, just append.
        if (pagination.page == 1) {
            adapter.clearData();
            if (tradeInfo.getAccount_list() != null && tradeInfo.getAccount_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        this.tradeInfo = tradeInfo;
        adapter.addData(tradeInfo.getAccount_list());
    }

    @Override
    public void initView() {
        try {
            // Any exception from registration is swallowed so the rest of view setup still runs.
            EventBus.getDefault().register(this);
        }catch (Exception e){}

        loading.setEmptyText(getString(R.string.yyzwjyjl));
        loading.setEmptyImage(R.mipmap.empty_jiaoyi);
        pagination = new Pagination(1, 10);
        loadData("1");
        fullListView.setOnItemClickListener(this);
        adapter = new TradeAdapter(mContext, true);
        fullListView.setAdapter(adapter);
        ToRefresh();
    }


    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, pairing with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is used as an adapter index, and the row opens the detail screen by
        // trade id and game name.
        TradeInfo.AccountListBean acc = (TradeInfo.AccountListBean) adapter.getItem(position);
        TradeDetailActivity.startAction(mContext, acc.getTrade_id(), acc.getGame_name());
    }


    @Override
    protected int getLayoutResource() {
        return  R.layout.fragment_dealcollect;
    }


    /**
     * Keeps the filter for later refresh and load-more, then requests from the first page
     * again; pagination.page is reset here.
     */
    public void settype(String type) {
        this.type = type;
        pagination.page = 1;
        loadData(type);
    }
}
