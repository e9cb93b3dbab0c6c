/*
 * Activity showing a two-column grid of game videos fetched page by page through
 * DataRequestUtil.allGameVideoList. Pull-to-refresh resets the shared pagination to page 1 and
 * load-more increments it; both then call loadData, whose callback uses the page number to decide
 * whether to replace or append the adapter's items. A tap on a cell opens GameDetailActivity for
 * that entry's game.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.GameListCallBack;
import com.cyberia.game.ui.main.adapter.VideoGridViewAdapter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * 足迹（视频页菜单打开的界面，是个 Activity）：我赞过的视频，两列，下拉刷新、上拉加载下一页；
 * 点一个进它的游戏详情
 */
public class FootprintFragment extends BaseActivity {

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gridView)
    GridView gridView;
    private VideoGridViewAdapter adapter;
    /**
     * Shared by refresh, load-more and the callback; it starts at page 1 with 20 items per page.
     */
    private Pagination pagination = new Pagination(1, 20);

    @Override
    public int getLayoutId() {
        return R.layout.act_footprint;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.gyzj), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new VideoGridViewAdapter(mContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter items are GameInfo.GameListBean entries; their game id and name go to
                // the detail screen.
                GameInfo.GameListBean game = (GameInfo.GameListBean) adapter.getItem(position);
                GameDetailActivity.startAction(mContext, game.getGame_id(), game.getGame_name());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so the callback clears the old
                // rows.
                pagination.page = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the callback sees the page it is
                // answering.
                pagination.page++;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        DataRequestUtil.getInstance(mContext).allGameVideoList("1", pagination, new GameListCallBack() {
            @Override
            public void getCallBack(GameInfo gameInfo) {
                // Both are finished whichever gesture started the request, so neither spinner
                // keeps running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Page 1 means a first load or a refresh, so old rows are dropped before the new
                // ones are added.
                if (pagination.page == 1) {
                    adapter.clearData();
                }
                adapter.addData(gameInfo.getGame_list());
                // Load-more stays enabled only while the server reports more == 1; any other value
                // stops further pages.
                refreshLayout.setEnableLoadMore(gameInfo.getPaginated().getMore() == 1);
                // Checks the adapter's total rather than this page, so an empty later page does
                // not hide rows already shown.
                if (adapter.getCount() == 0) {
                    loading.showEmpty();
                } else {
                    loading.showContent();
                }
            }
        });
    }
}
