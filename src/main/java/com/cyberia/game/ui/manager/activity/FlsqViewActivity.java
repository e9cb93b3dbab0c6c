/*
 * Shows a two-page pager. The first page lists entries from getFlsqList with pull-down and pull-up
 * paging, and the second lists guides from getFlznList with pull-down only. The tab labels and a
 * hint line follow the current page, and the title bar has a back action and a right button that
 * opens FlsqAlreadyViewActivity. Each list has its own Pagination: the success callbacks clear the
 * adapter and set the no-data view only when the counter is 1, and otherwise append. The first
 * list is reloaded from page 1 on every onStart and after an OK result for request code 1000.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.GuideInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.adapter.CanRebateAdapter;
import com.cyberia.game.ui.main.adapter.GuideAdapter;
import com.cyberia.game.ui.main.adapter.ViewPageAdapter;
import com.cyberia.game.ui.manager.contract.FlsqViewContract;
import com.cyberia.game.ui.manager.presenter.FlsqViewPresenter;
import com.cyberia.game.widget.FullListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class FlsqViewActivity extends BaseActivity<FlsqViewPresenter>
        implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, FlsqViewContract.View, PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.flsq_btn_text)
    TextView flsqBtnText;
    @BindView(R.id.flzn_btn_text)
    TextView flznBtnText;
    @BindView(R.id.flsq_hint_text)
    TextView flsqHintText;
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    /**
     * In the pager, index 0 is the rebate list and index 1 is the guide list.
     */
    FullListView rebateListView, guideListView;
    ListView rebateListWidget, guideListWidget;
    CanRebateAdapter rebateAdapter;
    GuideAdapter guideAdapter;

    Pagination rebatePagination, guidePagination;

    @Override
    public int getLayoutId() {
        return R.layout.act_flsq_view;
    }

    @Override
    public void initView() {
        showTitle("返利申请", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn("申请记录", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(FlsqAlreadyViewActivity.class);
            }
        });
        initViewPage();
        // Only the guide list is requested here; the rebate list is loaded in onStart instead.
        mPresenter.getFlznList(guidePagination);
    }

    @Override
    protected void onStart() {
        // This runs each time the screen becomes visible, so returning from another screen reloads
        // the first list from scratch: the rows are cleared, the counter is reset to 1 and page 1
        // is requested.
        super.onStart();
        rebateAdapter.clearData();
        rebatePagination.page = 1;
        mPresenter.getFlsqList(rebatePagination);
    }

    @OnClick({R.id.flsq_btn_text, R.id.flzn_btn_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flsq_btn_text:
                viewPage.setCurrentItem(0);
                showSelectView(true, false);
                break;
            case R.id.flzn_btn_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are redrawn from the rows they already hold, without a request.
        rebateAdapter.notifyDataSetChanged();
        guideAdapter.notifyDataSetChanged();
    }

    private void initViewPage() {
        List<View> list = new ArrayList<View>();
        rebateListView = new FullListView(mContext);
        rebateListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {
            }
        });
        rebateListWidget = (ListView) rebateListView.getPullListView().getRefreshableView();
        rebateAdapter = new CanRebateAdapter(mContext);
        rebateListWidget.setAdapter(rebateAdapter);
        guideListView = new FullListView(mContext);
        guideListView.setRefreshCallBack(new CommonCallBack() {
            @Override
            public void getCallBack() {
            }
        });

        guideListWidget = (ListView) guideListView.getPullListView().getRefreshableView();
        guideAdapter = new GuideAdapter(mContext);
        guideListWidget.setAdapter(guideAdapter);

        rebateListView.setRefreshMode(PullToRefreshBase.Mode.BOTH);
        // PULL_FROM_START allows only pull-down on the guide list, so from the gesture alone it is
        // refreshed from page 1 rather than paged forward.
        guideListView.setRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);

        list.add(rebateListView);
        list.add(guideListView);
        viewPage.setAdapter(new ViewPageAdapter(list));
        viewPage.setOnPageChangeListener(this);
        // One listener serves both lists, so the refresh handlers branch on the current pager
        // item.
        rebateListView.getPullListView().setOnRefreshListener(this);
        guideListView.getPullListView().setOnRefreshListener(this);

        rebateListView.getPullListView().setOnItemClickListener(this);
        guideListView.getPullListView().setOnItemClickListener(this);

        // These are created last. initView and onStart read them, so initViewPage must have run
        // first.
        rebatePagination = new Pagination(1, 10);
        guidePagination = new Pagination(1, 10);
    }

    /**
     * The hint text shows only while the first tab is selected.
     */
    private void showSelectView(boolean flsq, boolean flzn) {
        flsqBtnText.setTextColor(flsq ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_5));
        flsqBtnText.setBackgroundResource(flsq ? R.mipmap.kaifu_table_choose_left : R.drawable.transport_bg);
        flznBtnText.setTextColor(flzn ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_5));
        flznBtnText.setBackgroundResource(flzn ? R.mipmap.kaifu_table_choose_right : R.drawable.transport_bg);
        flsqHintText.setVisibility(flsq ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist; any other value leaves the tabs unchanged.
        if (position == 0)
            showSelectView(true, false);
        else if (position == 1)
            showSelectView(false, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down resets the counter to 1, so the success callback replaces the list instead
        // of appending to it.
        switch (viewPage.getCurrentItem()) {
            case 0:
                rebatePagination.page = 1;
                mPresenter.getFlsqList(rebatePagination);
                break;
            case 1:
                guidePagination.page = 1;
                mPresenter.getFlznList(guidePagination);
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // A pull-up advances the counter before the request. The matching fail callback steps it
        // back, so the next pull-up asks for the same page again.
        switch (viewPage.getCurrentItem()) {
            case 0:
                rebatePagination.page += 1;
                mPresenter.getFlsqList(rebatePagination);
                break;
            case 1:
                guidePagination.page += 1;
                mPresenter.getFlznList(guidePagination);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void getFlsqListSuccess(CanRebateInfo info) {
        // The no-data view is decided only on page 1. An empty or null list there shows it with a
        // message, while an empty later page leaves it as it was.
        if (rebatePagination.page == 1) {
            rebateAdapter.clearData();
            if (info.getCan_rebate_list() != null && info.getCan_rebate_list().size() > 0)
                rebateListView.showNoDataView(false);
            else
                rebateListView.showNoDataView(true, "暂无可申请返利列表");
        }
        rebateListView.getPullListView().onRefreshComplete();
        // Rows are added after any clear, so page 1 replaces the list and later pages append to
        // it.
        rebateAdapter.addData(info.getCan_rebate_list());
    }

    @Override
    public void getFlsqListFail() {
        // Failure stops the indicator and rolls back a page counter advanced by pull-up. The
        // adapter keeps its rows.
        if (rebatePagination.page > 1)
            rebatePagination.page -= 1;
        rebateListView.getPullListView().onRefreshComplete();
    }

    @Override
    public void getFlznListSuccess(GuideInfo info) {
        if (guidePagination.page == 1) {
            guideAdapter.clearData();
            if (info.getGuide_list() != null && info.getGuide_list().size() > 0)
                guideListView.showNoDataView(false);
            else
                guideListView.showNoDataView(true);
        }
        guideListView.getPullListView().onRefreshComplete();
        // The guide list adds rows with addAllData rather than addData, and its no-data view is
        // shown without a message.
        guideAdapter.addAllData(info.getGuide_list());
    }

    @Override
    public void getFlznListFail() {
        // This is the same rollback as getFlsqListFail and keeps the counter at 1 or above.
        if (guidePagination.page > 1)
            guidePagination.page -= 1;
        guideListView.getPullListView().onRefreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1000 reloads the first list. Every result is still
        // passed to the superclass afterwards.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            rebateAdapter.clearData();
            rebatePagination.page = 1;
            mPresenter.getFlsqList(rebatePagination);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
