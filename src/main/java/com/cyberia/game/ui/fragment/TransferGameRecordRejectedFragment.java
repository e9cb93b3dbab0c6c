/*
 * Lists transfer-game records in state "3" in a swipe-menu list, with pull refresh, load-more and
 * a revoke action on each row. The empty view and the end-of-list view are fixed layout views
 * whose visibility is switched, not adapter views. A confirmed revoke calls DataRequestUtil with
 * the record id, and on its callback shows a toast and asks the host TransferGameRecordActivity to
 * refresh. Requests go through the presenter and come back on getListSuccess or getListFail, which
 * close both indicators and keep pagination.page in step.
 */
package com.cyberia.game.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.gnet.uc.swipe.listview.SwipeMenu;
import com.gnet.uc.swipe.listview.SwipeMenuCreator;
import com.gnet.uc.swipe.listview.SwipeMenuItem;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameRecordInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.activity.TransferGameRecordActivity;
import com.cyberia.game.ui.manager.activity.TransferGameSubmitSuccessActivity;
import com.cyberia.game.ui.manager.adapter.TransgerGameRecordWaitExamineAdapter;
import com.cyberia.game.ui.manager.contract.TransferGameRecordContract;
import com.cyberia.game.ui.manager.presenter.TransferGameRecordPresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 转游记录
 */

public class TransferGameRecordRejectedFragment extends BaseFragment<TransferGameRecordPresenter> implements AdapterView.OnItemClickListener, TransferGameRecordContract.View {
    @BindView(R.id.smlv)
    SwipeMenuListView smlv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Rows are read through getItem by position, and through its mList for the empty check.
     */
    TransgerGameRecordWaitExamineAdapter adapter;

    Pagination pagination;
    /**
     * Host activity, cast in initRefresh; the fragment must be hosted by a
     * TransferGameRecordActivity or that cast throws.
     */
    TransferGameRecordActivity activity;

    @Override
    public void getListFail() {
        // Both indicators are closed as finished rather than failed, and a failed later page is
        // stepped back so it is requested again.
        srl.finishLoadMore();
        srl.finishRefresh();
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    @Override
    public void getListSuccess(TransgerGameRecordInfo info) {
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 replaces the adapter data; later pages append to it.
        if (pagination.page == 1) {
            adapter.upData(info.getList());
        } else {
            adapter.addData(info.getList());
        }
        // The empty check uses the whole list: with no rows the no-data block shows and the bottom
        // bar hides.
        if (adapter.mList.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            // A more flag of 1 hides the bottom bar and keeps load-more open; any other value
            // shows the bar and ends load-more.
            if (1 == info.getPaginated().getMore()) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
                srl.finishLoadMoreWithNoMoreData();
            }
        }

    }


    private void initSwipeMenuListView() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create the revoke item
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                // set item background
                item.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.red)));
                // set item width
                item.setWidth(DisplayUtil.dip2px(71));
                // set item height
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // set item title
                item.setTitle("撤销");
                // set item title fontsize
                item.setTitleSize(15);
                // set item title font color
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);

            }
        };

        // set creator
        smlv.setMenuCreator(creator);

        // listen for menu item clicks
        smlv
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
                    @Override
                    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                        switch (index) {
                            case 0:
                                // The record is looked up only after the user confirms, using the
                                // position from the swipe.
                                DialogUtil.showEnsureDialogView(mContext, getString(R.string.zy_record_revoke), new CommonCallBack() {
                                    @Override
                                    public void getCallBack() {
                                        final TransgerGameRecordInfo.ListBean acc = (TransgerGameRecordInfo.ListBean) adapter.getItem(position);
                                        DataRequestUtil.getInstance(mContext).transferGameRevoke(acc.getId(), new CommonCallBack() {
                                            @Override
                                            public void getCallBack() {
                                                showShortToast(getString(R.string.zy_record_revoke_success));
                                                // The list is not changed locally; reloading is left
                                                // to the host activity's refresh.
                                                activity.refresh();
                                            }
                                        });
                                    }
                                });
                                break;
                        }
                        return false;
                    }
                });

    }

    private void requestData() {
        // Always asks for state "3", with page and size taken from pagination.
        mPresenter.getList(false, "3", pagination);
    }

    public void initRefresh() {
        // Kept here so the revoke callback can reach the host activity.
        activity = (TransferGameRecordActivity) getActivity();
        // Replaces the pagination from initView with the same page size; refresh and load-more ask
        // for 20 rows per page.
        pagination = new Pagination(1, 20);
        // Fills the layout's fixed no-data view once, before any result can make it visible.
        img_nodata.setImageResource(R.mipmap.emprt_djj);
        tv_nodata.setText(getResources().getString(R.string.zy_record_nodata_02));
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
                pagination.page++;
                requestData();
            }
        });
    }

    @Override
    public void initView() {
        // Needed here because requestData runs before initRefresh creates its own Pagination.
        pagination = new Pagination(1, 20);
        requestData();
        smlv.setOnItemClickListener(this);
        adapter = new TransgerGameRecordWaitExamineAdapter(mContext, true);
        smlv.setAdapter(adapter);
        initRefresh();
        // The swipe menu is set up last, after the adapter that its action reads from.
        initSwipeMenuListView();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the submit-success screen with the record id under the key "id".
        TransgerGameRecordInfo.ListBean bean = (TransgerGameRecordInfo.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        startActivity(TransferGameSubmitSuccessActivity.class, bundle);
    }

    @Override
    protected int getLayoutResource() {
        return  R.layout.fragment_transfer_game_record_wait_examine;
    }


    /**
     * Reloads from page 1; a page-1 result replaces the list in getListSuccess.
     */
    public void refresh() {
        pagination.page = 1;
        requestData();
    }
}
