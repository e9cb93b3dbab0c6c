/*
 * Shows guide entries from the presenter's getFlznList in a paged list, under a title bar whose
 * button closes the screen. initView sets up the adapter and a page-1 Pagination before sending
 * the first request. Success clears the list on page 1, appends rows, and keeps the response so
 * load-more can check its "more" flag. Pull-to-refresh restarts at page 1. The rebate-list
 * callbacks and item click from the shared contract do nothing here.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.GuideInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.GuideAdapter;
import com.cyberia.game.ui.manager.contract.FlsqViewContract;
import com.cyberia.game.ui.manager.presenter.FlsqViewPresenter;
import com.cyberia.game.widget.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class FlsqViewSFragment extends BaseActivity<FlsqViewPresenter> implements AdapterView.OnItemClickListener, FlsqViewContract.View {

    /**
     * 刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 显示占位状态
     */
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * 顶部文字提示
     */
    @BindView(R.id.flsq_hint_text)
    TextView flsqHintText;
    /**
     * MyListView 展示数据
     * 下拉刷新，上拉加载数据
     */
    @BindView(R.id.viewPage)
    MyListView viewPage;
    /**
     * 刷新 实体类
     */
    Pagination pagination;
    /**
     * 刷新 展示类
     */
    GuideInfo guideInfo;

    GuideAdapter guideAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.act_flsqs_view;
    }


    @Override
    public void initView() {
        // The title's button just finishes this screen.
        showTitle(getString(R.string.simon_flzn), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // initViewPage creates pagination, so it must run before the request. In the reverse order
        // the presenter would receive null.
        initViewPage();
        mPresenter.getFlznList(pagination);
    }

    /**
     * 初始化列表
     */
    private void initViewPage() {
        loading.setEmptyImage(R.drawable.no_data_icon);
        loading.setEmptyText("暂无数据请稍后重试");

        //获取adapter
        guideAdapter = new GuideAdapter(mContext);
        viewPage.setAdapter(guideAdapter);
        pagination = new Pagination(1, 10);
        ToRefresh();
    }

    /**
     * 获取数据成功
     *
     * @param guideInfo
     */
    @Override
    public void getFlznListSuccess(GuideInfo guideInfo) {
        // Page 1 replaces the rows. A null or empty guide_list shows the empty view; otherwise the
        // content is shown.
        if (pagination.page == 1) {
            guideAdapter.clearData();
            if (guideInfo.getGuide_list() != null && guideInfo.getGuide_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        guideAdapter.addAllData(guideInfo.getGuide_list());
        // Stored after the rows are added, and the load-more listener reads its "more" flag.
        this.guideInfo=guideInfo;

    }

    @Override
    public void getFlznListFail() {
        // Any failure shows the content view, including on the first page. pagination.page is left
        // as it was.
        loading.showContent();
    }

    /**
     * 下拉刷新，上拉加载数据
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts from page 1 so the success callback clears old rows. The spinner stops
                // as soon as the request is sent.
                pagination.page = 1;
                mPresenter.getFlznList(pagination);
                refreshLayout.finishRefresh();
            }
        });
        //加载数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // guideInfo is null until the first success, so an early load-more throws and
                    // ends as failed. Otherwise it steps to the next page only while "more" is 1.
                    if (guideInfo.getPaginated().getMore() == 1) {
                        pagination.page = pagination.page + 1;
                        mPresenter.getFlznList(pagination);
                        refreshLayout.finishLoadMore(true);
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
    public void onResume() {
        super.onResume();
        // Only redraws the rows already held; no request is sent on resume.
        guideAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void getFlsqListSuccess(CanRebateInfo canRebateInfo) {

    }

    @Override
    public void getFlsqListFail() {

    }
}
