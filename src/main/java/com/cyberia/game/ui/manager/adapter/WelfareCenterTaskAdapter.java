/*
 * Binds welfare-centre task entries: a rounded icon with the avatar_default placeholder, a type
 * badge picked by the task's name, and a description.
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
 * Describe:福利中心任务适配器
 */
public class WelfareCenterTaskAdapter extends BaseQuickAdapter<WelfareCenterBean.TaskBean, BaseViewHolder> {


    public WelfareCenterTaskAdapter(List<WelfareCenterBean.TaskBean> data) {
        super(R.layout.item_welfare_center_task, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull WelfareCenterBean.TaskBean item) {
        ImageView taskImg = helper.getView(R.id.img_icon);
        ImageLoaderUtils.displayRound(getContext(), taskImg, item.getIcon(), R.mipmap.avatar_default);

        // A switch on a String needs a non-null name. Only novice, achievement, today and shop
        // pick a badge; any other name leaves img_type with whatever image the reused view last
        // held, or the layout default.
        switch (item.getName()) {
            case "novice":
                helper.setImageResource(R.id.img_type,R.mipmap.ic_xsrw);
                break;
            case "achievement":
                helper.setImageResource(R.id.img_type,R.mipmap.ic_cjrw);
                break;
            case "today":
                helper.setImageResource(R.id.img_type,R.mipmap.ic_jrrw);
                break;
            case "shop":
                helper.setImageResource(R.id.img_type,R.mipmap.ic_jbsc);
                break;
        }
        helper.setText(R.id.tv_content, item.getDesc());

    }
}
