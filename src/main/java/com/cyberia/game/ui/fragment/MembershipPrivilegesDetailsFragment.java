/*
 * Shows one page of membership privilege details. The page index picks which of eight layouts is
 * inflated into the ll_bg container, and some pages get extra wiring. initView restores the index,
 * the gift-pack list and the grade string from the fragment arguments before initData builds the
 * page, so the arguments must already be set, as the three-argument constructor does. The grade
 * page toggles a label or a coupon image and offers real-name certification. The customer service
 * page opens ServiceActivity unless teen mode is on, the gift page lists packs that open game
 * details, and the last page links to the trade screen.
 */
package com.cyberia.game.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.ui.dialog.CertificationPop;
import com.cyberia.game.ui.main.activity.HomeTradeActivity;
import com.cyberia.game.ui.main.activity.ServiceActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.adapter.PrivilegeGiftBagAdapter;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员特权详情
 */
public class MembershipPrivilegesDetailsFragment extends BaseFragment {

    /**
     * Container that receives the single inflated page view; ButterKnife binds it when the
     * fragment's view is created.
     */
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    /**
     * Selects the page layout; each of the values 0 to 7 maps to one layout in initData.
     */
    int privilegeIndex = 0;
    /**
     * Gift packs used only by page 5; each entry supplies the app id and game name passed on when
     * it is tapped.
     */
    List<MoneySavingCardInfo.VipBean.PacksBean> packs = new ArrayList<>();
    /**
     * Membership grade kept as a string and compared against fixed string values on page 3.
     */
    String grade = "0";

    /**
     * Used when the system recreates the fragment; it leaves the fields at their defaults and sets
     * no arguments itself.
     */
    public MembershipPrivilegesDetailsFragment() {
    }

    /** The values are kept in the arguments, which a page that the system recreates gets back. */
    public MembershipPrivilegesDetailsFragment(int index, List<MoneySavingCardInfo.VipBean.PacksBean> packs, String grade) {
        privilegeIndex = index;
        this.packs = packs;
        this.grade = grade;
        Bundle arguments = new Bundle();
        arguments.putInt("privilegeIndex", index);
        // The cast to Serializable throws ClassCastException if the list passed in does not
        // implement Serializable; ArrayList does.
        arguments.putSerializable("packs", (Serializable) packs);
        arguments.putString("grade", grade);
        setArguments(arguments);
    }

    /**
     * Inflates the layout for privilegeIndex, wires that page's controls and adds the result to
     * ll_bg; pages 0, 1, 2 and 6 get no wiring.
     */
    private void initData() {
        View view = null;
        switch (privilegeIndex) {
            case 0:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_01, null);

                break;
            case 1:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_02, null);

                break;
            case 2:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_03, null);

                break;
            case 3:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_04, null);

                TextView tv_grade = view.findViewById(R.id.tv_grade);
                ImageView img_coupon = view.findViewById(R.id.img_coupon);
                TextView tv_realnameAuthentication = view.findViewById(R.id.tv_realnameAuthentication);

                // Grade "0" shows the tv_grade label, and "3", "6", "10", "20" and "50" each show
                // img_coupon with its own coupon image; any other value changes neither view.
                switch (grade) {
                    case "0":
                        tv_grade.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        img_coupon.setVisibility(View.VISIBLE);
                        img_coupon.setImageResource(R.mipmap.ic_coupon_3yuan);
                        break;
                    case "6":
                        img_coupon.setVisibility(View.VISIBLE);
                        img_coupon.setImageResource(R.mipmap.ic_coupon_6yuan);
                        break;
                    case "10":
                        img_coupon.setVisibility(View.VISIBLE);
                        img_coupon.setImageResource(R.mipmap.ic_coupon_10yuan);
                        break;
                    case "20":
                        img_coupon.setVisibility(View.VISIBLE);
                        img_coupon.setImageResource(R.mipmap.ic_coupon_20yuan);
                        break;
                    case "50":
                        img_coupon.setVisibility(View.VISIBLE);
                        img_coupon.setImageResource(R.mipmap.ic_coupon_50yuan);
                        break;
                }
                // The certification link becomes visible only when the user is not real-name
                // verified, but its click listener is attached in every case.
                if (!DataUtil.isRealNameAuth(getActivity())) {
                    tv_realnameAuthentication.setVisibility(View.VISIBLE);
                }
                tv_realnameAuthentication.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup ignores back presses and outside taps, so only
                        // CertificationPop itself can close it.
                        new XPopup.Builder(mContext).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).maxWidth(DisplayUtil.dip2px(335)).
                                asCustom(new CertificationPop(mContext)).show();
                    }
                });
                break;
            case 4:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_05, null);
                TextView tv_customerService = view.findViewById(R.id.tv_customerService);
                tv_customerService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In teen mode the tap only shows a toast and returns, so ServiceActivity
                        // is not started.
                        if (DataUtil.getTeenMode(mContext)) {
                            ToastUtil.showToast(getResources().getString(R.string.is_youth_model));
                            return;
                        }
                        startActivity(ServiceActivity.class);
                    }
                });
                break;
            case 5:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_06, null);
                RecyclerView rv_gift = view.findViewById(R.id.rv_gift);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_gift.setLayoutManager(linearLayoutManager);
                // The adapter gets the whole packs list, which is the list that initView restored
                // from the arguments.
                BaseQuickAdapter<MoneySavingCardInfo.VipBean.PacksBean, BaseViewHolder> adapter = new PrivilegeGiftBagAdapter(packs, privilegeIndex);
                rv_gift.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        privilegeIndex = position;
                        // The adapter position doubles as the index into packs, so the tapped
                        // row's app id and game name open the detail page.
                        GameDetailActivity.startAction(getActivity(), packs.get(position).getAppid(), packs.get(position).getGamename());
                    }
                });

                break;
            case 6:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_07, null);

                break;
            case 7:
                view = View.inflate(getActivity(), R.layout.layout_membership_privileges_details_08, null);
                TextView tv_buy = view.findViewById(R.id.tv_buy);
                tv_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the trade screen with its flag argument set to true.
                        HomeTradeActivity.startAction(mContext, true);
                    }
                });
                break;

        }
        // The view was inflated with no parent, so addView gives it ll_bg's default layout params.
        ll_bg.addView(view);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_membership_privileges_details;
    }

    @Override
    public void initView() {
        // Reading the arguments here repopulates all three fields even when the fragment was
        // rebuilt through the no-argument constructor; getArguments() must not be null at this
        // point.
        privilegeIndex = getArguments().getInt("privilegeIndex");
        // Unchecked cast back to the pack list type that the constructor stored.
        packs = (List<MoneySavingCardInfo.VipBean.PacksBean>) getArguments().getSerializable("packs");
        grade = getArguments().getString("grade");
        initData();
    }
}
