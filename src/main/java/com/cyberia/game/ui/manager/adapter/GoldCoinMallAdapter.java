/*
 * Fills one item_gold_coin_mall row from each GoldCoinMallBean.ListBean through BaseQuickAdapter,
 * which owns the list and calls convert once per bound row. The row shows the label badge, the
 * price, the usage conditions, the description, the validity in days, both coin balances and the
 * exchange label.
 */
package com.cyberia.game.ui.manager.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GoldCoinMallBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoldCoinMallAdapter extends BaseQuickAdapter<GoldCoinMallBean.ListBean, BaseViewHolder> {

    public GoldCoinMallAdapter(List<GoldCoinMallBean.ListBean> data) {
        super(R.layout.item_gold_coin_mall, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull GoldCoinMallBean.ListBean item) {
        // The label image shows only when the label text is not empty, and is reset on each bind
        // for recycled rows.
        if (StringUtil.isEmpty(item.getLabel())) {
            helper.getView(R.id.img_label).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_label).setVisibility(View.VISIBLE);
        }
        // Every ".00" is removed from the usage conditions, which are then wrapped in full-width
        // brackets, so "100.00" becomes "（100）". The other fields join resource prefixes and
        // suffixes around the raw values.
        helper.setText(R.id.tv_price, item.getAmount())
                .setText(R.id.tv_useConditions, "（" + item.getUseDesc().replace(".00", "") + "）")
                .setText(R.id.tv_useGame, item.getDesc())
                .setText(R.id.tv_useTime, getContext().getResources().getString(R.string.gcs_term_of_validity) + item.getDays() + getContext().getResources().getString(R.string.gcs_day))
                .setText(R.id.tv_goldCoin, getContext().getResources().getString(R.string.gcs_coin) + item.getGeneralBalance()+getContext().getResources().getString(R.string.gcs_pop_04))
                .setText(R.id.tv_vipGoldCoin, getContext().getResources().getString(R.string.gcs_vip_coin) + item.getVipBalance()+getContext().getResources().getString(R.string.gcs_pop_04))
                .setText(R.id.tv_exchange, getContext().getResources().getString(R.string.gcs_exchange));
    }
}
