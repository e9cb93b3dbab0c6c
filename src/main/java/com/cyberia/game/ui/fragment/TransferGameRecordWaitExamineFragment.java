/*
 * Shows the transfer records awaiting review as a paged, swipeable list backed by a presenter.
 * initView() builds the adapter, the pull-to-refresh and load-more handlers and a one-item swipe
 * menu. Each handler adjusts the shared Pagination and calls requestData(). The presenter answers
 * through getListSuccess() or getListFail(), which end the refresh animation, fill or extend the
 * adapter and set the empty and bottom views. Swiping a row offers a revoke action that, after
 * confirmation, revokes the record on the server and asks the host activity to refresh; tapping a
 * row opens its detail screen by id.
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

public class TransferGameRecordWaitExamineFragment extends BaseFragment<TransferGameRecordPresenter> implements AdapterView.OnItemClickListener, TransferGameRecordContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.smlv)
    SwipeMenuListView smlv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    /**
     * Row source for both the list and the click handlers; its mList is checked to decide the
     * empty state.
     */
    TransgerGameRecordWaitExamineAdapter adapter;
    Pagination pagination;

    /**
     * Set in initRefresh() by casting getActivity(), so the fragment must be hosted by
     * TransferGameRecordActivity or that cast throws.
     */
    TransferGameRecordActivity activity;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_transfer_game_record_wait_examine;
    }
    @Override
    public void initView() {
        // initRefresh() later replaces this object with the same page size of 20; requestData()
        // always reads whichever object is current.
        pagination = new Pagination(1, 20);
        requestData();
        smlv.setOnItemClickListener(this);
        adapter = new TransgerGameRecordWaitExamineAdapter(mContext, true);
        smlv.setAdapter(adapter);
        initRefresh();
        initSwipeMenuListView();
    }
    /**
     * Builds the single red revoke action shown when a row is swiped; its width is 71 dp converted
     * to pixels and its height fills the row.
     */
    private void initSwipeMenuListView() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem mRevokeItem = new SwipeMenuItem(mContext);
                mRevokeItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                mRevokeItem.setWidth(DisplayUtil.dip2px(71));
                mRevokeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                mRevokeItem.setTitle("撤销");
                mRevokeItem.setTitleSize(15);
                mRevokeItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(mRevokeItem);
            }
        };
        smlv.setMenuCreator(mSwipeMenuCreator);
        smlv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // Index 0 is the only item the creator adds, so it is the only case handled.
                switch (index) {
                    case 0:
                        DialogUtil.showEnsureDialogView(mContext, getString(R.string.zy_record_revoke), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                // The row is read when the user confirms the dialog, using the
                                // position captured when the menu item was clicked.
                                TransgerGameRecordInfo.ListBean bean = (TransgerGameRecordInfo.ListBean) adapter.getItem(position);
                                DataRequestUtil.getInstance(mContext).transferGameRevoke(bean.getId(), new CommonCallBack() {
                                    @Override
                                    public void getCallBack() {
                                        showShortToast(getString(R.string.zy_record_revoke_success));
                                        // The row is not removed locally; once the server confirms
                                        // the revoke, the host activity is asked to refresh.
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
        // Every request passes false and "1" along with the current page; only pagination changes
        // between calls.
        mPresenter.getList(false, "1", pagination);
    }
    @Override
    public void getListSuccess(final TransgerGameRecordInfo info) {
        srl.finishLoadMore();
        srl.finishRefresh();
        // Page 1 (first load, pull-to-refresh or refresh()) replaces the rows; any later page
        // appends. For example, a load-more that reached page 3 adds its rows after those of pages
        // 1 and 2.
        if (pagination.page == 1) {
            adapter.upData(info.getList());
        } else {
            adapter.addData(info.getList());
        }
        // When the adapter holds no rows, the no-data view is shown and the bottom bar hidden.
        if (adapter.mList.size() == 0) {
            ll_nodata.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            // A more value of 1 keeps load-more open and hides the bottom bar. Any other value
            // shows the bottom bar and tells the refresh layout no further pages exist, so
            // load-more stops triggering.
            if (1 == info.getPaginated().getMore()) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
                srl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getListFail() {
        srl.finishLoadMore(false);
        srl.finishRefresh(false);
        // A failed load-more gives back the page that was advanced before the request.
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    public void initRefresh() {
        activity = (TransferGameRecordActivity) getActivity();
        pagination = new Pagination(1, 20);
        img_nodata.setImageResource(R.mipmap.emprt_djj);
        tv_nodata.setText(getResources().getString(R.string.zy_record_nodata_01));
        srl.setEnableAutoLoadMore(true);
        // Pull-to-refresh restarts at page 1; load-more advances the page before requesting, and
        // getListFail() steps it back if that request fails.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the submit-success screen with the row's id as the only extra, under the key "id".
        TransgerGameRecordInfo.ListBean bean = (TransgerGameRecordInfo.ListBean) adapter.getItem(position);
        Bundle params = new Bundle();
        params.putString("id", bean.getId());
        startActivity(TransferGameSubmitSuccessActivity.class, params);
    }

    /**
     * Reloads from page 1 without the pull gesture; the answer replaces the list as in
     * getListSuccess().
     */
    public void refresh() {
        pagination.page = 1;
        requestData();
    }
}
