/*
 * Shows one paged list, filled by the presenter's getLatePlayGames. The coupon center's more link
 * opens it and passes a title in the Title extra. initView loads page 1 with 10 items.
 * Pull-to-refresh and load-more send the same request with the shared pagination cursor. Each
 * reply arrives in getLatePlayGamesSuccess, which fills the adapter and stores voucherList, so the
 * next load-more can read its more flag.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.BsCenterAdapter;
import com.cyberia.game.ui.manager.contract.BringStockCenterContract;
import com.cyberia.game.ui.manager.presenter.BringStockCenterPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/*
 * 领券中心
 * */
public class BringStockCenterMoreActivity extends BaseActivity<BringStockCenterPresenter> implements BringStockCenterContract.View, AdapterView.OnItemClickListener {

    private static final String TAG = "MainActivity";
    @BindView(R.id.detail_page_lv_comment)
    ExpandListView refreshExpandableListView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private BsCenterAdapter adapter;

    /**
     * Page cursor with 10 items per page; page 1 makes the success handler reset the list state.
     */
    Pagination pagination;
    /**
     * Last reply; it stays null until the first one arrives, so a load-more before then throws
     * inside the try and ends as failed.
     */
    NewVoucherList voucherList;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void initView() {
        // The title comes from the Title extra set in startAction; without that extra it is null.
        String title = getIntent().getStringExtra("Title");
        showTitle(title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loading.setEmptyText("暂无可领取代金券");
        loading.setEmptyImage(R.drawable.no_data_icon);
        pagination = new Pagination(1, 10);

        adapter = new BsCenterAdapter(this);
        refreshExpandableListView.setAdapter(adapter);

        mPresenter.getLatePlayGames(pagination);

        ToRefresh();
    }

    /**
     * 下拉刷新和上拉加载
     */
    public void ToRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //刷新的时候重新从第一页开始
                pagination.page = 1;
                mPresenter.getLatePlayGames(pagination);
                // The refresh spinner stops at once rather than waiting for the reply.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                try {
                    // A more value of 1 asks for the next page, and the page is raised before the
                    // request is sent; any other value shows the bottom marker and turns load-more
                    // off.
                    if (voucherList.getPaginated().getMore() == 1) {
                        pagination.page++;
                        mPresenter.getLatePlayGames(pagination);
                    } else {
                        ll_bottom.setVisibility(View.VISIBLE);
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bsc_more;
    }


    @Override
    public void getVouchersSuccess(NewVoucherList detailBean) {

    }


    @Override
    public void getVouchersFail() {

    }

    @Override
    public void getLatePlayGamesSuccess(NewVoucherList detailBean) {
        // On page 1, a non-empty list clears the old rows and shows content, and an empty list
        // shows the empty view; later pages only add rows.
        if (pagination.page == 1) {
            if (detailBean.getList() != null && detailBean.getList().size() > 0) {
                adapter.clearData();
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Stored before the adapter update so the next load-more reads this reply's more flag.
        voucherList = detailBean;
        adapter.DateAll(detailBean.getList());
        // Ends the load-more spinner as successful after every reply, including refreshes.
        refreshLayout.finishLoadMore(true);
    }

    @Override
    public void getLatePlayGamesFail() {
        // A failed request ends load-more as failed; the page cursor stays at the value it was
        // raised to.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    public static void startAction(Context mContext, String title) {
        // The Title extra becomes this screen's title; the context is cast to Activity, so callers
        // must pass one.
        Intent intent = new Intent(mContext, BringStockCenterMoreActivity.class);
        intent.putExtra("Title", title);
        ((Activity) mContext).startActivity(intent);
    }

}
