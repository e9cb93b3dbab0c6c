/*
 * Shows one paged game list inside a pull-to-refresh, scrollable layout. Three stacked ListViews
 * share the layout, and only the one matching gameClassifyType is visible. initView creates the
 * page state and adapters, installs the refresh and load-more listeners, then asks the presenter
 * for page 1. The presenter answers through getGameListSuccess or getGameListFail, which read the
 * shared pagination, last response, type and channel. setgameClassifyType switches type and
 * channel, restarts from page 1 and logs an analytics event for types 2 and 3.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.cyberia.common.base.BaseNewFragment;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.GameSAdapter;
import com.cyberia.game.ui.main.contract.GameCenterContract;
import com.cyberia.game.ui.main.presenter.GameCenterPresenter;
import com.cyberia.game.util.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

public class TopBtsFragment extends BaseNewFragment<GameCenterPresenter> implements GameCenterContract.View {
    /**
     * Shared page cursor. Refresh, retry and type switches set page to 1, load-more increments it
     * and a failed later page decrements it. Success reads it to decide whether to clear the list
     * before adding rows.
     */
    Pagination pagination;
    GameSAdapter btAdapter;
    GameSAdapter zkAdapter;
    GameSAdapter h5Adapter;
    /**
     * Most recent successful response; load-more reads its paginated more flag to decide whether
     * another page exists. It stays null until the first success.
     */
    GameInfo gameInfo;
    String sortType = "0";
    int channel = 2;
    @BindView(R.id.bt_ListView)
    ListView bt_ListView;
    @BindView(R.id.zk_ListView)
    ListView zk_ListView;
    @BindView(R.id.h5_ListView)
    ListView h5_ListView;
    /**
     * Selects which list and adapter getGameListSuccess fills: 1 uses bt, 2 uses zk and 3 uses h5.
     * Any other value renders nothing but still closes the indicator and shows the content.
     */
    private int gameClassifyType = 2;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_topbts;
    }

    public void Istop(){
        scrollView.fullScroll(View.FOCUS_UP);
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
                // The refresh indicator is closed as soon as the request is sent, not when the
                // response arrives. The response path only closes the load-more indicator.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Any exception here, such as gameInfo still being null before the first
                // successful load, ends the load-more as failed and leaves the page unchanged.
                try {
                // Example: after page 1 returns with more equal to 1, page becomes 2 and is
                // requested. A response whose more is any other value puts the layout into its
                // no-more-data state instead.
                if (gameInfo.getPaginated().getMore() == 1) {
                    pagination.page++;
                    mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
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
    public void getClassifyGameListSuccess(ClassifyInfo classifyInfo) {

    }

    @Override
    public void getClassifyGameListFail() {

    }

    @Override
    public void getGameListSuccess(int type, GameInfo gameInfo) {
        // The branch comes from the field gameClassifyType, not the type argument, so a response
        // lands in whichever list is current when it arrives.
        if (gameClassifyType == 1) {
            bt_ListView.setVisibility(View.VISIBLE);
            zk_ListView.setVisibility(View.GONE);
            h5_ListView.setVisibility(View.GONE);
            // Page 1 replaces the rows and chooses between the no-data view and the list. Later
            // pages only append, so an empty later page leaves the earlier rows and the list
            // visible.
            if (pagination.page == 1) {
                btAdapter.clearData();
                noDataView.setVisibility(gameInfo.getGame_list() == null || gameInfo.getGame_list().size() == 0 ? View.VISIBLE : View.GONE);
                bt_ListView.setVisibility(gameInfo.getGame_list() == null || gameInfo.getGame_list().size() == 0 ? View.GONE : View.VISIBLE);
            }
            btAdapter.addData(gameInfo.getGame_list());
            StringUtil.setListViewHeightBasedOnChildren(bt_ListView);
        } else if (gameClassifyType == 2) {
            //热门游戏
            bt_ListView.setVisibility(View.GONE);
            zk_ListView.setVisibility(View.VISIBLE);
            h5_ListView.setVisibility(View.GONE);
            if (pagination.page == 1) {
                zkAdapter.clearData();
                noDataView.setVisibility(gameInfo.getGame_list() == null || gameInfo.getGame_list().size() == 0 ? View.VISIBLE : View.GONE);
                zk_ListView.setVisibility(gameInfo.getGame_list() == null || gameInfo.getGame_list().size() == 0 ? View.GONE : View.VISIBLE);
            }
            zkAdapter.addData(gameInfo.getGame_list());
            StringUtil.setListViewHeightBasedOnChildren(zk_ListView);
        } else if (gameClassifyType == 3) {
            bt_ListView.setVisibility(View.GONE);
            zk_ListView.setVisibility(View.GONE);
            h5_ListView.setVisibility(View.VISIBLE);
            if (pagination.page == 1) {
                h5Adapter.clearData();
                noDataView.setVisibility(gameInfo.getGame_list() == null || gameInfo.getGame_list().size() == 0 ? View.VISIBLE : View.GONE);
                h5_ListView.setVisibility(gameInfo.getGame_list() == null || gameInfo.getGame_list().size() == 0 ? View.GONE : View.VISIBLE);
            }
            h5Adapter.addData(gameInfo.getGame_list());
            StringUtil.setListViewHeightBasedOnChildren(h5_ListView);
        }

        // Stored after rendering, so the next load-more uses this response's more flag.
        this.gameInfo = gameInfo;
        refreshLayout.finishLoadMore(true);
        loading.showContent();
    }

    @Override
    public void getGameListFail() {
        refreshLayout.finishLoadMore(false);
        // The page advanced by a failed load-more is stepped back so the same page is requested again.
        if (pagination.page > 1) {
            pagination.page--;
        }
        // The error screen with a retry appears only when the device reports no connection. Other
        // failures leave the current content as it is and only close the indicator.
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            loading.showContent();
            loading.showError();
            loading.setRetryListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    loading.showLoading();
                    // Retry always restarts at page 1, so the page-1 branch of getGameListSuccess
                    // rebuilds the list from scratch.
                    pagination.page = 1;
                    mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
                }
            });
        }
    }

    @Override
    public void initView() {
        // pagination has to exist before the listeners installed by initViews and the first
        // request read it.
        pagination = new Pagination(1, 10);
        initViews();
        mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);

    }

    public void initViews() {
        // Each list has its own adapter, so a hidden list keeps its rows until its type is shown
        // again and page 1 clears it.
        btAdapter = new GameSAdapter(mContext);
        bt_ListView.setAdapter(btAdapter);
        zkAdapter = new GameSAdapter(mContext);
        zk_ListView.setAdapter(zkAdapter);
        h5Adapter = new GameSAdapter(mContext);
        h5_ListView.setAdapter(h5Adapter);
        ToRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Switches the shown list and channel, then fetches page 1 with a fresh Pagination. gameInfo
     * keeps the previous response until the new one arrives, so a load-more fired in between uses
     * the old more flag.
     */
    public void setgameClassifyType(int gameClassifyType, int channel) {
        this.gameClassifyType = gameClassifyType;
        this.channel = channel;
        pagination = new Pagination(1, 10);
        mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
        // Types 2 and 3 each log a browse event built from the user fields in Constants, with age
        // turned into a string. Type 1 and other values log nothing.
        if (gameClassifyType == 2) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("age1",String.valueOf(Constants.age));
            eventMap.put("sex", Constants.sex);
            eventMap.put("level", Constants.level);
            eventMap.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "BrowseTheHotGameListPage", eventMap);
        } else if (gameClassifyType == 3) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("age1",String.valueOf(Constants.age));
            eventMap.put("sex", Constants.sex);
            eventMap.put("level", Constants.level);
            eventMap.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "BrowseTheNewGameListPage", eventMap);
        }
    }
}
