/*
 * Lists the user's money-saving card purchases in a RecyclerView with pull-to-refresh and
 * load-more. Refresh resets to page 1. Load-more advances the page only when the last stored reply
 * reports more == 1, and a failed later page is stepped back. Page 1 replaces the adapter contents
 * through update, while later pages append. A failure always shows the content view, even for page
 * 1.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StatusBarUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardBuyRecordBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.adapter.MoneySavingCardBuyRecordAdapter;
import com.cyberia.game.ui.manager.contract.MoneySavingCardBuyRecordContract;
import com.cyberia.game.ui.manager.presenter.MoneySavingCardBuyRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 省钱卡购买记录
 */
public class MoneySavingCardBuyRecordActivity extends BaseActivity<MoneySavingCardBuyRecordPresenter> implements MoneySavingCardBuyRecordContract.View {

    @BindView(R.id.common_title)
    LinearLayout common_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Last successful reply, null until the first one arrives; onLoadMore reads its more flag.
     */
    MoneySavingCardBuyRecordBean buyRecord;
    MoneySavingCardBuyRecordAdapter recordAdapter;
    Pagination paging;

    @Override
    public int getLayoutId() {
        return R.layout.act_money_saving_card_buy_record;
    }

    @SuppressLint("ResourceType")
    private void initTitle() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.orange));
    }

    private void requestData() {
        mPresenter.requestData(false, paging);
    }

    /**
     * 下拉刷新
     */
    public void ToRefresh() {
//        直接设置true 表示： 加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                paging.page = 1;
                requestData();
                // The refresh indicator closes as soon as the request is sent.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // Before the first reply, buyRecord is null; the exception path then ends
                    // load-more as failed.
                    if (buyRecord.getPaginated().getMore() == 1) {
                        paging.page++;
                        requestData();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
        // ToRefresh also builds the list and its adapter, so it must run before any reply reaches
        // requestDataSuccess.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        recordAdapter = new MoneySavingCardBuyRecordAdapter(MoneySavingCardBuyRecordActivity.this, new ArrayList<>());
        rv.setAdapter(recordAdapter);
    }

    @Override
    public void initView() {

        loading.setEmptyText("暂无购买记录");
        loading.setEmptyImage(R.drawable.no_data_icon);

        initTitle();

        ToRefresh();

        // paging is created after the listeners are attached but before the first request; the
        // listeners read it only when they fire.
        paging = new Pagination(1, 10);
        requestData();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void requestDataFail() {
        refreshLayout.finishLoadMore(false);
        // A failed page 3 steps back to 2, so the next load-more retries 3; page 1 stays at 1.
        if (paging.page > 1) {
            paging.page--;
        }
        loading.showContent();
    }

    @Override
    public void requestDataSuccess(MoneySavingCardBuyRecordBean buyRecord) {
        // Stored before the adapter changes, so the next load-more sees this reply's more flag.
        this.buyRecord = buyRecord;
        if (paging.page == 1) {
            // Page 1 replaces the whole list, so a refresh drops rows from earlier pages.
            recordAdapter.update(buyRecord.getDataList());
            if (buyRecord.getDataList() != null && buyRecord.getDataList().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        } else {
            recordAdapter.addData(buyRecord.getDataList());
        }
        refreshLayout.finishLoadMore(true);
    }
}
