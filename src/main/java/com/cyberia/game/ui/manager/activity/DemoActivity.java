/*
 * Shows a paged list of try-play tasks with pull-to-refresh and load-more, plus a back button and
 * a button that opens TryExplainActivity. initView sets up the list and the empty state, requests
 * page 1 through the presenter and wires the refresh listeners. The pagination object is shared:
 * refresh resets it, load-more advances it after checking the last response's more flag, and a
 * failed later page steps it back. A response for page 1 replaces the list, and later pages are
 * appended.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TryPlayInfo;
import com.cyberia.game.ui.main.adapter.TryPalyAdapter;
import com.cyberia.game.ui.main.contract.TryPlayContract;
import com.cyberia.game.ui.main.presenter.TryplayPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class DemoActivity extends BaseCActivity<TryplayPresenter> implements TryPlayContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_swsm)
    RelativeLayout rlSwsm;
    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlvRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    TryPalyAdapter tryPlayAdapter;
    Pagination pagination;
    TryPlayInfo tryPlayInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    public void initView() {
        // The empty text and image are set before any request, so showEmpty already has them if
        // page 1 comes back empty or fails.
        loading.setEmptyText("暂无试玩任务");
        loading.setEmptyImage(R.mipmap.empty_fanli);
        //初始化分页
        pagination = new Pagination(1, 20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvRecyclerview.setLayoutManager(layoutManager);
        tryPlayAdapter = new TryPalyAdapter(mContext);
        rlvRecyclerview.setAdapter(tryPlayAdapter);

        //请求数据
        loadData();
        ToRefresh();
    }

    private void loadData() {
        mPresenter.tryPlayName(pagination);
    }

    @OnClick({R.id.rl_back, R.id.rl_swsm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_swsm:
                TryExplainActivity.startAction(mContext);
                break;
        }
    }

    @Override
    public void tryPlaySuccess(TryPlayInfo tryPlayInfo) {
        // Page 1 clears the old rows first; a null or empty result shows the empty state and
        // returns without adding rows.
        if (pagination.page == 1) {
            tryPlayAdapter.clearData();
            if (tryPlayInfo == null || tryPlayInfo.getList().size() <= 0) {
                loading.showEmpty();
                // Stored even when empty so that load-more reads this response's more flag; if it
                // is null, load-more ends as failed through its catch.
                this.tryPlayInfo = tryPlayInfo;
                // keep the empty state visible
                return;
            } else {
                loading.showContent();
            }
        }
        this.tryPlayInfo = tryPlayInfo;
        tryPlayAdapter.addData(this.tryPlayInfo.getList());
        loading.showContent();
    }

    @Override
    public void tryPlayail() {
        // For a later page, this undoes load-more's increment so the next attempt asks for the
        // same page. For example, page 3 failing sets page back to 2, and the next load-more
        // requests 3 again while the list keeps its rows.
        if (pagination.page > 1) {
            pagination.page--;
            return;
        }
        // Only a failed first page shows the empty state.
        loading.showEmpty();
    }

    /**
     * 使用SmartRefreshLayout
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                loadData();
                // Closed right away, before the response comes back.
                refreshLayout.finishRefresh();
            }
        });
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    if (tryPlayInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
                        // Marked successful once the request is sent; tryPlaySuccess appends the
                        // rows when they arrive.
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

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, DemoActivity.class));
    }

}
