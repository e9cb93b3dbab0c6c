/*
 * Renders each coupon with its amount, a usage condition chosen by its use type, and a claimed or
 * unclaimed look. Amount strings are parsed as floats, so a non-numeric amount or meet_amount
 * throws NumberFormatException during bind.
 */
package com.cyberia.game.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.OneGameRecommendBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OneGameCouponAdapter extends BaseQuickAdapter<OneGameRecommendBean.VoucherslistBean, BaseViewHolder> {

    private int currentPos = 0;

    public OneGameCouponAdapter(List<OneGameRecommendBean.VoucherslistBean> data) {
        super(R.layout.item_onegame_coupon, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull OneGameRecommendBean.VoucherslistBean item) {
        // Only the literal ".00" is removed: "10.00" shows as "10", while "10.50" stays unchanged.
        helper.setText(R.id.tv_couponAmount, item.getAmount().replace(".00", "")); // 优惠券金额
        String useType = item.getUse_type();
        if ("direct".equals(useType)) {   // 立减
            // Direct coupons round the amount to a whole number, so "10.5" shows as 11 between the
            // jx and ydky strings.
            helper.setText(R.id.tv_useCondition, getContext().getString(R.string.jx) + Math.round(Float.parseFloat(item.getAmount())) + getContext().getString(R.string.ydky));
        } else {  // 满减
            // A meet_amount of "0", "0.0" or "0.00" counts as no threshold and shows the ryje
            // text. Any other value, such as "50.00", shows as 50 between the man and yky strings.
            if(!item.getMeet_amount().equals("0") && !item.getMeet_amount().equals("0.0") && !item.getMeet_amount().equals("0.00")){
                helper.setText(R.id.tv_useCondition, getContext().getString(R.string.man) + Math.round(Float.parseFloat(item.getMeet_amount())) + getContext().getString(R.string.yky));
            }else{
                helper.setText(R.id.tv_useCondition, getContext().getString(R.string.ryje));
            }
        }
        // Any value other than "0" counts as claimed.
        if ("0".equals(item.getIs_received())) {  // 未领取
            helper.setBackgroundResource(R.id.ll_bg, R.mipmap.djj_wlq);
            helper.setText(R.id.tv_receive, "领取");
        } else {  // 已领取
            helper.setBackgroundResource(R.id.ll_bg, R.mipmap.djj_ylq);
            helper.setText(R.id.tv_receive, "已领取");
        }
    }

}
