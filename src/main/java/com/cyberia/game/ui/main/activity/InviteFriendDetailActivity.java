/*
 * Shows a paged list of invitation records in a vertical RecyclerView, which is filled by the
 * presenter's getList through the contract's success and failure callbacks. One Pagination object
 * is shared by the refresh listener, the load-more listener and both callbacks. Refresh resets its
 * page to 1, while load-more increments it only when the last successful response reports more
 * equal to 1. The success callback replaces the adapter's data on page 1 and appends on later
 * pages, and it saves the response so load-more can read its paging flag.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.InvitationBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.InvifriendDetailAdapter;
import com.cyberia.game.ui.manager.contract.InvitationContract;
import com.cyberia.game.ui.manager.presenter.InvitationPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class InviteFriendDetailActivity extends BaseActivity<InvitationPresenter> implements InvitationContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    InvifriendDetailAdapter adapter;
    Pagination pagination;
    InvitationBean invitationBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_invite_friends_detail;
    }

    /**
     * Sends whatever page is currently in pagination, so callers must set or adjust
     * pagination.page before calling.
     */
    private void loadData() {
        mPresenter.getList(pagination);
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, InviteFriendDetailActivity.class);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP reuses an existing
        // instance in the task instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                pagination.page = 1;
                loadData();
                // The refresh indicator is closed right after the request is issued, not when
                // getListSuccess or getListFail runs.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If load-more fires before any success, invitationBean is still null and the call
                // throws; the catch ends the load-more as failed and leaves the page number
                // unchanged.
                try {
                    if (invitationBean.getPaginated().getMore() == 1) {
                        // For example, with page at 1 and more at 1, page becomes 2 and page 2 is
                        // requested. If that request fails, getListFail steps it back to 1.
                        pagination.page++;
                        loadData();
                    } else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        showTitle("邀请明细", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        loading.setEmptyText("暂无收益");
        loading.setEmptyImage(R.mipmap.empty_huobi);

        // pagination must exist before loadData, because loadData hands it to the presenter.
        pagination = new Pagination(1, 20);
        loadData();

        // recyclerview 初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        adapter = new InvifriendDetailAdapter(mContext);

        recyclerview.setAdapter(adapter);

        ToRefresh();
    }

    /**
     * Required by InvitationContract.View; this screen does not request index data, so these stay
     * empty.
     */
    @Override
    public void getIndexDataFail() {

    }

    @Override
    public void getIndexDataSuccess(InvitationBean data) {

    }

    @Override
    public void getListFail() {
        refreshLayout.finishLoadMore(false);
        // A failed later page steps the counter back so it is requested again; only a failed first
        // page switches to the empty state.
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void getListSuccess(InvitationBean data) {
        this.invitationBean = data;


        // Page 1 means a fresh load or a refresh, so old rows are cleared, and the empty state is
        // chosen from whether gift_list has any entries. Later pages skip this block and only
        // append.
        if (pagination.page == 1) {
            adapter.clearData();
            if (data.getGift_list() != null && data.getGift_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }

        adapter.addData(data.getGift_list());
        // Load-more is marked successful on every response; running out of pages is signalled only
        // by the more flag on the next load-more.
        refreshLayout.finishLoadMore(true);
    }
}
