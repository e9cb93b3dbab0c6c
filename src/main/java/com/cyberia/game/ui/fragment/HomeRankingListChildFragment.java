/*
 * Shows one game ranking list that can be refreshed and paged, and logs an analytics event for
 * each tapped game before opening its detail screen. initView sets up the refresh listeners and
 * the list, then asks the presenter for the first page. The view callbacks getListSuccess and
 * getListFail take the result. One shared Pagination object carries the current page: refresh sets
 * it to 1, load-more raises it before the request, and a failed load-more lowers it again. The
 * type field must be set before initView runs, because every request and every click event reads
 * it.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.HomeRankingListChildAdapter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.contract.HomeRankingListChildContract;
import com.cyberia.game.ui.manager.presenter.HomeRankingListChildPresenter;
import com.cyberia.game.util.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeRankingListChildFragment extends BaseFragment<HomeRankingListChildPresenter> implements HomeRankingListChildContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    HomeRankingListChildAdapter adapter;
    /**
     * Created in initRefresh, so initRefresh has to run before anything reads the page number.
     */
    Pagination pagination;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ranking_list_child;
    }

    /**
     * Stays empty until the parent sets it; with an empty value the click event carries no "type"
     * key.
     */
    public String type = "";//2热门榜/3新游榜/4下载榜

    private void initList() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new HomeRankingListChildAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapterData, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which holds every page loaded
                // so far, not just the last one.
                GameInfo.GameListBean bean = adapter.getData().get(position);

                Map<String, Object> params = new HashMap<>();
                // Age is turned into a String here, while sex and level go into the map as they
                // are.
                params.put("age1", String.valueOf(Constants.age));
                params.put("sex", Constants.sex);
                params.put("level", Constants.level);
                params.put("game_species_type1", String.valueOf(bean.getGame_species_type()));
                params.put("game_classify_names", bean.getGame_classify_type());
                params.put("gameName", bean.getGame_name());

                // Turns the list code into the label sent with the event; a code other than 2, 3
                // or 4 sends no type at all.
                if ("2".equals(type)) {
                    params.put("type", "hot");
                } else if ("3".equals(type)) {
                    params.put("type", "newgame");
                } else if ("4".equals(type)) {
                    params.put("type", "download");
                }

                // The event is logged first, so it is recorded even if opening the detail screen
                // fails.
                MobclickAgent.onEventObject(mContext, "ClickTheGameInTheRankList", params);
                GameDetailActivity.startAction(mContext, bean.getGame_id(), bean.getGame_name());
            }
        });
    }

    private void requestData() {
        int p = pagination.page;
        mPresenter.getList(false, type, pagination);
    }

    @Override
    public void initView() {
        // initRefresh creates pagination and initList creates the adapter, and both must exist
        // before requestData runs and its result arrives.
        initRefresh();
        initList();
        requestData();
    }

    @Override
    public void getListSuccess(GameInfo data) {
        // Both indicators are closed because the same callback answers a refresh and a load-more.
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 replaces the list, and a later page is appended. For example, a refresh sets page
        // to 1 and calls setList, and the next load-more moves page to 2 and calls addData.
        if (pagination.page == 1) {
            adapter.setList(data.getGame_list());
        } else {
            adapter.addData(data.getGame_list());
        }
        if (adapter.getData().size() == 0) {
            adapter.removeAllFooterView();
        } else {
            adapter.removeEmptyView();
            // A "more" value of 1 leaves load-more on. Any other value tells the refresh layout
            // there is no more data, so it stops asking for pages.
            if (1 == data.getPaginated().getMore()) {
                adapter.removeAllFooterView();
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getListFail() {
        // Passing false ends the indicators and marks them as failed.
        srl.finishLoadMore(false);
        srl.finishRefresh(false);
        // A failed load-more gives back the page that was advanced before the request.
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    public void initRefresh() {
        pagination = new Pagination(1, 20);

        // Load-more starts by itself when the list is scrolled to its end.
        srl.setEnableAutoLoadMore(true);
        //刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes getListSuccess replace the list instead of appending
                // to it.
                pagination.page = 1;
                requestData();
            }
        });
        //加载更多
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, which is why getListFail must step it
                // back down.
                pagination.page++;
                requestData();
            }
        });
    }
}
