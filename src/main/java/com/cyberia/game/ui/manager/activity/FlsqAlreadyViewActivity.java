/*
 * Fragment that shows the rebate records list ten at a time through its presenter. initView sets
 * the empty-state text and image, creates the adapter and a page-1 Pagination, sends the first
 * request, then wires pull-to-refresh and load-more. The presenter answers through
 * getFlsqListSuccess or getFlsqListFail, which fill the adapter, switch the loading layout and
 * show or hide the bottom footer. The pagination and the last response (rebatedInfo) are shared
 * state: the listeners read and change them, and onResume replaces pagination and reloads page 1.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RebatedInfo;
import com.cyberia.game.ui.main.adapter.RebatedAdapter;
import com.cyberia.game.ui.manager.contract.FlsqAlreadyViewContract;
import com.cyberia.game.ui.manager.presenter.FlsqAlreadyViewPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class FlsqAlreadyViewActivity extends BaseFragment<FlsqAlreadyViewPresenter> implements
        AdapterView.OnItemClickListener, FlsqAlreadyViewContract.View {

    /**
     * Footer that is shown only once the server reports no further page.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshListView)
    ExpandListView refreshListView;

    RebatedAdapter rebatedAdapter;
    Pagination pagination;
    /**
     * Last successful response, which the load-more listener reads to decide whether another page
     * exists; it stays null until the first success.
     */
    RebatedInfo rebatedInfo;

    /**
     * Must run before the first getFlsqList call, since that request and the listeners all use
     * pagination.
     */
    private void initViewPage() {
        rebatedAdapter = new RebatedAdapter(mContext);
        refreshListView.setAdapter(rebatedAdapter);
        pagination = new Pagination(1, 10);
    }

    /**
     * Item clicks do nothing on this list.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int insPos, long l) {
    }

    public void ToRefresh() {
        //上拉加载
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getFlsqListSuccess treat the answer as a fresh list
                // and clear the adapter first.
                pagination.page = 1;
                mPresenter.getFlsqList(pagination);
                // The refresh indicator stops as soon as the request is sent, not when the data
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // more == 1 means another page exists; for example, after page 2 reports more
                    // == 1, page becomes 3 and is requested.
                    if (rebatedInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        mPresenter.getFlsqList(pagination);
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
    public void getFlsqListSuccess(RebatedInfo rebateInfo) {
        // Only page 1 decides between content and the empty view; a non-empty first page clears
        // old rows first, while an empty one shows the empty view and leaves the adapter
        // uncleared.
        if (pagination.page == 1) {
            if (rebateInfo.getRebate_list() != null && rebateInfo.getRebate_list().size() > 0) {
                rebatedAdapter.clearData();
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        rebatedInfo = rebateInfo;
        // Later pages are appended after the rows already shown.
        rebatedAdapter.addData(rebateInfo.getRebate_list());
        // Ends a load-more spinner if one was running; this is harmless after a plain refresh.
        refreshLayout.finishLoadMore(true);
        if (rebateInfo.getPaginated().getMore() == 1) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFlsqListFail() {
        // The failed page number is rolled back so the next load-more asks for it again; for
        // example, a failed page 3 sets page back to 2, and the next load-more requests 3. A
        // failed first page shows the empty view.
        refreshLayout.finishLoadMore(false);
        if (pagination.page > 1) {
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.full_list_views;
    }

    @Override
    public void initView() {
        // Set before the first request so an empty first page already shows this text and image.
        loading.setEmptyText(getString(R.string.yyzwflsqjl));
        loading.setEmptyImage(R.mipmap.empty_fanli);
        initViewPage();
        mPresenter.getFlsqList(pagination);
        ToRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new page-1 Pagination is requested on every resume; the listeners read the field, not
        // a captured copy, so they follow the new object.
        pagination = new Pagination(1, 10);
        mPresenter.getFlsqList(pagination);
    }
}
