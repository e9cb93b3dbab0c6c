/*
 * Shows a game's trade listings as a paged list inside a NestedScrollView, with a LoadingLayout
 * that switches between content and an empty page. initView prepares the adapter, the pagination
 * state and the scroll listener, and setDate then stores the game and requests the first page.
 * Each reply appends its accounts to the adapter and re-measures the list. Reaching the exact
 * bottom of the scroll view requests the next page, guarded by hasMore and loadingMore. Tapping a
 * row opens that trade's detail screen.
 */
package com.cyberia.game.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.interfaces.TradeInfoCallBack;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.ui.manager.adapter.TradeAdapter;
import com.cyberia.game.util.DataRequestUtil;

import ezy.ui.layout.LoadingLayout;

public class GdDealFragment extends BaseFragment {
    @BindView(R.id.trade_list_content_parent)
    ListView tradeListContentParent;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Set only by setDate; every page request reads its game id, so no request may run before
     * setDate.
     */
    GameDetailInfo gameDetail;
    TradeInfo tradeInfo;
    /**
     * Created in initView as page 1 with size 10; the scroll loader moves page forward and steps
     * it back on failure.
     */
    Pagination pagination;
    TradeAdapter tradeAdapter;
    /**
     * Starts false, so a bottom scroll requests nothing until the first reply has set it from the
     * server's "more" flag.
     */
    boolean hasMore;
    /**
     * True while a bottom-of-scroll page request is in flight.
     */
    boolean loadingMore;

    /**
     * Requests whichever page pagination currently holds; only setDate calls it, so in practice
     * this is page 1.
     */
    private void getDate() {
        DataRequestUtil.getInstance(mContext).getTradeListByGameId(gameDetail.getGame_info().getGame_id(), pagination, new TradeInfoCallBack() {
            @Override
            public void getCallBack(TradeInfo tradeInfos) {
                // Only a "more" value of exactly 1 allows further pages; any other value stops the
                // scroll loader.
                hasMore = (tradeInfos.getPaginated().getMore() == 1) ? true : false;
                // The content-or-empty choice is made only on the first page, so a later empty
                // page does not replace rows already shown.
                if (pagination.page == 1) {
                    if (tradeInfos.getAccount_list() != null && tradeInfos.getAccount_list().size() > 0) {
                        loading.showContent();
                    } else {
                        //设置空页面
                        loading.showEmpty();
                    }
                }
                tradeInfo = tradeInfos;
                // Appends rather than replaces, so each reply adds to the rows already in the
                // adapter.
                tradeAdapter.addData(tradeInfo.getAccount_list());
                // Called after every append so the list's height follows the new rows inside the
                // scroll view.
                StringUtil.setListViewHeightBasedOnChildren(tradeListContentParent);
            }
        });
    }

    /**
     * Must run after initView has created pagination and tradeAdapter, since the listener uses
     * both.
     */
    public void initRefresh() {
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //scrollY 滚动距离
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Fires only when scrollY equals the content height minus the viewport height
                    // exactly; with a 2400px child in an 1600px view that is scrollY 800.
                    Log.i(TAG, "BOTTOM SCROLL");
                    // loadingMore stops repeated bottom events from sending several requests while
                    // one is in flight, each of which would advance the page again.
                    if (tradeListContentParent.getVisibility() == View.VISIBLE && hasMore && !loadingMore) {
                        loadingMore = true;
                        // The page is advanced before the request, e.g. 1 to 2, so the request
                        // asks for the next page.
                        pagination.page = pagination.page + 1;
                        DataRequestUtil.getInstance(mContext).getTradeListByGameId(gameDetail.getGame_info().getGame_id(), pagination, new TradeInfoCallBack() {
                            @Override
                            public void getCallBack(TradeInfo tradeInfos) {
                                loadingMore = false;
                                hasMore = (tradeInfos.getPaginated().getMore() == 1) ? true : false;
                                if (pagination.page == 1) {
                                    if (tradeInfos.getAccount_list() != null && tradeInfos.getAccount_list().size() > 0) {
                                        loading.showContent();
                                    } else {
                                        //设置空页面
                                        loading.showEmpty();
                                    }
                                }
                                tradeAdapter.addData(tradeInfos.getAccount_list());
                                StringUtil.setListViewHeightBasedOnChildren(tradeListContentParent);
                            }

                            @Override
                            public void onFail() {
                                loadingMore = false;
                                // Undoes the advance, e.g. 2 back to 1, so the next bottom scroll
                                // asks for page 2 again.
                                pagination.page = pagination.page - 1;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_gd_deal;
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无交易");
        loading.setEmptyImage(R.mipmap.empty_jiaoyi);
        pagination = new Pagination(1, 10);
        tradeAdapter = new TradeAdapter(mContext);
        tradeAdapter.setShowGameTypeTag(false);
        tradeListContentParent.setAdapter(tradeAdapter);
        tradeAdapter.IsShowTime(true);
        tradeListContentParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position is used directly as the adapter index.
                TradeInfo.AccountListBean info = (TradeInfo.AccountListBean) tradeAdapter.getItem(position);
                TradeDetailActivity.startAction(mContext, info.getTrade_id(), info.getGame_name());
            }
        });
        // Registered last, after pagination and the adapter exist.
        initRefresh();
    }

    /**
     * Must be called after initView, because getDate uses pagination, tradeAdapter and the bound
     * views.
     */
    public void setDate(GameDetailInfo gameDetail) {
        this.gameDetail = gameDetail;
        getDate();
    }
}
