/*
 * Binds VIP gift packs to rows of item_privilege_gift_bag through BaseQuickAdapter, which calls
 * convert for each item it binds. Each row gets a rounded game logo, the game name and the pack
 * name.
 */
package com.cyberia.game.ui.manager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PrivilegeGiftBagAdapter extends BaseQuickAdapter<MoneySavingCardInfo.VipBean.PacksBean, BaseViewHolder> {

    public PrivilegeGiftBagAdapter(List<MoneySavingCardInfo.VipBean.PacksBean> data, int type) {
        super(R.layout.item_privilege_gift_bag, data);
    }

    /**
     * Redraws every row from the list the base adapter holds.
     */
    public void updata(int type) {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MoneySavingCardInfo.VipBean.PacksBean item) {
        ImageLoaderUtils.displayCorners(getContext(), (ImageView) helper.getView(R.id.img_icon), item.getLogo(), R.mipmap.game_icon);
        // setText returns the holder, so both text views are filled in one chain.
        helper.setText(R.id.tv_gameName,item.getGamename()).setText(R.id.tv_giftBag, item.getPackname());
    }


}
