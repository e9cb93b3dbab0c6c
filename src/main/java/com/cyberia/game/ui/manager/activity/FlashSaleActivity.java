/*
 * Displays a time-limited sale screen: a horizontal strip of time slots, a grid of items for the
 * chosen slot, and a header with the user's VIP badge, avatar, name and balance. Data is requested
 * through the presenter from initViews, onResume, pull-to-refresh and a matching EventBus string.
 * Each success reply refreshes the header and, when a slot's status text matches, the strip and
 * grid; later taps on the strip swap the grid to the tapped slot. The activity registers with
 * EventBus in initViews and unregisters in onDestroy, so the two must stay paired. Two info popups
 * open from rl_swsm and tv_ruhe.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TimeLimitInfo;
import com.cyberia.game.ui.main.adapter.FlashSaleAdapter;
import com.cyberia.game.ui.main.adapter.XsqgTimeAdapter;
import com.cyberia.game.ui.main.contract.TimeLimitContract;
import com.cyberia.game.ui.main.presenter.TimeLimitPresenter;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CenterLayoutManager;
import com.cyberia.game.widget.LineGridView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

public class FlashSaleActivity extends BaseCActivity<TimeLimitPresenter> implements TimeLimitContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_off)
    RecyclerView rv_off;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    int expiredCount = 0;
    @BindView(R.id.lgv_djjview)
    LineGridView lgv_djjview;
    @BindView(R.id.im_tou)
    ImageView im_tou;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_jinbi)
    TextView tv_jinbi;
    @BindView(R.id.tv_vip)
    ImageView tv_vip;
    @BindView(R.id.tv_ruhe)
    TextView tv_ruhe;
    @BindView(R.id.rl_swsm)
    RelativeLayout rl_swsm;
    @BindView(R.id.loading)
    LoadingLayout loading;
    XsqgTimeAdapter xsqgTimeAdapter;
    FlashSaleAdapter flashSaleAdapter;
    CenterLayoutManager centerLayoutManager;
    /**
     * Each tap builds a fresh popup, and with isDestroyOnDismiss(true) it is destroyed on close;
     * these fields only hold the last one shown.
     */
    private CustomPartShadowPopup popupViews;
    private CustomPartShadowPopups popupView;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, FlashSaleActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_sale;
    }

    @Override
    public void initView() {

        initViews();
    }

    private void loadData() {
        mPresenter.getTimeLimit();
    }

    /**
     * The adapters and the centring layout manager are set before loadData, because
     * getTimeLimitSuccess uses all three; the strip scrolls horizontally.
     */
    public void initViews() {
        EventBus.getDefault().register(this);//订阅者
        flashSaleAdapter = new FlashSaleAdapter(mContext);
        lgv_djjview.setAdapter(flashSaleAdapter);
        centerLayoutManager = new CenterLayoutManager(mContext);
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_off.setLayoutManager(centerLayoutManager);
        xsqgTimeAdapter = new XsqgTimeAdapter(mContext);
        rv_off.setAdapter(xsqgTimeAdapter);
        loadData();

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_swsm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupViews = (CustomPartShadowPopup) new XPopup.Builder(FlashSaleActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomPartShadowPopup(FlashSaleActivity.this))
                        .show();


            }
        });
        tv_ruhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView = (CustomPartShadowPopups) new XPopup.Builder(FlashSaleActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomPartShadowPopups(FlashSaleActivity.this))
                        .show();
            }
        });
        ToRefresh();
    }

    /**
     * 下拉刷新
     */
    public void ToRefresh() {
        // Only pull-down is used: load-more is turned off, and finishRefresh follows loadData at
        // once rather than being tied to getTimeLimitSuccess.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMore();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                loadData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 接收兑换成功
     *
     * @param msg
     */
    public void onEventMainThread(String msg) {
        if ("兑换成功".equals(msg)) {
            loadData();
        }
    }

    @Override
    public void getTimeLimitSuccess(TimeLimitInfo timeLimitInfo) {
        // Any exception in this block, e.g. a null user_info or list, shows the error state and
        // returns before showContent.
        try {
            DataUtil.setVipImageViews(timeLimitInfo.getUser_info().getVip_level(), tv_vip);
            ImageLoaderUtils.displayCorners(mContext, im_tou, timeLimitInfo.getUser_info().getAvatar(), R.mipmap.avatar_default);
            tv_name.setText(timeLimitInfo.getUser_info().getUsername());
            String balance = timeLimitInfo.getUser_info().getBalance();
            // Keeps the part of the balance before the first ".", e.g. "1234.56" → "1234". A
            // balance without "." is shown whole.
            tv_jinbi.setText(getString(R.string.gm_my_gold) + StringUtil.wholePart(balance));
            // Scans slots in order. The first slot with either of the first two status literals is
            // scrolled to, and the loop ends there; slots with the third literal are handled on
            // the way. At each such slot the strip adapter gets the whole list with that index,
            // and the grid gets that slot's items. E.g. statuses third, third, second, first end
            // at index 2; all third ends at the last slot; no match leaves both adapters as they
            // were.
            for (int i = 0; i < timeLimitInfo.getList().size(); i++) {
                if ("火热抢购中".equals(timeLimitInfo.getList().get(i).getStatus_info())) {
                    centerLayoutManager.smoothScrollToPosition(rv_off, new RecyclerView.State(), i);
                    xsqgTimeAdapter.addAllData(timeLimitInfo.getList(), i);
                    flashSaleAdapter.addAllData(timeLimitInfo.getList().get(i).getItems(), timeLimitInfo.getList().get(i).getShow_time());
                    break;
                } else if ("即将开抢".equals(timeLimitInfo.getList().get(i).getStatus_info())) {
                    centerLayoutManager.smoothScrollToPosition(rv_off, new RecyclerView.State(), i);
                    centerLayoutManager.smoothScrollToPosition(rv_off, new RecyclerView.State(), i);
                    xsqgTimeAdapter.addAllData(timeLimitInfo.getList(), i);
                    flashSaleAdapter.addAllData(timeLimitInfo.getList().get(i).getItems(), timeLimitInfo.getList().get(i).getShow_time());
                    break;
                } else if ("已过期".equals(timeLimitInfo.getList().get(i).getStatus_info())) {
                    expiredCount++;
                    xsqgTimeAdapter.addAllData(timeLimitInfo.getList(), i);
                    flashSaleAdapter.addAllData(timeLimitInfo.getList().get(i).getItems(), timeLimitInfo.getList().get(i).getShow_time());
                }
            }
            // A new listener is set on every reply and captures this reply's timeLimitInfo, so
            // taps read the latest data; position indexes the same list the strip was given.
            xsqgTimeAdapter.setOnItemClickLitener(new XsqgTimeAdapter.setOnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    flashSaleAdapter.addAllData(timeLimitInfo.getList().get(position).getItems(), timeLimitInfo.getList().get(position).getShow_time());
                    flashSaleAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            loading.showError();
            return;
        }
        loading.showContent();//显示正常正常内容页面
    }

    @Override
    public void getTimeLimitFail() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen refreshes the slots and
        // balance.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to a destroyed
        // activity and holding a reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Inner non-static class, so onCreate can reach FlashSaleActivity.this.getString; its layout
     * id is passed both to the constructor and by getImplLayoutId.
     */
    public class CustomPartShadowPopup extends ConfirmPopupView {

        public CustomPartShadowPopup(@NonNull Context context) {
            super(context, R.layout.pop_hdgz);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_hdgz;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Sets the popup's title view from the rule string; the layout must contain tv_tou, or
            // findViewById returns null here.
            TextView tv_tou = (TextView) findViewById(R.id.tv_tou);
            tv_tou.setText(FlashSaleActivity.this.getString(R.string.gm_activity_rule));
        }

        @Override
        protected void onShow() {
            super.onShow();

        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

    }

    /**
     * Same pattern with pop_hqjb, but it adds no content of its own on create.
     */
    public class CustomPartShadowPopups extends ConfirmPopupView {

        public CustomPartShadowPopups(@NonNull Context context) {
            super(context, R.layout.pop_hqjb);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_hqjb;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

        }

        @Override
        protected void onShow() {
            super.onShow();

        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
        }

    }
}
