/*
 * Shows a paged list of recharge records, loading pages through the presenter and appending each
 * result to a RechargeAdapter. pagination.page is the shared cursor: refresh resets it to 1,
 * load-more advances it only while the last response reports more data, and a failure rolls it
 * back. Results for page 1 replace the list and switch the loading layout between its content and
 * empty views.
 */
package com.cyberia.game.ui.fragment;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.ChargeInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RechargeInfo;
import com.cyberia.game.ui.main.adapter.RechargeAdapter;
import com.cyberia.game.ui.manager.contract.CurrencyDetailContract;
import com.cyberia.game.ui.manager.presenter.CurrencyDetailPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class ChongzhiFragment extends BaseFragment<CurrencyDetailPresenter> implements CurrencyDetailContract.View {

    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    Pagination pagination;
    RechargeAdapter adapter;
    RechargeInfo rechargeInfo;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadData() {
        mPresenter.getRechargeList(pagination);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }


    /**
     * Installs the pull-to-refresh and load-more handlers. initView calls it once, after the
     * adapter is set.
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                loadData();
                // The refresh indicator closes as soon as the request is sent, not when data
                // returns.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // Before the first page arrives, rechargeInfo is null. The resulting exception
                    // is caught below and load-more is reported as failed, without advancing the
                    // page.
                    if (rechargeInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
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
    public void getListSuccess(ChargeInfo data) {

    }

    @Override
    public void getListFail() {
        refreshLayout.finishLoadMore(false);
        // Rolling back lets the next load-more request the same page again. For example, a failed
        // page 3 leaves page at 2, so the retry increments it back to 3.
        if (pagination.page > 1) {
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getRechargeListSuccess(RechargeInfo info) {
        // Page 1 means a fresh load or a refresh, so earlier rows are cleared before new ones are
        // appended.
        if (pagination.page == 1) {
            adapter.clearData();
            if (info.getPay_list() != null && info.getPay_list().size() > 0)
                loading.showContent();
            else
                loading.showEmpty();
        }
        // Kept so onLoadMore can read whether more pages exist.
        rechargeInfo = info;
        adapter.addData(info.getPay_list());
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无充值记录");
        loading.setEmptyImage(R.mipmap.empty_huobi);
        pagination = new Pagination(1, 20);
        loadData();
        adapter = new RechargeAdapter(mContext);
        fullListView.setAdapter(adapter);
        ToRefresh();
    }

}
