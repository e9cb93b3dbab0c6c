/*
 * Lists consumption records page by page, 20 rows per page, in a pull-to-refresh list with an
 * empty-state view. initView sets up the empty view and pagination, requests page 1, attaches the
 * adapter and installs the refresh and load-more listeners. The presenter answers through
 * getListSuccess or getListFail. Those callbacks read the shared pagination.page to tell a first
 * page from a later one, and chargeInfo keeps the latest reply so load-more can check its more
 * flag.
 */
package com.cyberia.game.ui.fragment;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.ChargeInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RechargeInfo;
import com.cyberia.game.ui.main.adapter.CurrencyAdapter;
import com.cyberia.game.ui.manager.contract.CurrencyDetailContract;
import com.cyberia.game.ui.manager.presenter.CurrencyDetailPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class XiaoFeiFragment extends BaseFragment<CurrencyDetailPresenter> implements CurrencyDetailContract.View {

    /**
     * Page number and page size sent with each request. onLoadMore raises the page, refresh resets
     * it to 1, and getListFail lowers it after a failed later page.
     */
    Pagination pagination;
    CurrencyAdapter currencyAdapter;


    @BindView(R.id.fullListView)
    ExpandListView fullListView;


    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Latest successful reply; null until the first page arrives.
     */
    ChargeInfo chargeInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }

    private void loadData() {
        mPresenter.getList(pagination);
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, so getListSuccess clears the adapter before
                // adding the new rows.
                pagination.page = 1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try {
                    // The next page is fetched only when the last reply's more flag is 1. Before
                    // any reply chargeInfo is null, so the exception is caught below and load-more
                    // ends as failed.
                    if (chargeInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
                        // The spinner ends when the rows come back, in getListSuccess or
                        // getListFail.
                    }else{
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e){
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void getListSuccess(ChargeInfo mlist) {


        // Only page 1 replaces the rows and picks the content or empty view. For page 3, the rows
        // are appended after those of pages 1 and 2, and the view state is left alone.
        if (pagination.page == 1) {
            currencyAdapter.clearData();
            if (mlist.getOrder_list() != null && mlist.getOrder_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        chargeInfo=mlist;
        currencyAdapter.addData(mlist.getOrder_list());
        refreshLayout.finishLoadMore(true);


    }


    @Override
    public void getListFail() {
        // Shows the empty view only when the first page fails; a failed later page is requested again.
        if (pagination.page == 1) {
            loading.showEmpty();
        } else {
            pagination.page--;
        }
        // Ends the load-more spinner as failed on both branches.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getRechargeListSuccess(RechargeInfo mlist) {

    }


    @Override
    public void initView() {

        loading.setEmptyText("暂无消费记录");
        loading.setEmptyImage(R.mipmap.empty_huobi);
        pagination = new Pagination(1, 20);
        loadData();




        currencyAdapter = new CurrencyAdapter(mContext);
        fullListView.setAdapter(currencyAdapter);
        ToRefresh();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
