/*
 * Shows the money-saving card offers inside a NewFuliWebViewActivity and starts the purchase flow.
 * initView asks the presenter for data. requestSuccess stores the result in baseBean, preselects
 * an item, calls the host, and fills a horizontal list whose selection callback updates the tips
 * label and the buy button. The adapter's num field is the shared selected index that the buy
 * click and the pay popup read. Tapping buy logs an analytics event, then gates payment behind the
 * real-name and adult checks before opening the pay popup.
 */
package com.cyberia.game.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.dialog.MoneySavingCardPayPop;
import com.cyberia.game.ui.manager.activity.NewFuliWebViewActivity;
import com.cyberia.game.ui.manager.adapter.MoneySavingCardAdapter;
import com.cyberia.game.ui.manager.contract.MoneySavingCardContract;
import com.cyberia.game.ui.manager.presenter.MoneySavingCardPresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MoneySavingCardFragment extends BaseFragment<MoneySavingCardPresenter> implements MoneySavingCardContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_monthlyCardPrivilege)
    TextView tv_monthlyCardPrivilege;
    @BindView(R.id.tv_monthlyCardDesc)
    TextView tv_monthlyCardDesc;
    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Host activity, cast in initView; hosting this fragment in any other activity throws
     * ClassCastException there.
     */
    NewFuliWebViewActivity fuliActivity;

    /**
     * Null until requestSuccess runs, and onViewClicked ignores taps until then.
     */
    public MoneySavingCardInfo baseBean;
    MoneySavingCardAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_money_saving_card;
    }

    private void requestData() {
        mPresenter.requestData(true);
    }

    @Override
    public void initView() {
        fuliActivity = (NewFuliWebViewActivity) getActivity();
        requestData();
    }

    /**
     * Opens the pay popup with the card's pay URL and the grade id of the item at adapter.num.
     */
    private void showPayDialog() {
        new XPopup.Builder(getActivity()).hasShadowBg(true).moveUpToKeyboard(false).asCustom(new MoneySavingCardPayPop(getActivity(), baseBean.getMoney_saving_card().getPay_url(), baseBean.getMoney_saving_card().getItems().get(adapter.num).getGrade_id(), 1)).show();
    }

    @OnClick({R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (baseBean == null) {
                    return;
                }
                //会员中心点击付款事件
                Map<String, Object> argsMap = new HashMap<>();
                // Event attributes come from the static user fields in Constants plus the title of
                // the selected item.
                argsMap.put("age1", String.valueOf(Constants.age));
                argsMap.put("sex", Constants.sex);
                argsMap.put("level", Constants.level);
                argsMap.put("username", Constants.username);
                argsMap.put("productName", baseBean.getMoney_saving_card().getItems().get(adapter.num).getTitle());
                MobclickAgent.onEventObject(getActivity(), "ClickToPayOnMembershipCenter", argsMap);
                // Payment is blocked only when DataUtil.isCheckAuth is on and the user is
                // unverified; in that case the certification popup is shown and the method
                // returns.
                if (DataUtil.isCheckAuth(mContext)) {
                    if (!DataUtil.isRealNameAuth(mContext)) {
                        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).maxWidth(DisplayUtil.dip2px(335)).
                                asCustom(new CertificationPop(mContext)).show();
                        return;
                    }
                }
                // With the adult check on, a user who is not an adult gets JuvenilesPop instead of
                // the pay popup; with the check off, the pay popup opens directly.
                if (DataUtil.isCheckAdult(getActivity())) {
                    if (DataUtil.isAdult(getActivity())) {
                        showPayDialog();
                    } else {
                        new XPopup.Builder(getActivity()).hasShadowBg(true).moveUpToKeyboard(false).asCustom(new JuvenilesPop(getActivity())).show();
                    }
                } else {
                    showPayDialog();
                }
                break;
        }
    }

    @Override
    public void requestSuccess(MoneySavingCardInfo moneySavingCardInfo) {
        baseBean = moneySavingCardInfo;
        int index = 0;
        // Keeps the last active item rather than the first. Flags false, true, true give index 2;
        // with no active item the index stays 0.
        for (int i = 0; i < moneySavingCardInfo.getMoney_saving_card().getItems().size(); i++) {
            if (moneySavingCardInfo.getMoney_saving_card().getItems().get(i).isActive()) {
                index = i;
            }
        }
        // Calls the host's setData right after baseBean is set and before the list is built.
        fuliActivity.setData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new MoneySavingCardAdapter(getActivity(), moneySavingCardInfo.getMoney_saving_card().getItems(), new CommCallBack() {
            @Override
            public void getCallBack(Object o) {
                // The callback receives the selected position as an Integer; an empty or null tips
                // string hides the privilege label.
                int num = (int) o;
                if (!TextUtils.isEmpty(moneySavingCardInfo.getMoney_saving_card().getItems().get(num).getTips())) {
                    tv_monthlyCardPrivilege.setVisibility(View.VISIBLE);
                    tv_monthlyCardPrivilege.setText(moneySavingCardInfo.getMoney_saving_card().getItems().get(num).getTips());
                } else {
                    tv_monthlyCardPrivilege.setVisibility(View.GONE);
                }
                tv_buy.setText(moneySavingCardInfo.getMoney_saving_card().getItems().get(num).getSubmit_button_title());
            }
        });
        // Stores the preselected index before the adapter is attached to the list.
        adapter.num = index;
        rv.setAdapter(adapter);
        // Sets the button title for the preselected item directly, because this path does not go
        // through the selection callback.
        tv_buy.setText(moneySavingCardInfo.getMoney_saving_card().getItems().get(adapter.num).getSubmit_button_title());
    }

    @Override
    public void requestFail() {

    }
}
