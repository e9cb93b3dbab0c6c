/*
 * Shows a paged list of news entries of type 2 through ActNewsAdapter, with pull-to-refresh and
 * load-more. initView starts pagination at page 1 with 10 entries per page, requests that page,
 * attaches the adapter and installs the listeners. newsInfo holds the latest response, and its
 * more flag decides whether load-more asks for the next page. The load-more indicator is closed
 * from the response callbacks: as succeeded when data arrives and as failed when the request
 * fails.
 */
package com.cyberia.game.ui.fragment;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewsInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.ActNewsAdapter;
import com.cyberia.game.ui.manager.contract.NewsContract;
import com.cyberia.game.ui.manager.presenter.NewsPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class MyActivityGgFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {
    ActNewsAdapter actNewsAdapter;
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Pagination pagination;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }

    private void load() {
        mPresenter.getNewsList(2, pagination);
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the success callback clear the old rows. The refresh
                // indicator closes at once, not when the response arrives.
                pagination.page = 1;
                load();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try {
                    // Before any response, newsInfo is null, so this throws and the catch ends the
                    // load-more as failed. A more value other than 1 marks the list as complete.
                    if (newsInfo.getPaginated().getMore() == 1) {
                        // The indicator stays open here until getNewsListSuccess or
                        // getNewsListFail finishes it.
                        pagination.page++;
                        load();
                    } else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshlayout.finishLoadMore(false);
                }
            }
        });

    }

    NewsInfo newsInfo;

    @Override
    public void getNewsListSuccess(NewsInfo info) {

    }

    @Override
    public void getNewsListFail() {
        refreshLayout.finishLoadMore(false);
        // Rolls back the increment so the next load-more retries the same page. A failure on page
        // 1 shows the empty state.
        if (pagination.page > 1) {
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getNewsListSuccess(int page, NewsInfo info) {
        // On page 1 the old rows are cleared, and the empty state shows only if top_news_list is
        // null or empty.
        if (pagination.page == 1) {
            actNewsAdapter.clearData();
            if (info.getTop_news_list() != null && info.getTop_news_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        newsInfo = info;
        actNewsAdapter.addData(info.getTop_news_list());
        // Ends the load-more as succeeded once the new rows are added.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无活动~");
        loading.setEmptyImage(R.drawable.no_data_icon);
        pagination = new Pagination(1, 10);
        load();
        actNewsAdapter = new ActNewsAdapter(mContext);
        fullListView.setAdapter(actNewsAdapter);
        ToRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
