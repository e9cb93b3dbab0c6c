/*
 * Shows upcoming games the user can reserve, paged through a pull-to-refresh layout, and reports
 * page views and reservations to Umeng analytics. initView logs the view, registers for EventBus,
 * builds the RecyclerView and adapter, requests page 1 and installs the refresh listeners. Each
 * list response installs the adapter's tap handler. A tap by a logged-in user records the row and
 * game, then asks the presenter to reserve or cancel, and the matching success callback updates
 * that row in the adapter. A "GameDetailActivity" EventBus message reloads page 1, and a button
 * opens the user's reserved games or the login screen.
 */
package com.cyberia.game.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.activity.ForeshowActivity;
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

public class ForeshowsFragment extends BaseFragment<ForeshowPresenter> implements AdapterView.OnItemClickListener, ForeshowContract.View {

    /**
     * 用来显示占位状态
     */
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * 刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 刷新实体类
     */
    Pagination pagination;
    /**
     * 刷新展示类
     */
    GameInfo gameInfo;
    /**
     * 用来展示数据
     */
    @BindView(R.id.recyclerview)
    RecyclerView tradeListView;
    /**
     * 没有更多数据 布局
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * 我预约的游戏
     */
    @BindView(R.id.tv_myy)
    TextView tv_myy;
    /**
     * 展示适配器
     */
    ForeshowAdapter foreshowAdapter;
    /**
     * Set by the tap handler before a reserve or cancel request. The success callbacks read them
     * to log the game and update that row.
     */
    GameInfo.GameListBean selectedGame;
    int position = 0;


    @Override
    public void getreservedGamesSuccess(int type, GameInfo gameInfo) {
        // Stored before the page check, so load-more always sees the latest "more" flag.
        this.gameInfo = gameInfo;
        // Page 1 replaces the rows. A null or empty game_list shows the empty view; otherwise the
        // content is shown.
        if (pagination.page == 1) {
            foreshowAdapter.clearData();
            if (gameInfo.getGame_list() != null && gameInfo.getGame_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // The response type goes to the adapter with the rows. Load-more ends here once data
        // arrives, while refresh ends when its request is sent.
        foreshowAdapter.addData(gameInfo.getGame_list(), type);
        refreshLayout.finishLoadMore(true);

        // The handler is set again on every response, replacing the previous one. A user who is
        // not logged in is sent to the login screen instead.
        foreshowAdapter.setOnItemClickLitener(new ForeshowAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(GameInfo.GameListBean gameListBean, int p) {
                if (DataUtil.isLogin(mContext)) {
                    position = p;
                    selectedGame = gameListBean;
                    // An is_reserved value of "1" sends a cancel request; any other value sends a
                    // reserve request.
                    if ("1".equals(gameListBean.getIs_reserved())) {
                        //预约过了
                        mPresenter.getcancelReserveGame(gameListBean.getMaiyou_gameid(), "");
                    } else {
                        //未预约
                        mPresenter.getreserveGame(gameListBean.getMaiyou_gameid(), "");
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }


        });
    }

    @Override
    public void getreservedGamesFail() {
        // Ends the load-more spinner as failed. The error view with a retry appears only when the
        // network is not connected; other failures leave the screen as it is.
        refreshLayout.finishLoadMore(false);
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            loading.showContent();
            loading.showError();
            loading.setRetryListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Retry hides the end footer, restarts from page 1, reloads, and shows the
                    // loading view until the response arrives.
                    ll_bottom.setVisibility(View.GONE);
                    pagination.page = 1;
                    loadData();
                    loading.showLoading();
                }
            });
        }
    }

    @Override
    public void getcancelReserveGameSuccess() {
        showShortToast(getString(R.string.yyyqxyy));
        // Marks the tapped row with "2". The tap handler treats any value other than "1" as not
        // reserved, so the next tap reserves again.
        foreshowAdapter.updata(position, "2");
    }

    @Override
    public void getcancelReserveGameFail() {

    }

    @Override
    public void getreserveGameSuccess() {
        // Builds the analytics payload from the profile values in Constants plus the selected
        // game's species type, classify names and name.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("game_species_type1", String.valueOf(selectedGame.getGame_species_type()));
        // Drops the first character of the classify type, for example "abc" gives "bc". An empty
        // or missing type is reported as an empty string.
        String classifyType = selectedGame.getGame_classify_type();
        map.put("game_classify_names", classifyType != null && classifyType.length() > 0 ? classifyType.substring(1) : "");
        map.put("gameName", selectedGame.getGame_name());
        MobclickAgent.onEventObject(mContext, "ClickToReserveNewGame", map);
        showShortToast(getString(R.string.yyyycg));

        Long.decode(selectedGame.getStarting_time()).longValue();
        // Marks the row with "1", so the tap handler treats it as reserved and the next tap
        // cancels.
        foreshowAdapter.updata(position, "1");

    }

    @Override
    public void getreserveGameFail() {
    }

    @Override
    public void initView() {
        //统计页面浏览
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(getActivity(), "BrowseTheNewGameReservationPage", map);

        // Pairs with the unregister call in onDestroy, so events keep arriving while the view is
        // torn down and rebuilt.
        EventBus.getDefault().register(this);
        loading.setEmptyText("暂时还未预约游戏哦～");
        loading.setEmptyImage(R.mipmap.empty_yy);
        //布局和适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tradeListView.setLayoutManager(linearLayoutManager);
        // With no item animator, row updates from updata redraw without animation.
        tradeListView.setItemAnimator(null);
        foreshowAdapter = new ForeshowAdapter(mContext, true);
        foreshowAdapter.setNewRecommend(true);
        tradeListView.setAdapter(foreshowAdapter);
        // Created before loadData, which passes it to the presenter.
        pagination = new Pagination(1, 10);
        loadData();
        ToRefresh();
        //我预约的游戏
        tv_myy.setVisibility(View.VISIBLE);
        // Logged-in users open their reserved-games screen; everyone else goes to login.
        tv_myy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (DataUtil.isLogin(mContext)) {
                    ForeshowActivity.startAction(mContext);
                } else {
                    ForeshowsFragment.this.startActivity(LoginActivity.class);
                }

            }
        });
    }

    private void loadData() {
        // Every load uses the same fixed arguments; only pagination changes between calls.
        mPresenter.getreservedGames(1, "", "", pagination);
    }

    /**
     * 下拉刷新，上拉加载
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh hides the end footer and restarts from page 1. The spinner stops as
                // soon as the request is sent.
                ll_bottom.setVisibility(View.GONE);
                pagination.page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });
        //加载数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // When "more" is 1 it steps to the next page, and the spinner is ended by the
                    // success or fail callback. Otherwise it shows the footer and marks the end of
                    // the data. A null gameInfo before the first success throws and ends as
                    // failed.
                    if (gameInfo.getPaginated().getMore() == 1) {
                        ll_bottom.setVisibility(View.GONE);
                        pagination.page = pagination.page + 1;
                        loadData();
                    } else {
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
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the fragment itself is destroyed, matching the register call in
        // initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到EventBus消息--重新加载预约列表
     *
     * @param msg
     */
    public void onEventMainThread(String msg) {
        if ("GameDetailActivity".equals(msg)) {
            // Reloads from page 1, which clears the list before the new rows are added.
            pagination.page = 1;
            loadData();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newgame;
    }


    @Override
    public void getreserveGamesFail() {

    }

    @Override
    public void getreserveGamesSuccess(int type, GameInfo gameInfo) {

    }
}
