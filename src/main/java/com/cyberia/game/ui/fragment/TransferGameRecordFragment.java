/*
 * Shows transfer-game records for one state in a RecyclerView with pull refresh and load-more.
 * initView inflates the empty and footer views, creates a 20-row Pagination and the refresh
 * listeners, builds the adapter, and then sends the first request. This order matters because
 * requestData reads pagination and the success callback fills the adapter. Every answer arrives on
 * getListSuccess or getListFail, which close both refresh indicators and keep pagination.page in
 * step. Tapping a row or its order-info view opens the submit-success screen with that record's id
 * in a Bundle.
 */
package com.cyberia.game.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameRecordInfo;
import com.cyberia.game.ui.manager.activity.TransferGameSubmitSuccessActivity;
import com.cyberia.game.ui.manager.adapter.TransferGameRecordAdapter;
import com.cyberia.game.ui.manager.contract.TransferGameRecordContract;
import com.cyberia.game.ui.manager.presenter.TransferGameRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 转游记录
 */

public class TransferGameRecordFragment extends BaseFragment<TransferGameRecordPresenter> implements TransferGameRecordContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    TransferGameRecordAdapter adapter;

    /**
     * Record state sent with each request and used to choose the empty text; it must be set before
     * initView, because initTitle reads it only once.
     */
    public String state = "";
    Pagination pagination;
    /**
     * Inflated once in initTitle and reused for every empty result or end-of-list result.
     */
    View emptyView, footerView;

    @Override
    public void getListFail() {
        // Both indicators are closed as failed, whichever gesture started the request.
        srl.finishLoadMore(false);
        srl.finishRefresh(false);
        // A failed load-more gives back the page that was advanced before the request.
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    @Override
    public void getListSuccess(TransgerGameRecordInfo info) {
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 replaces the adapter's list, so a refresh drops the old rows; later pages append.
        if (pagination.page == 1) {
            adapter.setList(info.getList());
        } else {
            adapter.addData(info.getList());
        }
        // Checked on the whole list, not on this page, so an empty later page after earlier rows
        // still shows those rows.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
            adapter.removeAllFooterView();
        } else {
            adapter.removeEmptyView();
            // A more flag of 1 keeps load-more open without the footer; any other value shows the
            // end footer and tells the layout no data remains. For example, 20 rows with more 0
            // shows the footer and stops further load-more.
            if (1 == info.getPaginated().getMore()) {
                adapter.removeAllFooterView();
            } else {
                adapter.setFooterView(footerView);
                srl.finishLoadMoreWithNoMoreData();
            }
        }

    }

    private void initTitle() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_nodata, null);
        ImageView img_nodata = emptyView.findViewById(R.id.img_nodata);
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
        img_nodata.setImageResource(R.mipmap.emprt_djj);
        // States "1", "3" and "4" each get their own empty text; every other value, including the
        // default empty string, uses the general text.
        switch (state) {
            case "1":
                tv_nodata.setText(getResources().getString(R.string.zy_record_nodata_01));
                break;
            case "3":
                tv_nodata.setText(getResources().getString(R.string.zy_record_nodata_02));
                break;
            case "4":
                tv_nodata.setText(getResources().getString(R.string.zy_record_nodata_03));
                break;
            default:
                tv_nodata.setText(getResources().getString(R.string.zy_record_nodata));
                break;
        }

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_bottoms, null);

    }

    private void initList() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TransferGameRecordAdapter();
        rv.setAdapter(adapter);
        // Only the order-info view is registered, so the child listener only ever receives that
        // id.
        adapter.addChildClickViewIds(R.id.tv_orderInfo);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_orderInfo:
                        // Both listeners open the same screen and put the record id under the key
                        // "id".
                        List<TransgerGameRecordInfo.ListBean> list = adapter.getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).getId());
                        startActivity(TransferGameSubmitSuccessActivity.class, bundle);
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<TransgerGameRecordInfo.ListBean> list = (List<TransgerGameRecordInfo.ListBean>) adapter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                startActivity(TransferGameSubmitSuccessActivity.class, bundle);
            }
        });
    }

    private void requestData() {
        mPresenter.getList(false, state, pagination);
    }

    public void initRefresh() {
        // Page size is 20; the page starts at 1 and is shared by refresh, load-more and refresh().
        pagination = new Pagination(1, 20);
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; getListFail steps it back if
                // the request fails.
                pagination.page++;
                requestData();
            }
        });
    }

    @Override
    public void initView() {
        initTitle();
        initRefresh();
        initList();
        requestData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_transfer_game_record;
    }

    /**
     * Reloads from page 1 without the pull gesture; the answer still replaces the list through
     * getListSuccess.
     */
    public void refresh() {
        pagination.page = 1;
        requestData();
    }
}
