/*
 * Shows a game's gift bags with their name, contents, a VIP marker and an action label that
 * depends on whether the bag has been received. updateCheckedPos stores a position and redraws
 * every row.
 */
package com.cyberia.game.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.OneGameRecommendBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// 礼包
public class OneGameGiftBagAdapter extends BaseQuickAdapter<OneGameRecommendBean.GameInfoBean.GiftBagListBean, BaseViewHolder> {

    private int currentPos = 0;

    public OneGameGiftBagAdapter(List<OneGameRecommendBean.GameInfoBean.GiftBagListBean> data) {
        super(R.layout.item_onegame_gift_bag, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull OneGameRecommendBean.GameInfoBean.GiftBagListBean item) {
        helper.setText(R.id.tv_giftBagName, item.getPackname())
                .setText(R.id.tv_giftBagContent, item.getPackcontent());

        // Each branch sets both the visibility and the label, so a recycled row never keeps the
        // previous bag's state.
        if(item.isIs_vip_gift()){
            helper.setVisible(R.id.img_vip, true);   // VIP礼包
        }else{
            helper.setVisible(R.id.img_vip, false);
        }

        if(item.isIs_received()){
            helper.setText(R.id.tv_receive, "复制");   // 已领取显示"复制"，未领取显示"领取"
        }else{
            helper.setText(R.id.tv_receive, "领取");
        }
    }

}
