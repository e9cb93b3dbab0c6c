/*
 * Shows the gold coin store: a balance line and a list of goods that can be exchanged for coins.
 * initView asks the presenter for mall data and sets up an empty list. requestGoldCoinMallSuccess
 * stores the response, writes the balance and replaces the list rows. An exchange tap opens a
 * popup for that item, and the popup's callback asks the presenter to exchange it by item id; a
 * successful exchange shows a toast and reloads the mall. Header taps handle going back, a manual
 * refresh, the coin history screen behind a login check, and a help popup.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyberia.common.base.BaseCActivity;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.GoldCoinMallBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.dialog.ExchangeGoodsPop;
import com.cyberia.game.ui.main.contract.GoldCoinMallContract;
import com.cyberia.game.ui.main.presenter.GoldCoinMallPresenter;
import com.cyberia.game.ui.manager.activity.GoldCoinsListActivity;
import com.cyberia.game.ui.manager.adapter.GoldCoinMallAdapter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 金币商城
 */
public class GoldCoinMallActivity extends BaseCActivity<GoldCoinMallPresenter> implements GoldCoinMallContract.View {

    /**
     * Filled in by the matching binding class; holds the balance text and the goods list.
     */
    @BindView(R.id.tv_userCoin)
    TextView tv_userCoin;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The adapter starts empty and is refilled by setList on each successful load.
     */
    GoldCoinMallAdapter listAdapter;
    /**
     * Latest mall response: its grade id goes to the exchange popup, and its balance and list fill
     * the screen.
     */
    GoldCoinMallBean mallBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_gold_coin_mall;
    }

    @Override
    public void initView() {
        mPresenter.requestGoldCoinMall();
        initList();
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        listAdapter = new GoldCoinMallAdapter(new ArrayList<>());
        rv.setAdapter(listAdapter);
        // Only taps on a row's tv_exchange child reach the child-click listener below; other parts
        // of the row are not registered.
        listAdapter.addChildClickViewIds(R.id.tv_exchange);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_exchange) {
                    // The popup receives the item at the tapped position, but the exchange happens
                    // only when the popup calls back, using the id of the item at that same
                    // position.
                    new XPopup.Builder(GoldCoinMallActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(true)
                            .asCustom(new ExchangeGoodsPop(GoldCoinMallActivity.this, mallBean.getGradeId(), listAdapter.getData().get(position), new OnCallBackListener() {
                                @Override
                                public void callBack(Object obj) {
                                    //兑换
                                    mPresenter.exchangeGoldCoin(listAdapter.getData().get(position).getId());
                                }
                            }))
                            .show();
                }
            }
        });
    }

    @Override
    public void requestGoldCoinMallSuccess(GoldCoinMallBean goldCoinMallBean) {
        mallBean = goldCoinMallBean;
        // The balance is appended straight after the resource text with no separator; for example,
        // a balance of 250 shows as that text followed by 250.
        tv_userCoin.setText(getResources().getString(R.string.gcs_my_coin) + mallBean.getBalance());
        // setList replaces all rows, so a reload does not duplicate earlier items.
        listAdapter.setList(mallBean.getList());
    }

    @Override
    public void requestGoldCoinMallFail() {

    }

    @Override
    public void exchangeGoldCoinSuccess() {
        ToastUitl.showShort("兑换成功");
        // Reloading after a successful exchange refreshes both the balance and the goods list from
        // a new presenter response.
        mPresenter.requestGoldCoinMall();
    }

    @Override
    public void exchangeGoldCoinFail() {

    }

    /**
     * One handler serves four header views; the binding class wires each of them to it with a
     * debouncing listener.
     */
    @OnClick({R.id.img_back, R.id.tv_coinInfo, R.id.img_refresh, R.id.tv_howToGetCoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_refresh:
                mPresenter.requestGoldCoinMall();
                break;
            case R.id.tv_coinInfo:
                // Coin history needs a login; without one, the user is sent to the login screen
                // instead.
                if (DataUtil.isLogin(mContext)) {

                    // The analytics event's attributes are read from static Constants; age is
                    // converted to a string under the key age1, and the other values go in as they
                    // are.
                    Map<String, Object> map = new HashMap<>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    MobclickAgent.onEventObject(this, "ClickHistory", map);

                    Intent intent = new Intent(mContext, GoldCoinsListActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_howToGetCoin:
                // isDestroyOnDismiss discards the popup when it is dismissed, so each tap builds a
                // fresh one.
                new XPopup.Builder(GoldCoinMallActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomPartShadowPopups(this))
                        .show();
                break;

        }
    }

    /**
     * Help popup showing the pop_hqjb layout, which is given both to the base constructor and by
     * getImplLayoutId; the lifecycle overrides only defer to the base class.
     */
    public class CustomPartShadowPopups extends ConfirmPopupView {
        public CustomPartShadowPopups(@NonNull Context context) {
            super(context, R.layout.pop_hqjb);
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

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_hqjb;
        }
    }
}
