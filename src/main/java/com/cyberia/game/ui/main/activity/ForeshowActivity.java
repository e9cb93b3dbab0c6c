/*
 * Shows a paged list of games fetched through the presenter's getreserveGames call and lets a
 * logged-in user reserve or cancel a game from it. A single Pagination object drives every
 * request: pull-to-refresh resets it to page 1, and load-more advances it only when the last
 * response's paginated "more" flag equals 1. On success, page 1 clears the adapter before rows are
 * appended, and an item click handler is installed that calls the presenter to cancel or to
 * reserve. A cancel success removes the row whose position the last click stored. A
 * "GameDetailActivity" string posted on EventBus reloads the list from page 1.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.adapter.ForeshowAdapter;
import com.cyberia.game.ui.manager.contract.ForeshowContract;
import com.cyberia.game.ui.manager.presenter.ForeshowPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

/**
 * Receives the presenter's callbacks through ForeshowContract.View; the callbacks for the
 * reserved-games list are left empty here.
 */
public class ForeshowActivity extends BaseActivity<ForeshowPresenter> implements AdapterView.OnItemClickListener, ForeshowContract.View {

    @BindView(R.id.back_img)
    TextView back_img;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;

    @BindView(R.id.recyclerview)
    RecyclerView tradeListView;

    ForeshowAdapter adapter;

    /**
     * Page cursor shared by every request path. It is created in initView with page 1 and size 10,
     * and changed by refresh, load-more, failure rollback and the EventBus handler.
     */
    Pagination pagination;

    private void loadData() {
        // Sends the current pagination with fixed arguments 1, "" and ""; the result arrives in
        // getreserveGamesSuccess or getreserveGamesFail.
        mPresenter.getreserveGames(1, "", "", pagination);
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ForeshowActivity.class);
        // NEW_TASK lets a non-Activity Context start this screen, and CLEAR_TOP reuses an existing
        // instance by clearing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear the adapter rather than
                // append to it.
                pagination.page = 1;
                loadData();
                // The refresh indicator is closed right away instead of waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // gameInfo holds the last successful response and is null before the first
                    // one; any exception here ends load-more as failed and leaves the page
                    // unchanged.
                    if (gameInfo.getPaginated().getMore() == 1) {
                        pagination.page += 1;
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
    public void getcancelReserveGameFail() {
    }

    @Override
    public void getcancelReserveGameSuccess() {
        showShortToast(getString(R.string.yyyqxyy));
        // position is the menuPos that the last item click recorded.
        adapter.removeItem(position);
    }

    @Override
    public void getreserveGameFail() {

    }

    @Override
    public void getreserveGameSuccess() {

    }

    @Override
    public void getreserveGamesFail() {
        refreshLayout.finishLoadMore(false);
        // Rolls back the page that failed, so a retry asks for it again; for example, a failure on
        // page 3 sets page to 2 and the next load-more requests 3. The empty view appears only
        // when page 1 fails.
        if (pagination.page > 1) {
            pagination.page -= 1;
            return;
        }
        loading.showEmpty();
    }

    GameInfo gameInfo;

    @Override
    public void getreserveGamesSuccess(int listType, GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        // Only the first page replaces the list and decides between content and empty view; later
        // pages just append.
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
        // Login is checked when the response arrives. If the user is not logged in, the login
        // screen opens on every successful load, including reloads, and no click handler is
        // installed.
        if (DataUtil.isLogin(mContext)) {
            adapter.setOnItemClickLitener(new ForeshowAdapter.setOnItemClickListener() {
                @Override
                public void onItemClick(GameInfo.GameListBean item, int menuPos) {
                    // A game with is_reserved "1" is cancelled, with "0" as the second argument.
                    // Otherwise the detail screen opens when allow_download is "1", and a reserve
                    // request is sent with the allow_download value in both cases.
                    if ("1".equals(item.getIs_reserved())) {

                        mPresenter.getcancelReserveGame(item.getMaiyou_gameid(), "0");
                    } else {
                        if ("1".equals(item.getAllow_download())) {
                            GameDetailActivity.startAction(mContext, item.getGame_id(), item.getGame_name());//点击进入游戏详情页
                        }

                        mPresenter.getreserveGame(item.getMaiyou_gameid(), item.getAllow_download());//点击去我要预约;
                    }
                    // Stored for getcancelReserveGameSuccess, which removes the row at this index.
                    position = menuPos;
                    ForeshowActivity.this.listType = listType;
                }
            });
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    int listType, position;

    @Override
    public void getreservedGamesFail() {
    }

    @Override
    public void getreservedGamesSuccess(int listType, GameInfo gameInfo) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreshows;
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy, so onEventMainThread receives
        // posts only while the activity exists.
        EventBus.getDefault().register(this);
        rl_tou.setVisibility(View.VISIBLE);
        // Must be created before loadData, which passes it to the presenter.
        pagination = new Pagination(1, 10);
        loading.setEmptyImage(R.mipmap.empty_yy);
        loading.setEmptyText("暂时还未预约游戏哦～");
        loadData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(ForeshowActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        tradeListView.setLayoutManager(layoutManager);
        adapter = new ForeshowAdapter(mContext, true);
        adapter.setNewRecommend(true);
        tradeListView.setAdapter(adapter);

        back_img.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        ToRefresh();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void onEventMainThread(String message) {
        // Any other message is ignored; this one forces a reload from page 1.
        if (message.equals("GameDetailActivity")) {
            pagination.page = 1;
            loadData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
