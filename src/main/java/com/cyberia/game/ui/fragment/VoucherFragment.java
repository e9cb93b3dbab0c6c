/*
 * Lists the user's vouchers of one kind, available, used or expired as set by djjType, with
 * paging, pull-to-refresh and an empty-state layout. setDjjType() must be called before initView()
 * so that loadData() knows which query and empty text to use; it also logs a browse event for that
 * kind. Each request goes through the presenter. Its answer in getvouchersSuccess() replaces or
 * extends the adapter and drives the loading layout, while the stored response decides whether
 * load-more asks for another page.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cyberia.common.base.BaseNewFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.VouchersInfo;
import com.cyberia.game.ui.main.adapter.VoucherAdapter;
import com.cyberia.game.ui.main.contract.VoucherContract;
import com.cyberia.game.ui.main.presenter.VoucherPresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

public class VoucherFragment extends BaseNewFragment<VoucherPresenter> implements VoucherContract.View {
    @BindView(R.id.content_parent)
    RelativeLayout contentParent;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tradeListView)
    ExpandListView tradeListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    VoucherAdapter voucherAdapter;

    Pagination pagination;
    /**
     * Last successful response, read by load-more for the more flag; null until one arrives.
     */
    VouchersInfo vouchersInfo;
    int djjType;//1可使用，2已使用，3已过期

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_foreshowa;
    }

    @Override
    protected void initView() {
        loading.setEmptyText("暂无可使用的代金券");
        loading.setEmptyImage(R.mipmap.emprt_djj);
        pagination = new Pagination(1, 10);
        loadData();
        voucherAdapter = new VoucherAdapter(mContext);
        tradeListView.setAdapter(voucherAdapter);
        ToRefresh();

    }

    private void loadData() {
        // Only types 1 to 3 send a request. With any other value, including the default 0, nothing
        // is requested and the loading layout keeps its state.
        switch (djjType) {
            case 1:
                loading.setEmptyText("暂无可使用的代金券");
                mPresenter.getvouchers("0", "0", djjType, pagination);
                break;
            case 2:
                loading.setEmptyText("暂无已使用的代金券");
                mPresenter.getvouchers("0", "1", djjType, pagination);
                break;
            case 3:
                loading.setEmptyText("暂无已过期的代金券");
                mPresenter.getvouchers("1", "0", djjType, pagination);
                break;
        }
    }

    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh is ended as soon as the page-1 request is sent, not when its answer
                // arrives.
                pagination.page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                try {
                    // Asks for the next page only when the last response reported more as 1.
                    // Before any response vouchersInfo is null, so the exception is caught and
                    // load-more is ended as failed.
                    if (vouchersInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    public void setDjjType(int type) {
        this.djjType = type;
        //1可使用，2已使用，3已过期
        if (type == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "BrowseMyVouchers_Available", map);
        } else if (type == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "BrowseMyVoucher_Used", map);
        } else if (type == 3) {//已过期
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "BrowseMyVoucher_Expired", map);
        }

    }


    /**
     * 查询我的代金券
     */
    @Override
    public void getvouchersSuccess(VouchersInfo list) {
        vouchersInfo = list;
        // On page 1 the old rows are dropped, and the list is hidden when the response holds no
        // rows.
        if (pagination.page == 1) {
            voucherAdapter.clearData();

            tradeListView.setVisibility(list.getList() == null || list.getList().size() == 0 ? View.GONE : View.VISIBLE);
        }

        // Rows are appended on every page, so page 2's rows follow those of page 1.
        voucherAdapter.addData(list.getList(), djjType);
        refreshLayout.finishLoadMore(true);
        StringUtil.setListViewHeightBasedOnChildren(tradeListView);
        // Only page 1 switches between the content and empty states; a later page leaves the
        // loading layout as it is.
        if (pagination.page == 1)
            if (list.getList() != null && list.getList().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
    }

    @Override
    public void getreceivedVouchersFail() {
        // A failed request only ends load-more as failed; refresh was already finished when the
        // request was sent.
        refreshLayout.finishLoadMore(false);
    }

}
