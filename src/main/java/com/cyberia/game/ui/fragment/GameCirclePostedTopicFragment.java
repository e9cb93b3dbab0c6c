/*
 * Shows one paged list of posts, of the type given at construction, with pull-to-refresh and
 * load-more. initView reads the type back, sets the user id, pagination and listeners, builds the
 * adapter and asks the presenter for page 1. The presenter answers through getPostSuccess or
 * getPostFail. Every request shares one Pagination object and changes its page field in place, so
 * each listener and callback sees the same current page.
 */
package com.cyberia.game.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameCirclePostedTopicBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.GameCirclePostedTopicAdapter;
import com.cyberia.game.ui.main.contract.GameCirclePosterTopicContract;
import com.cyberia.game.ui.main.presenter.GameCirclePostedTopicPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class GameCirclePostedTopicFragment extends BaseFragment<GameCirclePostedTopicPresenter>
        implements GameCirclePosterTopicContract.View {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.view_bottom)
    View view_bottom;

    String userId = "";
    String topicType = "";
    Pagination pagination;
    GameCirclePostedTopicAdapter topicAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Leaves topicType empty; initView takes the type from the arguments, not from this field.
     */
    public GameCirclePostedTopicFragment() {
    }

    /** topicType is kept in the arguments, which a page that the system recreates gets back. */
    public GameCirclePostedTopicFragment(String topicType) {
        this.topicType = topicType;
        Bundle arguments = new Bundle();
        arguments.putString("topicType", topicType);
        setArguments(arguments);
    }


    private void initList() {
        layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        // A zero change duration stops the item animator from fading items whose content changes.
        rv.getItemAnimator().setChangeDuration(0);
        // The adapter starts with an empty list and also receives the topic type and the screen
        // width from DisplayUtil.
        topicAdapter = new GameCirclePostedTopicAdapter(new ArrayList<>(), getActivity(), topicType, DisplayUtil.getWidth(getActivity()));
        rv.setAdapter(topicAdapter);
    }

    /**
     * Holds the latest response so load-more can read its more flag; it stays null until the first
     * success.
     */
    GameCirclePostedTopicBean postedTopicBean;

    @Override
    public void getPostFail() {
        // Only the load-more indicator is stopped; the page number and the shown list stay as they
        // were.
        srl.finishLoadMore(false);
    }

    @Override
    public void getPostSuccess(GameCirclePostedTopicBean data) {
        this.postedTopicBean = data;
        // Page 1 replaces the list and decides whether the empty view shows; later pages append to
        // what is already shown.
        if (pagination.page == 1) {
            topicAdapter.mList = data.getList();
            topicAdapter.notifyDataSetChanged();

            if (topicAdapter.mList.size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.GONE);
            }

        } else {
            topicAdapter.mList.addAll(data.getList());
            topicAdapter.notifyDataSetChanged();
        }
        srl.finishLoadMore(true);

        // A more flag of 1 means further pages exist, so the footer stays hidden. Otherwise the
        // footer shows only under a list of at least 20 items: 35 items shows it, 12 items hides
        // it.
        if (data.getPaginated().getMore() == 1) {
            view_bottom.setVisibility(View.GONE);
        } else {
            if (topicAdapter.mList.size() >= 20) {
                view_bottom.setVisibility(View.VISIBLE);
            } else {
                view_bottom.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initView() {
        topicType = getArguments().getString("topicType");
        // toRefresh must run before the request below because it sets userId and pagination.
        // initList must create the adapter before getPostSuccess can fill it.
        toRefresh();
        initList();
        // This first request, refresh and load-more all send the userId of the host's intent.
        mPresenter.getPost(userId, topicType, pagination);
    }

    public void toRefresh() {
        userId = getActivity().getIntent().getStringExtra("userId");
        pagination = new Pagination(1, 20);
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagination.page = 1;
                mPresenter.getPost(userId, topicType, pagination);
                // The refresh spinner closes at once, not when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // With no response yet there is no more flag to read, so page 1 is requested
                // again.
                if(postedTopicBean==null){
                    pagination.page = 1;
                    mPresenter.getPost(userId, topicType, pagination);
                }else{
                    try {
                        if (postedTopicBean.getPaginated().getMore() == 1) {
                            pagination.page++;
                            mPresenter.getPost(userId, topicType, pagination);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } catch (Exception e) {
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_game_circle_posted_topic;
    }
}
