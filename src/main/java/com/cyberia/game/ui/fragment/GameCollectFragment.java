/*
 * Shows the collected games as a list, ten per page, with pull-to-refresh and load-more, and opens
 * a game's detail screen on tap. The presenter's collected-games callbacks fill the adapter and
 * switch the loading layout between content and empty. The playing-game and trades callbacks of
 * the shared contract do nothing here. An EventBus string message reloads from page 1, and the
 * subscription lasts from initView until onDestroy.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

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

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

public class GameCollectFragment extends BaseFragment<CollectPresenter> implements AdapterView.OnItemClickListener
        , CollectContract.View {
    Pagination pagination;
    GameAdapter gameAdapter;
    /**
     * Holds the last successful response; load-more reads its more flag from it.
     */
    GameInfo gameInfo;
    @BindView(R.id.fullListView)
    ExpandListView fullListView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    public void initView() {
        // Any exception from registering, such as registering the same instance a second time, is
        // dropped.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        loading.setEmptyText("暂未收藏任何游戏");
        loading.setEmptyImage(R.mipmap.empty_shoucang);
        pagination = new Pagination(1, 10);
        loadData();
        fullListView.setOnItemClickListener(this);
        gameAdapter = new GameAdapter(mContext, true);
        fullListView.setAdapter(gameAdapter);
        ToRefresh();

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dealcollect;
    }


    private void loadData() {
        mPresenter.getcollectedGames(pagination);
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagination.page = 1;
                loadData();
                // The refresh spinner closes straight away; the list itself changes only when the
                // reply comes in.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                try {
                    // Before the first reply gameInfo is null, so this call throws and the catch
                    // ends the load-more as failed.
                    if (gameInfo.getPaginated().getMore() == 1) {
                        pagination.page = pagination.page + 1;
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
    public void getIsPlayingGameSuccess(GameInfo data) {

    }

    @Override
    public void getIsPlayingGameFail() {

    }

    @Override
    public void getcollectedGamesFail() {
        refreshLayout.finishLoadMore(false);
        // A failed later page steps the page back and keeps the list; a failed first page shows
        // the empty state.
        if (pagination.page > 1) {
            // For example, if page 3 fails, page drops back to 2, so the next load-more asks for
            // page 3 again.
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getcollectedGamesSuccess(GameInfo data) {
        // Page 1 clears the old rows and picks content or empty by whether the new list has items.
        // Every page, the first included, then appends its rows.
        if (pagination.page == 1) {
            gameAdapter.clearData();
            if (data.getGame_list() != null && data.getGame_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        gameInfo = data;
        gameAdapter.addData(data.getGame_list(), 1);
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getcollectedTradesFail() {

    }

    @Override
    public void getcollectedTradesSuccess(TradeInfo data) {

    }

    /**
     * EventBus delivers posted strings here on the main thread, and only the matching text
     * triggers a reload. The listeners read the pagination field on every call, so replacing it
     * resets them to page 1 as well.
     */
    public void onEventMainThread(String msg) {
        if ("收藏刷新".equals(msg)) {
            pagination = new Pagination(1, 10);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initView, so no message reaches a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        Object obj = gameAdapter.getItem(position);

        // Every adapter item must be a game list entry, or this cast throws.
        GameInfo.GameListBean bean = (GameInfo.GameListBean) obj;
        GameDetailActivity.startAction(mContext, bean.getGame_id(), bean.getMaiyou_gameid(), bean.getGame_name(), "11");


    }
}
