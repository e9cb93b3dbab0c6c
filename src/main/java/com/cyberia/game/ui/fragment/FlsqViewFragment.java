/*
 * Lists rebate records that can be applied for, paged through a pull-to-refresh layout and the
 * presenter's getFlsqList. initView only builds the adapter and a page-1 Pagination. onStart
 * clears the adapter and requests page 1, and onResume requests page 1 again. A success response
 * clears the list on page 1, appends rows, and shows or hides a bottom footer by the "more" flag.
 * A failure rolls back a load-more page. The guide-list callbacks and item click from the shared
 * contract do nothing here.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.GuideInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.CanRebateAdapter;
import com.cyberia.game.ui.manager.contract.FlsqViewContract;
import com.cyberia.game.ui.manager.presenter.FlsqViewPresenter;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

public class FlsqViewFragment extends BaseFragment<FlsqViewPresenter> implements AdapterView.OnItemClickListener, FlsqViewContract.View {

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
    CanRebateAdapter rebateAdapter;
    /**
     * ExpandListView 展示数据
     * 下拉刷新，上拉加载数据
     */
    @BindView(R.id.viewPage)
    ExpandListView viewPage;
    /**
     * 刷新 实体类
     */
    Pagination pagination;
    /**
     * 刷新 展示类
     */
    CanRebateInfo rebateInfo;
    /**
     * 没有更多数据 显示所属布局
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    protected void initView() {
        initViewPage();
    }

    /**
     * 回到页面时重新加载第一页
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for page 1. Every page-1 success clears the adapter first, so repeated
        // reloads replace the rows rather than add them twice.
        pagination.page=1;
        mPresenter.getFlsqList(pagination);
        rebateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears right away so stale rows vanish before the response arrives. It then asks for
        // page 1.
        rebateAdapter.clearData();
        pagination.page = 1;
        mPresenter.getFlsqList(pagination);
    }

    /**
     * 初始化列表
     */
    private void initViewPage() {
        loading.setEmptyText("暂无可申请返利记录~");
        loading.setEmptyImage(R.mipmap.empty_fanli);
        flsqHintText.setVisibility(View.VISIBLE);

        //获取adapter
        rebateAdapter = new CanRebateAdapter(mContext);
        viewPage.setAdapter(rebateAdapter);
        // onStart and onResume both read pagination.page, so it must be created here before they
        // run.
        pagination = new Pagination(1, 10);
        ToRefresh();
    }

    @Override
    protected int getLayoutResource() {

        return R.layout.act_flsq_view;
    }

    /**
     * 获取数据成功
     *
     * @param canRebate
     */
    @Override
    public void getFlsqListSuccess(CanRebateInfo canRebate) {
        // Page 1 replaces the list. A null or empty can_rebate_list shows the empty view;
        // otherwise the content is shown.
        if (pagination.page == 1) {
            rebateAdapter.clearData();
            if (canRebate.getCan_rebate_list() != null && canRebate.getCan_rebate_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        rebateInfo = canRebate;
        rebateAdapter.addData(rebateInfo.getCan_rebate_list());
        // A "more" value of 1 hides the footer. Any other value shows it, marking the end of the
        // list.
        if (rebateInfo.getPaginated().getMore() == 1) {
            //还有更多，隐藏底部提示
            ll_bottom.setVisibility(View.GONE);
        } else {
            //没有更多，显示底部提示
            ll_bottom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getFlsqListFail() {
        // A failed load-more steps the page back (4 becomes 3), so the next pull retries the same
        // page. A failed first page shows the empty view.
        if (pagination.page > 1) {
            pagination.page = pagination.page - 1;
        } else {
            loading.showEmpty();
        }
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
                // Restarts from page 1 so the success callback replaces the rows. The refresh
                // spinner stops as soon as the request is sent.
                pagination.page = 1;
                mPresenter.getFlsqList(pagination);
                refreshLayout.finishRefresh();
            }
        });
        //加载数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // rebateInfo is null before the first success, so an early load-more throws
                    // and the catch ends it as failed. Otherwise it steps to the next page only
                    // while "more" is 1.
                    if (rebateInfo.getPaginated().getMore() == 1) {
                        pagination.page = pagination.page + 1;
                        mPresenter.getFlsqList(pagination);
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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void getFlznListSuccess(GuideInfo guideInfo) {

    }

    @Override
    public void getFlznListFail() {

    }
}
