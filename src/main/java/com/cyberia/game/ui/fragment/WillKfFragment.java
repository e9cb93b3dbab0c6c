/*
 * Shows upcoming game server openings as a horizontal strip of dates above a vertical list, both
 * filled from one presenter call. initView() must set up pagination before its first request.
 * Picking a date or calling setgameClassifyType() starts a new page-1 request with that filter.
 * getKFListSuccess1() replaces the list rows and stores the dates returned with them. The other
 * contract and pull-to-refresh callbacks are empty here.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.game.R;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.KFWillAdapter;
import com.cyberia.game.ui.main.contract.MenuTwoContract;
import com.cyberia.game.ui.main.presenter.MenuTwoPresenter;
import com.cyberia.game.ui.manager.adapter.TimeAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class WillKfFragment extends BaseFragment<MenuTwoPresenter> implements MenuTwoContract.View, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.recyclerview)
    RecyclerView todayKFListView;
    @BindView(R.id.rv_off)
    RecyclerView timeListView;
    KFWillAdapter kfWillAdapter;
    Pagination pagination;
    /**
     * Never reassigned in this class, so every request passes 1.
     */
    private int gameClassifyType = 1;
    TimeAdapter timeAdapter;
    private String game_classify_ids;

    @Override
    protected int getLayoutResource() {
        return R.layout.act_menu_two;
    }

    @Override
    public void initView() {
        // Must run first: it creates the Pagination that the request below reads.
        initViewPage();
        mPresenter.getKFList1(false, gameClassifyType, 20, "", "", "", pagination);
    }

    /**
     * Dates from the last successful response, in the same order as the date strip, so a tapped
     * position indexes it directly.
     */
    List<String> kaifuDateList;

    private void initViewPage() {
        initTime();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        todayKFListView.setLayoutManager(linearLayoutManager);
        kfWillAdapter = new KFWillAdapter(mContext);
        todayKFListView.setAdapter(kfWillAdapter);
        // Page 1 with 100 rows; nothing here advances the page.
        pagination = new Pagination(1, 100);
    }

    private void initTime() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeListView.setLayoutManager(linearLayoutManager);
        timeAdapter = new TimeAdapter(mContext, false);
        timeListView.setAdapter(timeAdapter);
        // The first date is marked selected before any dates are loaded.
        timeAdapter.setCurrentSelectPosition(0);
        timeAdapter.setOnItemClickLitener(new TimeAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                timeAdapter.setCurrentSelectPosition(position);
                pagination = new Pagination(1, 100);
                // Keeps the current classify ids and adds the tapped date as a filter.
                mPresenter.getKFList1(false, gameClassifyType, 20, "", kaifuDateList.get(position), game_classify_ids, pagination);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setgameClassifyType(String game_classify_ids) {
        this.game_classify_ids = game_classify_ids;
        pagination = new Pagination(1, 100);
        // A new classify filter is sent with an empty date, dropping any date picked earlier.
        mPresenter.getKFList1(false, gameClassifyType, 20, "", "", game_classify_ids, pagination);
    }

    @Override
    public void getKFListSuccess1(int dataType, KFInfo info) {
        // Every request here starts at page 1, so each success replaces the rows.
        if (pagination.page == 1)
            kfWillAdapter.clearData();

        kfWillAdapter.addData(info.getKaifu_list());
        // The date strip gets the response's dates, and the same list is kept for date clicks.
        timeAdapter.addAllData(info.getKaifu_date_list());
        kaifuDateList = info.getKaifu_date_list();

        loading.showContent();
    }

    @Override
    public void getKFListSuccess2(int dataType, KFInfo info) {

    }

    @Override
    public void getKFListSuccess3(int dataType, KFInfo info) {

    }

    @Override
    public void getKFListFail1() {

    }

    @Override
    public void getKFListFail2() {

    }

    @Override
    public void getKFListFail3() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
