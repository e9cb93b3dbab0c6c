/*
 * Shows a coupon center screen with two lists: a paged, searchable voucher list in the expandable
 * list view, and a sideways strip in rv_off filled from getLatePlayGames. initView sets up both
 * adapters and all listeners, then asks the presenter for the first voucher page (20 items) and
 * the first strip page (5). Later voucher pages, refreshes and searches go through searchEvent,
 * which calls DataRequestUtil directly with the search text. Both voucher paths feed inteToDate
 * and store the reply in voucherList, whose paginated more flag decides whether load-more asks for
 * another page. voucherPagination.page is shared state: it is set to 1 before each search or
 * refresh, raised before load-more, and lowered again when a request fails.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.LingkzxBack;
import com.cyberia.game.ui.main.activity.VoucherActivity;
import com.cyberia.game.ui.main.adapter.BsCenterAdapter;
import com.cyberia.game.ui.main.adapter.DjjPlayAdapter;
import com.cyberia.game.ui.manager.contract.BringStockCenterContract;
import com.cyberia.game.ui.manager.presenter.BringStockCenterPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

/*
 * 领券中心
 * */
public class BringStockCenterActivity extends BaseActivity<BringStockCenterPresenter> implements BringStockCenterContract.View, AdapterView.OnItemClickListener {

    private static final String TAG = "MainActivity";
    @BindView(R.id.detail_page_lv_comment)
    ExpandListView refreshExpandableListView;
    @BindView(R.id.tv_mytitle)
    TextView tv_mytitle;
    @BindView(R.id.rv_off)
    RecyclerView rv_off;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ce_sousuo)
    EditText ce_sousuo;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    @BindView(R.id.ll_gengduo)
    LinearLayout ll_gengduo;

    private BsCenterAdapter adapter;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page cursor for the voucher list; while page is 1, inteToDate clears the adapter before
     * adding rows.
     */
    Pagination voucherPagination;
    Pagination latePlayPagination;
    NewVoucherList voucherList;
    /**
     * Last strip reply; ll_gengduo takes the more page's title from it.
     */
    NewVoucherList latePlayList;
    DjjPlayAdapter latePlayAdapter;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEventMainThread gets string events
        // only while this screen exists.
        EventBus.getDefault().register(this);

        showTitle("领券中心", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showRightBtn("我的代金券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // My vouchers needs a logged-in user; without one, the login screen opens instead.
                if (DataUtil.isLogin(mContext)) {
                    VoucherActivity.startAction(mContext);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        loading.setEmptyText("暂无可领取代金券");
        loading.setEmptyImage(R.drawable.no_data_icon);
        // Vouchers load 20 per page and the strip 5 per page, both starting at page 1.
        voucherPagination = new Pagination(1, 20);
        latePlayPagination = new Pagination(1, 5);

        // The horizontal layout manager makes the strip scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_off.setLayoutManager(layoutManager);
        latePlayAdapter = new DjjPlayAdapter(this);
        rv_off.setAdapter(latePlayAdapter);

        adapter = new BsCenterAdapter(this);
        refreshExpandableListView.setAdapter(adapter);

        //列表
        mPresenter.getVouchers(voucherPagination);
        // Both first loads go through the presenter; their replies arrive in getVouchersSuccess
        // and getLatePlayGamesSuccess.
        mPresenter.getLatePlayGames(latePlayPagination);
        ce_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search clears the no-more-data state and goes back to page 1, so the
                    // results replace the old rows and load-more works again.
                    refreshLayout.resetNoMoreData();
                    voucherPagination.page = 1;
                    searchEvent();//搜索事件
                    return true;
                }
                return false;
            }
        });

        tv_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.resetNoMoreData();
                voucherPagination.page = 1;
                searchEvent();
            }
        });
        ll_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing until the strip reply has arrived, because the title comes
                // from it.
                if (latePlayList != null) {
                    BringStockCenterMoreActivity.startAction(BringStockCenterActivity.this, latePlayList.getTitle());
                }
            }
        });

        // Analytics event for opening the page, tagged with the user fields from Constants; age is
        // sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("BrowseTheCouponsCenterPage", "BrowseTheCouponsCenterPage");
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "BrowseTheCouponsCenterPage", map);

        // The pull listeners are attached last, after the first requests have been sent.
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
                voucherPagination.page = 1;
                searchEvent();
                // finishRefresh runs as soon as the request is sent, so the spinner does not wait
                // for the reply.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // voucherList stays null until the first getVouchersSuccess, so a load-more
                // before then lands in the catch and ends as failed.
                try {
                    // A more value of 1 in the last reply means another page exists; the page is
                    // raised before the request, and searchEvent's onFail lowers it again on
                    // failure.
                    if (voucherList.getPaginated().getMore() == 1) {
                        voucherPagination.page++;
                        searchEvent();
                    } else {
                        // With no more pages, the bottom marker is shown and load-more stays off
                        // until resetNoMoreData is called, as the search actions do.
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
        return R.layout.act_bsc;
    }


    @Override
    public void getVouchersSuccess(NewVoucherList detailBean) {
        // Presenter path, used only for the first voucher page.
        inteToDate(detailBean);
        // Both this path and searchEvent store voucherList, so load-more reads the flag from the
        // last response.
        voucherList = detailBean;
    }


    @Override
    public void getVouchersFail() {

    }

    @Override
    public void getLatePlayGamesSuccess(NewVoucherList detailBean) {

        latePlayList = detailBean;
        tv_mytitle.setText(detailBean.getTitle());
        if (voucherPagination.page == 1) {
            // The strip is cleared only when the reply has items, so an empty reply on page 1
            // keeps the games already shown.
            if (detailBean.getList() != null && detailBean.getList().size() > 0) {
                latePlayAdapter.clearData();
            }
        }
        latePlayAdapter.addAllData(detailBean.getList(), detailBean.getTitle());
    }

    @Override

    public void getLatePlayGamesFail() {

    }


    /**
     * 搜索事件
     */

    private void searchEvent() {
        // The trimmed text goes to both analytics and the request; an empty box sends an empty
        // search string.
        String searchContent = ce_sousuo.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("searchContent", searchContent);
        map.put("age1", String.valueOf(Constants.age));// 年龄
        map.put("sex", Constants.sex);// 性别
        map.put("level", Constants.level);// 等级
        map.put("username", Constants.username);// 用户名
        MobclickAgent.onEventObject(mContext, "ClickTheSearchOfCouponCenter", map);
        KeyBordUtil.hideSoftKeyboard(ce_sousuo);
        // Skips the presenter and passes the current page and search text to DataRequestUtil; the
        // reply takes the same inteToDate path as the presenter's.
        DataRequestUtil.getInstance(this).getVouchers(voucherPagination, searchContent, new LingkzxBack() {

            @Override
            public void getCallBack(NewVoucherList bean) {
                inteToDate(bean);
                voucherList = bean;
                // Ends the load-more spinner as successful, even when the request came from a
                // search or a refresh.
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void onFail() {
                refreshLayout.finishLoadMore(false);
                // Takes back the load-more increment so a retry asks for the same page, for
                // example page 3 failing drops the cursor to 2; page 1 is never lowered.
                if (voucherPagination.page > 1) {
                    voucherPagination.page--;
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    private void inteToDate(NewVoucherList detailBean) {
        // Only page 1 sets the loading state. A non-empty list clears the old rows and shows
        // content; an empty one shows the empty view without clearing. Later pages skip this step.
        if (voucherPagination.page == 1) {
            if (detailBean.getList() != null && detailBean.getList().size() > 0) {
                adapter.clearData();
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
        // Every reply's list goes to adapter.DateAll, on page 1 too and even when it is empty.
        adapter.DateAll(detailBean.getList());
    }

    public static void startAction(Context mContext) {
        // The context is cast to Activity, so callers must pass an Activity.
        Intent intent = new Intent(mContext, BringStockCenterActivity.class);
        ((Activity) mContext).startActivity(intent);
    }


    public void onEventMainThread(String type) {
        // Only the close string is handled: it finishes this screen and posts the integer 13 on
        // the bus for other subscribers.
        switch (type) {
            // 关闭领券中心页面
            case "关闭领劵中心":
                finish();
                EventBus.getDefault().post(13);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, which balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
