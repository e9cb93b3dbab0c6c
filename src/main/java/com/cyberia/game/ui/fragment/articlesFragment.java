/*
 * Activity that shows the news articles of one game, 10 per page, in a pull-to-refresh list.
 * startAction passes the game's details in the Intent. initView reads them back, titles the screen
 * with the game name, requests page 1, and wires the refresh, load-more, back and item-click
 * listeners. Replies come through getarticlesSuccess and gearticlesFail, which share
 * pagination.page with the listeners to tell a first page from a later one. activityInfo keeps the
 * latest reply for the more flag. ll_bottom is shown once no pages remain and hidden again on
 * refresh.
 */
package com.cyberia.game.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.ArticlesAdapter;
import com.cyberia.game.ui.main.contract.ArticlesContract;
import com.cyberia.game.ui.main.presenter.ArticlesPresenter;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class articlesFragment extends BaseActivity<ArticlesPresenter> implements ArticlesContract.View {


    ArticlesAdapter articlesAdapter;
    Pagination pagination;

    @BindView(R.id.title_text)
    TextView tv_title;
    @BindView(R.id.tradeListView)
    ExpandListView tradeListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.back_img)
    TextView back_img;
    /**
     * Latest successful reply; null until a page has loaded.
     */
    ActivityInfo activityInfo;

    GameDetailInfo gameDetailInfo;
    /**
     * Requests the current page for the game whose details came in the Intent, so gameDetailInfo
     * must already be set, as initView does before its first call.
     */
    private void loadData() {
        mPresenter.getarticles(gameDetailInfo.getGame_info().getGame_id(),"",pagination);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_foreshowc;
    }

    /**
     * The extra key must match the one initView reads. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start this screen, and FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
     * existing instance in the task.
     */
    public static void startAction(Context context, GameDetailInfo gameDetailInfo) {
        Intent intent = new Intent(context, articlesFragment.class);
        intent.putExtra("gameDetailInfo", gameDetailInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ll_bottom.setVisibility(View.GONE);
                pagination.page = 1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try {
                    // A more flag of 1 fetches the next page. Any other value shows the bottom
                    // view and makes the footer report no more data. Before any reply activityInfo
                    // is null, and the exception ends load-more as failed.
                    if (activityInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
                    }else{
                        ll_bottom.setVisibility(View.VISIBLE);
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }catch (Exception e){
                    refreshlayout.finishLoadMore(false);
                }

            }
        });
    }


    @Override
    public void gearticlesFail() {
        // The spinner ends first. A failed later page then only steps the page back, so the next
        // load-more asks for it again and the shown rows stay. A failed page 1 shows the empty
        // view.
        refreshLayout.finishLoadMore(false);
        if (pagination.page > 1) {
            pagination.page--;
            return;
        }
        loading.showEmpty();
    }

    @Override
    public void getarticlesSuccess(ActivityInfo model) {
        if (pagination.page == 1) {
            articlesAdapter.clearData();
            if (model.getList() != null && model.getList().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        articlesAdapter.addData(model.getList());
        // Called after every page, not just page 1, since appended rows change the list's
        // children.
        StringUtil.setListViewHeightBasedOnChildren(tradeListView);
        activityInfo=model;
        refreshLayout.finishLoadMore(true);
    }


    @Override
    public void initView() {

        gameDetailInfo= (GameDetailInfo) getIntent().getSerializableExtra("gameDetailInfo");
        tv_title.setText(gameDetailInfo.getGame_info().getGame_name());
        loading.setEmptyImage(R.drawable.no_data_icon);
        loading.setEmptyText("咦～什么都没有…");
        pagination = new Pagination(1, 10);
        loadData();
        articlesAdapter = new ArticlesAdapter(mContext);
        tradeListView.setAdapter(articlesAdapter);
        ToRefresh();
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        articlesAdapter.setOnItemClickLitener(new ArticlesAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(String game_id, String news_id, String topsum, int position) {
                // The row is read back from the adapter by position; the ids passed to the
                // callback are not used.
                ActivityInfo.TopNewsListBeans topNewsListBeans = (ActivityInfo.TopNewsListBeans) articlesAdapter.getItem(position);
                NewsDetailGameActivity.startAction(mContext, topNewsListBeans.getNews_id(), topNewsListBeans.getNews_title(), topNewsListBeans.getNew_content(),false,false, gameDetailInfo);
            }
        });
    }



}
