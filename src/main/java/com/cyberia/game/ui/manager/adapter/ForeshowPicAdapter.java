/*
 * Shows a list of image URLs as rounded-corner pictures and puts the play icon only on the first
 * row.
 */
package com.cyberia.game.ui.manager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ForeshowPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ForeshowPicAdapter(List<String> mlistData) {
        super(R.layout.item_foreshow_pic, mlistData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        // Loads the URL into image_cover with a 10 dp corner radius, converted to pixels, and
        // huodong_zhan as the placeholder.
        ImageLoaderUtils.displayRadius(getContext(), (ImageView) helper.getView(R.id.image_cover), item, R.mipmap.huodong_zhan, DisplayUtil.dip2px(10.0F));
        // Both branches set the icon, so a recycled holder moved away from position 0 loses it.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.iv_bofang,true);
        }else {
            helper.setVisible(R.id.iv_bofang,false);
        }
    }
}
