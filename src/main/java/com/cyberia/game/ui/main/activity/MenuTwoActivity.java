/*
 * Shows three pull-to-refresh lists of KF entries in a swipeable pager, with three tab labels
 * above it that follow the current page. Each page has its own FullListView, adapter and
 * Pagination, and the same split by page index (0, 1, 2) runs through clicks, refreshes, results
 * and item taps. A pull-down sets that page's counter to 1 and a pull-up advances it, then each
 * asks the presenter's getKFList for data. The success callback clears the adapter only when the
 * counter is 1, so later pages are appended. Tapping a row opens GameDetailActivity for that
 * entry's game.
 */
package com.cyberia.game.ui.main.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.adapter.KFAdapter;
import com.cyberia.game.ui.main.adapter.ViewPageAdapter;
import com.cyberia.game.ui.main.contract.MenuTwoContract;
import com.cyberia.game.ui.main.presenter.MenuTwoPresenter;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class MenuTwoActivity extends BaseActivity<MenuTwoPresenter>
        implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, MenuTwoContract.View, PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.today_kf_image)
    TextView todayKfImage;
    @BindView(R.id.one_kf_image)
    TextView oneKfImage;
    @BindView(R.id.history_kf_image)
    TextView historyKfImage;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    /**
     * Each of these fields comes in a set of three, one per tab in pager order: index 0 uses the
     * today fields, 1 the one fields and 2 the history fields.
     */
    FullListView todayListView, oneListView, historyListView;
    ListView todayListWidget, oneListWidget, historyListWidget;
    KFAdapter todayAdapter, oneAdapter, historyAdapter;
    /**
     * These are created at the end of initViewPage and are null until it runs. Every getKFList
     * call in this class passes one of them, and the callbacks read their page values.
     */
    Pagination todayPagination, onePagination, historyPagination;

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_two;
    }

    @Override
    public void initView() {
        initViewPage();
        // initViewPage must run first because it creates the adapters and Pagination objects that
        // these calls and the later callbacks use. The third argument, 10, 20 or 30, is the value
        // getKFListSuccess matches as status.
        mPresenter.getKFList(false, 0, 10, "", todayPagination);
        mPresenter.getKFList(false, 0, 20, "", onePagination);
        mPresenter.getKFList(false, 0, 30, "", historyPagination);
    }


    @OnClick({R.id.today_kf_image, R.id.one_kf_image, R.id.history_kf_image})
    public void onViewClicked(View view) {
        // The tabs are styled here and also in onPageSelected, so tapping a tab and swiping both
        // leave the same tab highlighted.
        switch (view.getId()) {
            case R.id.today_kf_image:
                viewPage.setCurrentItem(0);
                showSelectView(true, false, false);
                break;
            case R.id.one_kf_image:
                viewPage.setCurrentItem(1);
                showSelectView(false, true, false);
                break;
            case R.id.history_kf_image:
                viewPage.setCurrentItem(2);
                showSelectView(false, false, true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return to the foreground each list is redrawn from the rows its adapter already
        // holds. No new request is made.
        todayAdapter.notifyDataSetChanged();
        oneAdapter.notifyDataSetChanged();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * All three pages are built the same way: a FullListView, its inner ListView and a KFAdapter
     * bound to it. Only the middle adapter is constructed with true.
     */
    private void initViewPage() {
        List<View> list = new ArrayList<View>();
        todayListView = new FullListView(mContext);
        todayListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {
            }
        });
        todayListWidget = todayListView.getPullListView().getRefreshableView();
        todayAdapter = new KFAdapter(mContext, false);
        todayListWidget.setAdapter(todayAdapter);
        oneListView = new FullListView(mContext);
        oneListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {
            }
        });

        oneListWidget = oneListView.getPullListView().getRefreshableView();
        oneAdapter = new KFAdapter(mContext, true);
        oneListWidget.setAdapter(oneAdapter);
        historyListView = new FullListView(mContext);
        historyListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {
            }
        });

        historyListWidget = historyListView.getPullListView().getRefreshableView();
        historyAdapter = new KFAdapter(mContext, false);
        historyListWidget.setAdapter(historyAdapter);
        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which loads the next
        // page, on every list.
        todayListView.setRefreshMode(PullToRefreshBase.Mode.BOTH);
        oneListView.setRefreshMode(PullToRefreshBase.Mode.BOTH);
        historyListView.setRefreshMode(PullToRefreshBase.Mode.BOTH);
        list.add(todayListView);
        list.add(oneListView);
        list.add(historyListView);
        // The order in which views are added here is what getCurrentItem's indices 0, 1 and 2 mean
        // throughout the class.
        viewPage.setAdapter(new ViewPageAdapter(list));
        viewPage.setOnPageChangeListener(this);
        // This activity is the single refresh listener and item-click listener for all three
        // lists. The handlers tell the lists apart by the current pager item, not by the view they
        // receive.
        todayListView.getPullListView().setOnRefreshListener(this);
        oneListView.getPullListView().setOnRefreshListener(this);
        historyListView.getPullListView().setOnRefreshListener(this);
        todayListView.getPullListView().setOnItemClickListener(this);
        oneListView.getPullListView().setOnItemClickListener(this);
        historyListView.getPullListView().setOnItemClickListener(this);
        // Every tab starts at page 1.
        todayPagination = new Pagination(1, 10);
        onePagination = new Pagination(1, 10);
        historyPagination = new Pagination(1, 10);
    }

    /**
     * When exactly one flag is true, that tab gets white text and its left, middle or right
     * selected background. The other two get color_5 text and transport_bg.
     */
    private void showSelectView(boolean today, boolean one, boolean history) {
        todayKfImage.setTextColor(today ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_5));
        todayKfImage.setBackgroundResource(today ? R.mipmap.kaifu_table_choose_left : R.drawable.transport_bg);
        oneKfImage.setTextColor(one ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_5));
        oneKfImage.setBackgroundResource(one ? R.mipmap.kaifu_table_choose_middle : R.drawable.transport_bg);
        historyKfImage.setTextColor(history ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_5));
        historyKfImage.setBackgroundResource(history ? R.mipmap.kaifu_table_choose_right : R.drawable.transport_bg);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 highlights the third tab.
        if (position == 0)
            showSelectView(true, false, false);
        else if (position == 1)
            showSelectView(false, true, false);
        else
            showSelectView(false, false, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down reloads the current tab from page 1. The counter is still 1 when the result
        // arrives, so getKFListSuccess clears the old rows before adding the new ones.
        switch (viewPage.getCurrentItem()) {
            case 0:
                todayPagination.page = 1;
                mPresenter.getKFList(false, 0, 10, "", todayPagination);
                break;
            case 1:
                onePagination.page = 1;
                mPresenter.getKFList(false, 0, 20, "", onePagination);
                break;
            case 2:
                historyPagination.page = 1;
                mPresenter.getKFList(false, 0, 30, "", historyPagination);
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up advances the page before the request, e.g. page 1 -> 2, so the result is
        // appended. getKFListFail rolls the page back, so the next pull-up asks for it again.
        switch (viewPage.getCurrentItem()) {
            case 0:
                todayPagination.page += 1;
                mPresenter.getKFList(false, 0, 10, "", todayPagination);
                break;
            case 1:
                onePagination.page += 1;
                mPresenter.getKFList(false, 0, 20, "", onePagination);
                break;
            case 2:
                historyPagination.page += 1;
                mPresenter.getKFList(false, 0, 30, "", historyPagination);
                break;
        }
    }

    @Override
    public void getKFListSuccess(int status, KFInfo info) {

        // The indicator stopped is the one on the tab that made the request, picked by status.
        switch (status) {
            case 10:
                todayListView.getPullListView().onRefreshComplete();
                break;
            case 20:
                oneListView.getPullListView().onRefreshComplete();
                break;
            case 30:
                historyListView.getPullListView().onRefreshComplete();
                break;
        }
        // A page-1 result replaces the list, while a later page is appended. For example, after
        // one pull-up the counter is 2, so the rows already shown stay and the new rows follow
        // them.
        switch (status) {
            case 10:
                if (todayPagination.page == 1) {
                    todayAdapter.clearData();
                }
                todayAdapter.addData(info.getKaifu_list());
                break;
            case 20:
                if (onePagination.page == 1) {
                    oneAdapter.clearData();
                }
                oneAdapter.addData(info.getKaifu_list());
                break;
            case 30:
                if (historyPagination.page == 1) {
                    historyAdapter.clearData();
                }
                historyAdapter.addData(info.getKaifu_list());
                break;
        }
    }

    @Override
    public void getKFListFail() {
        // Unlike the success path, failure picks the tab from the current pager item. The counter
        // never drops below 1, so a failed pull-down leaves it at 1.
        switch (viewPage.getCurrentItem()) {
            case 0:
                todayListView.getPullListView().onRefreshComplete();
                if (todayPagination.page > 1) {
                    todayPagination.page -= 1;
                }
                break;
            case 1:
                oneListView.getPullListView().onRefreshComplete();
                if (onePagination.page > 1) {
                    onePagination.page -= 1;
                }
                break;
            case 2:
                historyListView.getPullListView().onRefreshComplete();
                if (historyPagination.page > 1) {
                    historyPagination.page -= 1;
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position - 1 turns the clicked list position into the adapter index; for example,
        // position 1 selects item 0.
        KFInfo.KaifuListBean bean = null;
        switch (viewPage.getCurrentItem()) {
            case 0:
                bean = (KFInfo.KaifuListBean) todayAdapter.getItem(position - 1);
                break;
            case 1:
                bean = (KFInfo.KaifuListBean) oneAdapter.getItem(position - 1);
                break;
            case 2:
                bean = (KFInfo.KaifuListBean) historyAdapter.getItem(position - 1);
                break;
        }
        GameDetailActivity.startAction(mContext, bean.getGame_id(), bean.getGame_name());
    }
}
