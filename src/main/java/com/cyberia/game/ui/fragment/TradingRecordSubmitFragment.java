/*
 * Lists the user's own trade records in a swipe-menu list and lets a row be taken off through one
 * red swipe action. Loading follows a 10-row Pagination with a single fixed presenter query: page
 * 1 replaces the rows, later pages append, and the last TradeInfo is kept for the load-more check.
 * The swipe action asks for confirmation, then calls DataRequestUtil with the row's trade id. On
 * that call's callback it removes the row locally and posts the trade id on the EventBus for other
 * subscribers. initView wires the first load, the adapter, the refresh listeners and then the
 * swipe menu, in that order.
 */
package com.cyberia.game.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.ui.manager.contract.TradeSelfListContract;
import com.cyberia.game.ui.manager.presenter.TradeSelfListPresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

/**
 * 交易记录
 */
public class TradingRecordSubmitFragment extends BaseFragment<TradeSelfListPresenter> implements AdapterView.OnItemClickListener, TradeSelfListContract.View {
    /**
     * Bound to the layout's fullListView id as a swipe-capable list so each row can reveal the
     * action menu.
     */
    @BindView(R.id.fullListView)
    SwipeMenuListView sellingSwipeMenuListView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Page cursor shared by requests and callbacks; initView creates it with page 1 and size 10.
     */
    Pagination pagination;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TradeAdapter adapter;
    /**
     * Last successful response, read by load-more; null before the first success.
     */
    TradeInfo tradeInfo;

    /**
     * A failed request leaves the list and the loading state as they are; a failed later page is
     * stepped back so it is requested again.
     */
    @Override
    public void getTradeListFail() {
        if (pagination.page > 1) {
            pagination.page--;
        }
    }





    /**
     * The creator adds exactly one item to each menu, so index 0 is the only case the click
     * listener handles.
     */
    private void initSwipeMenuListView() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create the menu item
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                // set item background
                item.setBackground(new ColorDrawable(getResources()
                        .getColor(R.color.red)));
                // set item width
                item.setWidth(DisplayUtil.dip2px(71));
                // set item height
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // set item title
                item.setTitle(getString(R.string.yyxj));
                // set item title fontsize
                item.setTitleSize(15);
                // set item title font color
                item.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(item);

            }
        };

        // set creator
        sellingSwipeMenuListView.setMenuCreator(creator);

        // listen for menu item clicks
        sellingSwipeMenuListView
                .setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener1() {
                    @Override
                    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                        switch (index) {
                            case 0:
                                // Nothing is sent until the user confirms the dialog; the row is
                                // looked up only then, using the position captured when the menu
                                // was clicked.
                                DialogUtil.showEnsureDialogView(mContext, getString(R.string.yyqdyxjm), new CommonCallBack() {
                                    @Override
                                    public void getCallBack() {
                                        final TradeInfo.AccountListBean acc = (TradeInfo.AccountListBean) adapter.getItem(position);

                                        // Sends the row's trade id together with the status value
                                        // "-1"; the callback below handles the completed call.
                                        DataRequestUtil.getInstance(mContext).opetateTradeByTradeId(acc.getTrade_id(), "-1", new CommonCallBack() {
                                            @Override
                                            public void getCallBack() {
                                                showShortToast(TradingRecordSubmitFragment.this.getString(R.string.yyxjcg));
                                                // Posts the trade id on the default EventBus before
                                                // the local row is dropped, so subscribers elsewhere
                                                // can react to the removal.
                                                EventBus.getDefault().post(acc.getTrade_id());
                                                adapter.removeItemById(acc.getTrade_id());
                                                // No new page is requested after a removal, so
                                                // taking off the last row has to switch the loading
                                                // layout to its empty state here.
                                                if (adapter.getCount() == 0) {
                                                    loading.showEmpty();
                                                }

                                            }
                                        });
                                    }
                                });
                                break;
                        }
                        // Returns false for every index once the dialog has been shown or skipped.
                        return false;
                    }
                });

    }

    private void loadData() {
        // Fixed query: type 2, the user id in the first id slot and the status list "0,2,3"; page
        // and size come from pagination.
        mPresenter.getTradeList(false, 2, DataUtil.getUserId(mContext), "", "", "0,2,3", pagination);
    }


    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //具体刷新内容
                pagination.page = 1;
                loadData();
                // The refresh indicator is closed as soon as the request is sent.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                try {
                    // A null tradeInfo before the first response throws and is caught, ending
                    // load-more as failed; otherwise a more flag of 1 advances the page.
                    if (tradeInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        loadData();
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
    public void getTradeListSuccess(int code, TradeInfo tradeInfo) {
        // Only page 1 clears rows and picks content or empty state; later pages append without
        // changing that state.
        if (pagination.page == 1) {
            adapter.clearData();
            if (tradeInfo.getAccount_list() != null && tradeInfo.getAccount_list().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        this.tradeInfo = tradeInfo;
        adapter.addData(tradeInfo.getAccount_list());
    }

    @Override
    public void initView() {
        loading.setEmptyText(getString(R.string.yyzwjyjl));
        loading.setEmptyImage(R.mipmap.empty_jiaoyi);
        // Created before the first loadData so the initial request carries page 1 and size 10.
        pagination = new Pagination(1, 10);
        loadData();
        sellingSwipeMenuListView.setOnItemClickListener(this);
        adapter = new TradeAdapter(mContext, true);
        sellingSwipeMenuListView.setAdapter(adapter);
        ToRefresh();
        initSwipeMenuListView();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TradeInfo.AccountListBean acc = (TradeInfo.AccountListBean) adapter.getItem(position);
        TradeDetailActivity.startAction(mContext, acc.getTrade_id(), acc.getGame_name());
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tradsub;
    }


}
