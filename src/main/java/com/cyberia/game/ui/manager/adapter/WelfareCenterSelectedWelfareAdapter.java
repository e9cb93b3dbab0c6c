/*
 * Binds featured welfare entries in a BaseQuickAdapter list, each GoodsWelfareBean giving a
 * rounded icon with the zhan_banner placeholder, a title and a description.
 */
package com.cyberia.game.ui.manager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.WelfareCenterBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Describe:福利中心精选福利适配器
 */
public class WelfareCenterSelectedWelfareAdapter extends BaseQuickAdapter<WelfareCenterBean.GoodsWelfareBean, BaseViewHolder> {


    public WelfareCenterSelectedWelfareAdapter(List<WelfareCenterBean.GoodsWelfareBean> data) {
        super(R.layout.item_welfare_center_selected_welfare, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull WelfareCenterBean.GoodsWelfareBean item) {
        ImageView selectedWelfareImg = helper.getView(R.id.img_icon);
        ImageLoaderUtils.displayRound(getContext(), selectedWelfareImg, item.getIcon(), R.mipmap.zhan_banner);
        // setText returns the helper, so the title and description bindings chain on one
        // statement.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDesc());
    }
}
