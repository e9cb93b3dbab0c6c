/*
 * Binds welfare-centre activity cards in a BaseQuickAdapter list, each ActiveBean giving a cover
 * image and a title.
 */
package com.cyberia.game.ui.manager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.WelfareCenterBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:福利中心活动适配器
 */
public class WelfareCenterActiveAdapter extends BaseQuickAdapter<WelfareCenterBean.ActiveBean, BaseViewHolder> {


    public WelfareCenterActiveAdapter(List<WelfareCenterBean.ActiveBean> data) {
        super(R.layout.item_welfare_center_active, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull WelfareCenterBean.ActiveBean item) {
        ImageView imgActive = helper.getView(R.id.img_active);
        // Cover corners are rounded by 13dp converted to pixels; zhan_big_banner is the
        // placeholder.
        ImageLoaderUtils.displayRadius(getContext(), imgActive, item.getCover(), R.mipmap.zhan_big_banner, DisplayUtil.dip2px(13));
        helper.setText(R.id.tv_content, item.getTitle());
    }
}
