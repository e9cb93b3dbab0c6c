/*
 * Banner adapter for SwiperListBean pages. Every view type inflates item_home_banner, each page
 * gets a HomeBannerHolder, and binding is passed straight to that holder.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;

public class HomeBannerrAdapter extends BaseBannerAdapter<HomeListBean.SwiperListBean, HomeBannerHolder> {

    /**
     * Set once in the constructor and handed to every holder this adapter creates.
     */
    private int roundCorner;

    public HomeBannerrAdapter(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    protected void onBind(HomeBannerHolder holder, HomeListBean.SwiperListBean data, int position, int pageSize) {
        // All display logic lives in the holder; this only forwards the page data and position.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeBannerHolder createViewHolder(@NotNull ViewGroup parent, View itemView, int viewType) {
        return new HomeBannerHolder(itemView, roundCorner);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner;
    }
}
