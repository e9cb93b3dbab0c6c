/*
 * Renders a paged game list inside a pull-to-refresh NestedScrollView, starting with type 3 on
 * channel 3. Three ListViews share one layout, each with its own GameSAdapter, and only the one
 * for the current gameClassifyType is shown. Requests go through the presenter with the shared
 * Pagination, and results come back to getGameListSuccess or getGameListFail. Refresh, load-more,
 * retry and setgameClassifyType all move the same page cursor before requesting again.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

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

public class Toph5Fragment extends BaseNewFragment<GameCenterPresenter> implements GameCenterContract.View {
    /**
     * page is the cursor sent with every request. It is reset to 1 on refresh, retry and type
     * switch, advanced by load-more, and stepped back after a failed later page.
     */
    Pagination pagination;
    GameSAdapter btAdapter;
    GameSAdapter zkAdapter;
    GameSAdapter h5Adapter;
    /**
     * Last successful response, consulted by load-more. It is null before the first success and
     * again right after each type switch.
     */
    GameInfo gameInfo;
    String sortType = "0";
    int channel = 3;
    @BindView(R.id.bt_ListView)
    ListView bt_ListView;
    @BindView(R.id.zk_ListView)
    ListView zk_ListView;
    @BindView(R.id.h5_ListView)
    ListView h5_ListView;
    /**
     * 1, 2 and 3 pick the bt, zk and h5 list in getGameListSuccess, so the starting value shows
     * the h5 list.
     */
    private int gameClassifyType = 3;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.content_parent)
    RelativeLayout contentParent;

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
                // Refresh starts over at page 1, and the indicator closes right after the request
                // is sent. The page-1 branch of the success callback then clears the old rows.
                pagination.page = 1;
                mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null gameInfo, before any success or right after a type switch, throws here.
                // It becomes a failed load-more with the page unchanged.
                try {
                    if (gameInfo.getPaginated().getMore() == 1) {
                        // Example: with more equal to 1 on page 2, page becomes 3 and that page is
                        // requested. If the request fails, getGameListFail brings page back to 2.
                        pagination.page++;
                        mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
                    } else {
                        // Any more value other than 1 puts the layout into its no-more-data state.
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
        // Which list is filled depends on the current gameClassifyType field. The type argument is
        // not consulted, so a late response goes into whichever list is active.
        if (gameClassifyType == 1) {
            bt_ListView.setVisibility(View.VISIBLE);
            zk_ListView.setVisibility(View.GONE);
            h5_ListView.setVisibility(View.GONE);
            // Only page 1 clears the adapter and chooses between the no-data view and the list,
            // depending on whether the returned list is null or empty.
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
            //最新游戏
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
        // Saved so the next load-more checks this page's more flag.
        this.gameInfo = gameInfo;
        refreshLayout.finishLoadMore(true);
        loading.showContent();
    }

    @Override
    public void getGameListFail() {
        refreshLayout.finishLoadMore(false);
        // Example: if page 3 fails, page returns to 2 and the next load-more asks for page 3
        // again. A failed page 1 stays at 1.
        if (pagination.page > 1) {
            pagination.page--;
        }
        // Without a connection, the error screen replaces the content and offers a retry. With a
        // connection, the failure only ends the load-more indicator.
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            loading.showContent();
            loading.showError();
            loading.setRetryListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    loading.showLoading();
                    // Retry reloads from page 1, so the success path rebuilds the list rather than
                    // appending to it.
                    pagination.page = 1;
                    mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
                }
            });
        }
    }

    @Override
    public void initView() {
        // Created before initViews because the refresh and load-more listeners it installs, and
        // the first request, all read pagination.
        pagination = new Pagination(1, 10);
        initViews();
        mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);

    }

    public void initViews() {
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

    public void setgameClassifyType(int gameClassifyType, int channel) {
        this.gameClassifyType = gameClassifyType;
        this.channel = channel;
        // Clearing the last response makes a load-more that fires before the new type's first
        // response fail in the catch block. Without this it would use the previous type's more
        // flag.
        gameInfo = null;
        pagination = new Pagination(1, 10);
        mPresenter.getGameList(gameClassifyType, sortType, channel, "", "", pagination, false);
        // Switching to type 2 or 3 logs a browse analytics event built from the user fields in
        // Constants; type 1 logs none.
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
