/*
 * Shows a paged list of games fetched through the presenter's getreservedGames call, where a
 * logged-in user taps a row to reserve or cancel it. Paging works through a shared Pagination
 * object: refresh resets it to page 1, and load-more advances it only while the last response
 * reports "more" equal to 1. The ll_bottom bar is shown only once load-more finds no more data,
 * and is hidden again whenever another page is requested. A reserve or cancel success, or an
 * EventBus "GameDetailActivity" post, reloads from page 1. The tv_myy button opens
 * ForeshowActivity for logged-in users. Opening the screen sends an analytics event.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.adapter.ForeshowAdapter;
import com.cyberia.game.ui.manager.contract.ForeshowContract;
import com.cyberia.game.ui.manager.presenter.ForeshowPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the same presenter and contract as ForeshowActivity but handles the reserved-games
 * callbacks; the getreserveGames callbacks are left empty.
 */
public class ForeshowsActivity extends BaseActivity<ForeshowPresenter> implements AdapterView.OnItemClickListener, ForeshowContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView tradeListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tv_myy)
    TextView tv_myy;
    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    ForeshowAdapter adapter;

    Pagination pagination;

    /**
     * The row last tapped by a logged-in user, set in the click handler and read in
     * getreserveGameSuccess.
     */
    GameInfo.GameListBean selectedGame;

    private void loadData() {
        // Sends fixed arguments 1, "" and "" with the current page; the result arrives in
        // getreservedGamesSuccess or getreservedGamesFail.
        mPresenter.getreservedGames(1, "", "", pagination);
    }

    public static void startAction(Context context) {
        // Starts with no intent flags, unlike ForeshowActivity.startAction.
        context.startActivity(new Intent(context, ForeshowsActivity.class));
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The bottom bar is hidden on every refresh; only the no-more-data branch of
                // load-more shows it.
                ll_bottom.setVisibility(View.GONE);
                pagination.page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // gameInfo is null until the first successful load; the resulting exception is
                    // caught and load-more ends as failed.
                    if (gameInfo.getPaginated().getMore() == 1) {
                        ll_bottom.setVisibility(View.GONE);
                        pagination.page += 1;
                        loadData();
                    } else {
                        // Reached when the last response's "more" flag is anything other than 1;
                        // the bar appears together with the no-more-data footer.
                        ll_bottom.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void getcancelReserveGameFail() {
    }

    @Override
    public void getcancelReserveGameSuccess() {
        // Unlike ForeshowActivity, no row is removed here; the list is reloaded from page 1.
        showShortToast(getString(R.string.yyyqxyy));
        pagination.page = 1;
        loadData();
    }

    @Override
    public void getreserveGameFail() {

    }

    @Override
    public void getreserveGameSuccess() {
        // Reports the reservation to the user before the list reloads with updated reservation
        // states.
        showShortToast(getString(R.string.yyyycg));
        Long.decode(selectedGame.getStarting_time());
        // Reloads from page 1, so the returned rows replace the list.
        pagination.page = 1;
        loadData();
    }

    @Override
    public void getreserveGamesFail() {
    }

    @Override
    public void getreserveGamesSuccess(int listType, GameInfo gameInfo) {
    }

    @Override
    public void getreservedGamesFail() {
        refreshLayout.finishLoadMore(false);
        // The page number is not rolled back here. The empty view is shown only when page 1 fails;
        // later pages just end load-more as failed.
        if (pagination.page == 1) {
            loading.showEmpty();
        }
    }

    GameInfo gameInfo;

    @Override
    public void getreservedGamesSuccess(int listType, GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        // Page 1 clears the adapter and chooses between content and empty view; every page is then
        // appended below.
        if (pagination.page == 1) {
            adapter.clearData();

            if (gameInfo.getGame_list() != null && gameInfo.getGame_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        adapter.addData(gameInfo.getGame_list(), listType);
        refreshLayout.finishLoadMore(true);
        // The handler is installed again after each load, and login is checked when a row is
        // tapped rather than when data arrives.
        adapter.setOnItemClickLitener(new ForeshowAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(GameInfo.GameListBean item, int position) {
                if (DataUtil.isLogin(mContext)) {
                    selectedGame = item;
                    // is_reserved "1" means the tap cancels the reservation, and any other value
                    // means it requests one; both calls pass "" as the second argument.
                    if ("1".equals(item.getIs_reserved())) {
                        mPresenter.getcancelReserveGame(item.getMaiyou_gameid(), "");
                    } else {
                        mPresenter.getreserveGame(item.getMaiyou_gameid(), "");
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreshow;
    }

    @Override
    public void initView() {
        // Builds the analytics attributes from values in Constants and sends them with the
        // page-view event through MobclickAgent.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex",Constants.sex);
        map.put("level", Constants.level);
        map.put("level",Constants.level);
        map.put("username",Constants.username);
        MobclickAgent.onEventObject(this,"BrowseTheNewGameReservationPage",map);
        // Paired with the unregister in onDestroy so onEventMainThread runs only while the
        // activity exists.
        EventBus.getDefault().register(this);
        tv_myy.setVisibility(View.VISIBLE);
        loading.setEmptyText("暂时还未预约游戏哦～");
        loading.setEmptyImage(R.mipmap.empty_yy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ForeshowsActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tradeListView.setLayoutManager(layoutManager);
        adapter = new ForeshowAdapter(mContext, true);
        adapter.setNewRecommend(true);
        tradeListView.setAdapter(adapter);
        // Logged-in users go to ForeshowActivity; others are sent to the login screen first.
        tv_myy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (DataUtil.isLogin(mContext)) {
                    ForeshowActivity.startAction(mContext);
                } else {
                    startActivity(LoginActivity.class);
                }

            }
        });

        // Created after the adapter and before the first loadData, which passes it to the
        // presenter.
        pagination = new Pagination(1, 10);
        loadData();
        ToRefresh();

        // A plain click listener with no double-click guard, unlike the back button in
        // ForeshowActivity.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(String message) {
        // Putting the constant first keeps a null message from throwing. The page is reset, so
        // the list is reloaded from page 1.
        if ("GameDetailActivity".equals(message)) {
            pagination.page = 1;
            loadData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
