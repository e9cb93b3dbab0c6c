/*
 * Lists games from the presenter's getIsPlayingGame in an ExpandListView, page by page, with
 * pull-to-refresh and load-more. A shared Pagination holds the page: refresh sets it to 1 and load
 * more raises it. The success callback replaces the list on page 1 and appends on later pages,
 * while the failure callback steps the page back. A tap opens the game's detail screen, and the
 * collected-game and trade callbacks are empty.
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
import com.cyberia.game.ui.main.adapter.GameAdapter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.contract.CollectContract;
import com.cyberia.game.ui.manager.presenter.CollectPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class IsPlayingFragment
        extends BaseFragment<CollectPresenter>
        implements AdapterView.OnItemClickListener, CollectContract.View {
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Pagination pagination;
    GameAdapter gameAdapter;

    private void loadData() {
        mPresenter.getIsPlayingGame(pagination);
    }

    /**
     * Holds the last page received, and load more checks its more flag. It is null until the first
     * success, so an earlier load more ends with a failure through the catch.
     */
    GameInfo gameInfo;

    public void ToRefresh() {
        this.refreshLayout.setEnableAutoLoadMore(true);
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called at once, before the reply arrives.
                IsPlayingFragment.this.pagination.page = 1;
                IsPlayingFragment.this.loadData();
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    if (gameInfo.getPaginated().getMore() == 1){
                        pagination.page += 1;
                        loadData();
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    public void getIsPlayingGameFail() {
        this.refreshLayout.finishLoadMore(false);
        // A failed later page is undone: for example, page 3 goes back to 2, so the next load more
        // asks for 3 again. A failed first page shows the empty view instead.
        if (this.pagination.page > 1) {
            this.pagination.page -= 1;
            return;
        }
        this.loading.showEmpty();
    }

    public void getIsPlayingGameSuccess(GameInfo paramGameInfo) {
        // The empty or content view is chosen only on page 1, and a null or empty first page shows
        // the empty view.
        if (this.pagination.page == 1) {
            this.gameAdapter.clearData();
            if (paramGameInfo.getGame_list() != null && paramGameInfo.getGame_list().size() > 0) {
                this.loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        gameInfo = paramGameInfo;
        this.gameAdapter.addData(paramGameInfo.getGame_list(), 1);
        this.refreshLayout.finishLoadMore(true);
    }

    public void getcollectedGamesFail() {
    }

    public void getcollectedGamesSuccess(GameInfo paramGameInfo) {
    }

    public void getcollectedTradesFail() {
    }

    public void getcollectedTradesSuccess(TradeInfo paramTradeInfo) {
    }

    public void initView() {
        loading.setEmptyText("暂未玩过任何游戏");
        loading.setEmptyImage(R.mipmap.empty_shoucang);
        // Pagination must exist before loadData sends it; the first request goes out before the
        // adapter and refresh listeners are set up.
        this.pagination = new Pagination(1, 10);
        loadData();
        this.fullListView.setOnItemClickListener(this);
        this.gameAdapter = new GameAdapter(this.mContext, true);
        this.fullListView.setAdapter(this.gameAdapter);
        ToRefresh();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Opens the detail screen with the tapped row's game id, second id and name.
        GameInfo.GameListBean gameInfo = (GameInfo.GameListBean) this.gameAdapter.getItem(paramInt);
        GameDetailActivity.startAction(this.mContext, gameInfo.getGame_id(), gameInfo.getMaiyou_gameid(), gameInfo.getGame_name(), "11");
    }

    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }
}
