/*
 * Shows a paged list of the week's new games in a vertical RecyclerView and logs a browse event
 * when the view is built. initView() registers with EventBus, which onDestroy() undoes, then
 * requests page 1 of 10 through the presenter. Success clears and refills the adapter, and failure
 * without a network shows a retry screen. A "GameDetailActivity" string event posted on the bus
 * reloads the list.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.WeekTopBean;
import com.cyberia.game.ui.main.adapter.WeekTopGameAdapter;
import com.cyberia.game.ui.manager.contract.WeekNewGameContract;
import com.cyberia.game.ui.manager.presenter.WeekNewGamePresenter;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

public class WeekNewGame10Fragment extends BaseFragment<WeekNewGamePresenter> implements WeekNewGameContract.View {
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.recyclerview)
    RecyclerView tradeListView;
    Pagination pagination;
    WeekTopGameAdapter weekTopGameAdapter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_week_top_game;
    }

    @Override
    public void initView() {
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(getActivity(), "BrowseTheNewGameReservationPage", map);
        // Paired with the unregister in onDestroy(); without this registration onEventMainThread()
        // would receive no events.
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tradeListView.setLayoutManager(layoutManager);
        weekTopGameAdapter = new WeekTopGameAdapter(mContext);
        tradeListView.setAdapter(weekTopGameAdapter);
        pagination = new Pagination(1, 10);
        ll_bottom.setVisibility(View.VISIBLE);
        loadData();
    }

    private void loadData() {
        mPresenter.getoneWeekGameTopGame(pagination);
    }

    @Override
    public void getoneWeekGameTopSuccess(WeekTopBean list) {

        // pagination.page is only ever set to 1 in this class, so every success clears the adapter
        // before adding rows.
        if (pagination.page == 1)
            weekTopGameAdapter.clearData();

        weekTopGameAdapter.addData(list.getList());
        loading.showContent();

    }

    /**
     * 请求失败
     */
    @Override
    public void getoneWeekGameTopFail() {
        // Only a missing network is handled; a failure while connected leaves the loading layout
        // unchanged.
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            loading.showContent();
            loading.showError();
            loading.setRetryListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Retry restarts at page 1 and switches the layout to its loading state until
                    // the next callback.
                    pagination.page = 1;
                    loadData();
                    loading.showLoading();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers String events here on the main thread. Only the exact text
     * "GameDetailActivity" triggers a reload, which replaces the list.
     */
    public void onEventMainThread(String event) {
        if ("GameDetailActivity".equals(event)) {
            loadData();
        }
    }

}
