/*
 * Shows the money-saving card membership page: a horizontal row of card tiers, a four-column grid
 * of the chosen tier's privileges, and a buy button. initView asks the presenter for the card
 * data. requestSuccess stores that data in cardInfo, picks the starting tier and builds both
 * lists. Tapping a tier calls back with its index, which updates the button text and rebuilds the
 * grid. tabAdapter.num holds the selected index that the buy path reads, and the buy button runs
 * the real-name and age checks before it opens the payment popup for that tier.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.dialog.JuvenilesPop;
import com.cyberia.game.ui.dialog.MoneySavingCardPayPop;
import com.cyberia.game.ui.manager.activity.MembershipPrivilegesDetailsActivity;
import com.cyberia.game.ui.manager.adapter.MembershipPrivilegesAdapter;
import com.cyberia.game.ui.manager.adapter.MoneySavingCardMembershipCenterAdapter;
import com.cyberia.game.ui.manager.contract.MoneySavingCardContract;
import com.cyberia.game.ui.manager.presenter.MoneySavingCardPresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneySavingCardMembershipCenterFragment extends BaseFragment<MoneySavingCardPresenter> implements MoneySavingCardContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_privileges)
    RecyclerView rv_privileges;
    /**
     * Created in requestSuccess. Its num field is the selected tier index that showPayDialog and
     * the buy handler both read.
     */
    MoneySavingCardMembershipCenterAdapter tabAdapter;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    MembershipPrivilegesAdapter privilegesAdapter;
    /**
     * Null until the first requestSuccess. onViewClicked checks it, so a tap before the data
     * arrives does nothing.
     */
    MoneySavingCardInfo cardInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_money_saving_card_membership_center;
    }

    /**
     * Builds a new grid adapter for the tier at index num each time a tier is chosen, so the grid
     * shows that tier's privileges. A click on a privilege opens the details page with the
     * privileges of the user's own tier, not those of the tier on screen.
     */
    private void initList(int num) {
        List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean>
            privilege = cardInfo.getVip().getItems().get(num).getPrivilege();
        LinearLayoutManager llm = new GridLayoutManager(getActivity(), 4);
        llm.setOrientation(RecyclerView.VERTICAL);
        rv_privileges.setLayoutManager(llm);
        privilegesAdapter = new MembershipPrivilegesAdapter(privilege);
        rv_privileges.setAdapter(privilegesAdapter);
        privilegesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String vip_level = DataUtil.getMemberInfo(mContext).getVip_level();
                // For a member, the tier whose grade_id equals vip_level is passed on. If no tier
                // matches, the loop ends and no page opens.
                if(!vip_level.equals("") ){
                    for(MoneySavingCardInfo.VipBean.ItemsBean bean:cardInfo.getVip().getItems()){
                        if(vip_level.equals(bean.getGrade_id())){
                            MembershipPrivilegesDetailsActivity.startAction(getActivity(), position,cardInfo.getVip(),bean.getPrivilege());
                            break;
                        }
                    }
                }else{
                    // With no level, the first tier's privileges are copied with only name and
                    // title kept and active set to false, so every privilege appears locked. With
                    // no tiers at all, nothing opens.
                    List<MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean> newBeans = new ArrayList<>();
                    if(cardInfo.getVip().getItems().size() > 0){
                        for(MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean temp:cardInfo.getVip().getItems().get(0).getPrivilege()){
                            MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean bean = new MoneySavingCardInfo.VipBean.ItemsBean.PrivilegeBean();
                            bean.setActive(false);
                            bean.setName(temp.getName());
                            bean.setTitle(temp.getTitle());
                            newBeans.add(bean);
                        }
                        MembershipPrivilegesDetailsActivity.startAction(getActivity(), position,cardInfo.getVip(),newBeans);

                    }
                }

            }
        });
    }

    private void requestData() {
        mPresenter.requestData(false);
    }

    private void showPayDialog() {
        // Pays for the tier at tabAdapter.num, sending the card's pay URL and that tier's
        // grade_id.
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .asCustom(new MoneySavingCardPayPop(getActivity(), cardInfo.getVip().getPay_url(),cardInfo.getVip().getItems().get(tabAdapter.num).getGrade_id(),1))
                .show();
    }

    @Override
    public void initView() {
        requestData();
    }

    @Override
    public void requestSuccess(MoneySavingCardInfo info) {
        this.cardInfo = info;
        // Starts on the last tier flagged active, or on tier 0 when none is. For example, active
        // flags false, true, true give num 2, because the loop does not stop at the first match.
        // The list must hold at least one tier, since get(num) is read below.
        int num = 0;
        for (int i = 0; i < info.getVip().getItems().size(); i++) {
            if (info.getVip().getItems().get(i).isActive()) {
                num = i;
            }
        }
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(llm);
        // The callback receives the tapped tier index as an Object and casts it back to int.
        tabAdapter = new MoneySavingCardMembershipCenterAdapter(getActivity(), info.getVip().getItems(), new CommCallBack() {
            @Override
            public void getCallBack(Object obj) {
                int num = (int) obj;
                tv_buy.setText(info.getVip().getItems().get(num).getSubmit_button_title());
                initList(num);
            }
        });

        // Set before the adapter is attached, so the first highlighted tier and the buy target
        // both match num.
        tabAdapter.num =num;
        rv.setAdapter(tabAdapter);
        tv_buy.setText(info.getVip().getItems().get(tabAdapter.num).getSubmit_button_title());
        initList(num);
    }

    @OnClick({R.id.tv_buy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_buy) {
            if(cardInfo == null){
                return;
            }
            // Reports the tap to the analytics service with the user's profile values and the
            // title of the selected tier.
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            map.put("productName", cardInfo.getVip().getItems().get(tabAdapter.num).getTitle());
            MobclickAgent.onEventObject(getActivity(), "ClickToPayOnSavingCardPage", map);
            // 检测是否需要实名，如果需要判断是实名
            Boolean isNeed = DataUtil.isCheckAuth(mContext);
            Boolean isAuth = DataUtil.isRealNameAuth(mContext);
            // If verification is required and the user lacks it, only the certification popup
            // opens. Back presses and outside touches cannot close it, so payment is not reached.
            if (isNeed && !isAuth) {
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)//设置背景阴影
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .maxWidth(DisplayUtil.dip2px(335))
                        .asCustom(new CertificationPop(mContext))
                        .show();
            } else {
                // When the adult check is on, only adults get the payment popup and everyone else
                // sees the juveniles popup. When the check is off, payment opens directly.
                if (DataUtil.isCheckAdult(getActivity())) {
                    if (DataUtil.isAdult(getActivity())) {
                        showPayDialog();
                    } else {
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(true)//设置背景阴影
                                .moveUpToKeyboard(false)
                                .asCustom(new JuvenilesPop(getActivity()))
                                .show();
                    }
                } else {
                    showPayDialog();
                }
            }
        }
    }

    @Override
    public void requestFail() {

    }
}
