/*
 * Pages through the user's gold coin records with pull-to-refresh and load-more. One Pagination
 * object holds the page number; the request reads it and the success and failure handlers change
 * it. A reply for page 1 replaces the list and chooses between the content view and the empty
 * view, while later pages are appended.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.GoldsInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.GoldAdapter;
import com.cyberia.game.ui.manager.contract.GoldCoinsListContract;
import com.cyberia.game.ui.manager.presenter.GoldCoinsListPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * 金币明细：what the user's gold coins did (sign-in, tasks, exchanges …), newest first, paged.
 */
public class GoldCoinsListActivity extends BaseActivity<GoldCoinsListPresenter> implements GoldCoinsListContract.View {

    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    Pagination pagination;
    GoldAdapter adapter;
    GoldsInfo goldsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dealcollect;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.gold_coins_list), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loading.setEmptyText("暂无金币记录");
        loading.setEmptyImage(R.mipmap.empty_huobi);
        // Starts at page 1 with 20 records per page.
        pagination = new Pagination(1, 20);
        adapter = new GoldAdapter(mContext);
        fullListView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                mPresenter.getGoldsList(pagination);
                // The refresh spinner stops straight away, without waiting for the reply.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // goldsInfo holds the last successful reply; before any reply, or when its more
                // flag is not 1, load-more ends with no more data.
                if (goldsInfo != null && goldsInfo.getPaginated().getMore() == 1) {
                    pagination.page++;
                    mPresenter.getGoldsList(pagination);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mPresenter.getGoldsList(pagination);
    }

    @Override
    public void getGoldsListSuccess(GoldsInfo info) {
        goldsInfo = info;
        if (pagination.page == 1) {
            // Clearing only on page 1 lets a refresh replace the list while later pages add to it.
            adapter.clearData();
            if (info.getOrder_list() != null && info.getOrder_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        adapter.addData(info.getOrder_list());
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getGoldsListFail() {
        refreshLayout.finishLoadMore(false);
        if (pagination.page == 1) {
            // A failed first page shows the empty view.
            loading.showEmpty();
        } else {
            // Steps the page back after a failed load-more: if page 3 fails, the number returns to
            // 2 and the next attempt asks for page 3 again.
            pagination.page--;
        }
    }
}
