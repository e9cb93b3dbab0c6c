/*
 * Binds first-recharge offers from WelfareCenterBean.SpecialBean in a BaseQuickAdapter list. Each
 * row shows logo, game name, amount, description and a receive label, and its go-to-game area logs
 * an analytics event before opening the game's detail page.
 */
package com.cyberia.game.ui.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.WelfareCenterBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:福利中心首充适配器
 */
public class WelfareCenterFirstChargeAdapter extends BaseQuickAdapter<WelfareCenterBean.SpecialBean.ItemsBean, BaseViewHolder> {


    public WelfareCenterFirstChargeAdapter(List<WelfareCenterBean.SpecialBean.ItemsBean> data) {
        super(R.layout.item_welfare_center_first_charge, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull final WelfareCenterBean.SpecialBean.ItemsBean item) {
        ImageView specialImg = helper.getView(R.id.img_icon);
        ImageLoaderUtils.displayRound(getContext(), specialImg, item.getLogo(), R.mipmap.zhan_banner);

        helper.setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_price, item.getAmount());

        helper.setText(R.id.tv_useCondition, item.getDesc());

        // On tap, an event map is built from the user profile values in Constants plus this row's
        // game name and logged with MobclickAgent under ClickSentFirsTrechargeWelfare.
        // GameDetailActivity then starts with the row's game id and name. item is final so the
        // listener reads the row bound here.
        helper.getView(R.id.ll_go_game).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("gamename", item.getGameName());
                MobclickAgent.onEventObject(getContext(), "ClickSentFirsTrechargeWelfare", map);
                GameDetailActivity.startAction(getContext(), item.getGameId(), item.getGameName());
            }
        });

        // Each state sets both the label and its drawable, so a reused view never keeps the other
        // state's look.
        if (item.isReceived()) {
            helper.setText(R.id.tv_receive, "已领取");
            helper.setBackgroundResource(R.id.tv_receive, R.drawable.botton_yuan_hui14);
        } else {
            helper.setText(R.id.tv_receive, "领取");
            helper.setBackgroundResource(R.id.tv_receive, R.drawable.botton_yuan_huang3);
        }
    }
}
