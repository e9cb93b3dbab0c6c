/*
 * Shows a paged list of KFInfo entries in a RecyclerView with pull-to-refresh and load-more,
 * loading pages through the presenter's getKFList1. The page number lives in a shared Pagination
 * object. Refresh resets it to 1, load more increments it, and the success callback clears the
 * adapter when page 1 arrives and appends otherwise. setgameClassifyType swaps in a fresh
 * Pagination and a new species filter, which later refresh and load-more requests reuse. Of the
 * three success and failure callback pairs, only the first does anything.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.KFAdapter;
import com.cyberia.game.ui.main.contract.MenuTwoContract;
import com.cyberia.game.ui.main.presenter.MenuTwoPresenter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class HistoryKfFragment
        extends BaseFragment<MenuTwoPresenter>
        implements AdapterView.OnItemClickListener, MenuTwoContract.View {
    KFAdapter kfAdapter;

    /**
     * Holds the last page received; load more reads its paginated more flag to decide whether
     * another page exists.
     */
    KFInfo kfInfo;

    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    /**
     * Created in initViewPage; the refresh listener, the load-more listener and the success
     * callback all share it.
     */
    Pagination pagination;

    public void ToRefresh() {
        this.refreshLayout.setEnableAutoLoadMore(true);

        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success callback clear the adapter before adding, so the list
                // is replaced rather than extended. finishRefresh runs right away, not when the
                // reply comes.
                HistoryKfFragment.this.pagination.page = 1;
                HistoryKfFragment.this.mPresenter.getKFList1(false, gameClassifyType, 30, "", "",game_species_type, HistoryKfFragment.this.pagination);
                refreshLayout.finishRefresh();
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // Before the first reply kfInfo is null, so this call throws and the catch
                    // ends the load with a failure. When more is 1, the page moves from, say, 1 to
                    // 2 and the same filters are sent again.
                    if (kfInfo.getPaginated().getMore() == 1) {
                        pagination.page += 1;
                        mPresenter.getKFList1(false, gameClassifyType, 30, "", "",game_species_type, pagination);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    public void getKFListFail1() {
        // A failed page leaves pagination.page at the value it was raised to.
        this.refreshLayout.finishLoadMore(false);
    }

    public void getKFListFail2() {
    }

    public void getKFListFail3() {
    }

    public void getKFListSuccess1(int gameClassifyType, KFInfo paramKFInfo) {
        // Page 1 replies replace the list and later pages are appended; the gameClassifyType
        // parameter is not read.
        if (this.pagination.page == 1) {
            this.kfAdapter.clearData();
        }
        this.kfInfo = paramKFInfo;
        this.kfAdapter.addData(paramKFInfo.getKaifu_list());
        this.refreshLayout.finishLoadMore(true);
        this.loading.showContent();
    }

    public void getKFListSuccess2(int gameClassifyType, KFInfo paramKFInfo) {
    }

    public void getKFListSuccess3(int gameClassifyType, KFInfo paramKFInfo) {
    }

    private void initViewPage() {
        rl_time.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerview.setLayoutManager(linearLayoutManager);
        this.kfAdapter = new KFAdapter(this.mContext);
        this.recyclerview.setAdapter(this.kfAdapter);
        this.pagination = new Pagination(1, 10);
        this.kfAdapter.setOnItemClickLitener(new KFAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(String gameId,String maiyougameid) {
                GameDetailActivity.startAction(HistoryKfFragment.this.mContext, gameId,maiyougameid);
            }
        });
    }

    /**
     * Never changed in this class, so every request sends 1 as the classify type.
     */
    private int gameClassifyType = 1;

    public void initView() {
        initViewPage();
        // The first request runs before ToRefresh sets the listeners, with an empty species filter
        // equal to the field's starting value.
        mPresenter.getKFList1(false, gameClassifyType, 30, "", "", "", this.pagination);
        ToRefresh();
    }

    private String game_species_type = "";

    public void setgameClassifyType(String type) {
        game_species_type = type;
        // A new Pagination at page 1 makes the reply replace the current list. The refresh and
        // load-more listeners read the field on each call, so they use this new object.
        pagination = new Pagination(1, 10);
        mPresenter.getKFList1(false, gameClassifyType, 30, "", "", game_species_type, pagination);
    }

    protected int getLayoutResource() {
        return R.layout.act_history_kf;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    }
}
