/*
 * Shows a paged list of new games in a vertical RecyclerView with pull-to-refresh and load-more,
 * fed by NewGamePresenter. initView builds the adapter and pagination, asks the presenter for page
 * one and installs the refresh listeners; the presenter answers through getnewGamesSuccess or
 * getnewGamesFail. Refresh, load-more and the retry button all change the shared pagination before
 * requesting. Each success stores its response in gameInfoList, which load-more reads to decide
 * whether another page exists. A success for page one replaces the list; later pages are appended.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.GameInfoList;
import com.cyberia.game.bean.NewGameList;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.ui.main.adapter.NewGameAdapter;
import com.cyberia.game.ui.main.contract.NewGameContract;
import com.cyberia.game.ui.main.presenter.NewGamePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class NewGameFragment extends BaseFragment<NewGamePresenter> implements NewGameContract.View {
    @BindView(R.id.tv_myy)
    TextView tv_myy;
    /**
     * Request cursor shared by the first load, refresh, load-more and retry; its page field is set
     * back to 1 or incremented before each request, and getnewGamesSuccess reads it to choose
     * between replacing and appending.
     */
    Pagination pagination;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.recyclerview)
    RecyclerView tradeListView;
    /**
     * Receives the flattened NewGameList rows; it is cleared only when a page-one response
     * arrives.
     */
    NewGameAdapter adapter;

    /**
     * Last successful response; null until the first success, so a load-more before then ends in
     * the catch branch of onLoadMore.
     */
    GameInfoList gameInfoList;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_newgame;
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tradeListView.setLayoutManager(layoutManager);
        adapter = new NewGameAdapter(mContext);
        tradeListView.setAdapter(adapter);
        pagination = new Pagination(1, 3);
        new Pagination(1, 30);
        tv_myy.setVisibility(View.GONE);
        // The first request is sent only after the adapter and pagination exist, because the
        // success callback writes into both.
        loadData();
        ToRefresh();
    }

    private void loadData() {
        // Sends the pagination as it stands; callers set page first.
        mPresenter.getnewGames(pagination);
    }

    public void ToRefresh() {
        // With auto load-more on, reaching the end of the list triggers onLoadMore without a
        // manual pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                pagination.page = 1;
                // Resetting page to 1 makes the next success clear the adapter instead of
                // appending.
                loadData();
                // The refresh indicator closes as soon as the request is sent, not when the
                // response arrives.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                try {
                    // getMore() == 1 means the last response reported another page. For example,
                    // after page 2 arrives with more set to 1, page becomes 3 and is requested.
                    // Any exception, such as gameInfoList still being null, lands in the catch.
                    if (gameInfoList.getPaginated().getMore() == 1) {
                        pagination.page = pagination.page + 1;
                        mPresenter.getnewGames(pagination);
                    } else {
                        // Puts the footer into its no-more-data state, which stops further
                        // load-more triggers.
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    // Reports the load as failed so the footer does not keep spinning.
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    /******************************************************游戏列表*******************************************************************/

    @Override
    public void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> list) {

    }

    @Override
    public void getRecommendGameListFail() {

    }

    /******************************************************预约游戏接口*******************************************************************/

    @Override
    public void getreservedGamesSuccess(int code, GameInfo gameinfo) {

    }

    @Override
    public void getreservedGamesFail() {

    }

    /******************************************************新游列表*******************************************************************/

    @Override
    public void getnewGamesSuccess(GameInfoList gameinfo) {
        // Page one replaces the list: the adapter is emptied, and the RecyclerView is hidden when
        // the response has no groups. Later pages only append and never change visibility.
        if (pagination.page == 1) {
            adapter.clearData();
            if(gameinfo.getList()==null||gameinfo.getList().size()==0){
                tradeListView.setVisibility(View.GONE);
            }else {
                tradeListView.setVisibility(View.VISIBLE);
            }
        }
        // Stored before flattening so the next load-more reads this response's pagination flags.
        gameInfoList = gameinfo;
        List<NewGameList> games = new ArrayList<>();

        // Flattens groups into one row list: i walks the groups and j walks each group's games.
        // For example, groups of two games and one game give three rows, and rows 0 and 2 carry a
        // group header. A null outer list gives no rows.
        for (int i = 0; gameinfo.getList() != null && i < gameinfo.getList().size(); i++) {
            for (int j = 0; j < gameinfo.getList().get(i).getList().size(); j++) {
                NewGameList data = new NewGameList();
                data.setDiscount(gameinfo.getList().get(i).getList().get(j).getDiscount());
                // Nested holders such as the url, image and size objects are read directly, so
                // each game is expected to carry them.
                data.setAndroid_url(gameinfo.getList().get(i).getList().get(j).getGama_url().getAndroid_url());
                data.setGame_classify_type(gameinfo.getList().get(i).getList().get(j).getGame_classify_type());
                data.setGame_desc(gameinfo.getList().get(i).getList().get(j).getGame_desc());
                data.setGame_id(gameinfo.getList().get(i).getList().get(j).getGame_id());
                data.setGame_name(gameinfo.getList().get(i).getList().get(j).getGame_name());
                data.setMaiyou_gameid(gameinfo.getList().get(i).getList().get(j).getMaiyou_gameid());
                data.setGame_species_type(gameinfo.getList().get(i).getList().get(j).getGame_species_type());
                data.setThumb(gameinfo.getList().get(i).getList().get(j).getGame_image().getThumb());
                data.setGame_download_num(gameinfo.getList().get(i).getList().get(j).getGame_download_num());
                data.setScreen_orientation(gameinfo.getList().get(i).getList().get(j).getScreen_orientation());
                data.setLabel(gameinfo.getList().get(i).getList().get(j).getLabel());
                data.setIs_give_first_recharge(gameinfo.getList().get(i).getList().get(j).isIs_give_first_recharge());
                data.setUse_type(gameinfo.getList().get(i).getList().get(j).getUse_type());
                data.setHas_voucher(gameinfo.getList().get(i).getList().get(j).isHas_voucher());
                data.setGame_comment_num(gameinfo.getList().get(i).getList().get(j).getGame_comment_num());
                data.setIntroduction(gameinfo.getList().get(i).getList().get(j).getIntroduction());
                data.setAndroid_size(gameinfo.getList().get(i).getList().get(j).getGama_size().getAndroid_size());
                data.setStart_time(gameinfo.getList().get(i).getList().get(j).getStart_time());
                // Time is filled from the group value on every row, so rows after the first still
                // have it even without a header.
                data.setTime(gameinfo.getList().get(i).getList().get(j).getGroup());
                data.setHowManyPlay(gameinfo.getList().get(i).getList().get(j).getHowManyPlay());
                // only the first game of each group carries the group header
                if (j == 0) {
                    data.setGroup(gameinfo.getList().get(i).getList().get(j).getGroup());
                }
                games.add(data);
            }
        }
        // Appended after any page-one clear above, so a refresh shows only the new rows.
        adapter.addData(games);
        // Closes a pending load-more as successful; this also runs after first-page loads, when
        // nothing is pending.
        refreshLayout.finishLoadMore(true);
        // Switches the loading layout to the list, including after a retry that showed the
        // spinner.
        loading.showContent();
    }

    @Override
    public void getnewGamesFail() {
        refreshLayout.finishLoadMore(false);
        // The error view and retry are shown only when offline; with a connection the loading
        // layout is left as it was.
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            loading.showContent();
            loading.showError();
            loading.setRetryListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Retry restarts from page one so the success replaces whatever was listed,
                    // and the spinner shows while the request runs.
                    pagination.page = 1;
                    loadData();
                    loading.showLoading();
                }
            });
        }
    }

}
