/*
 * Banner adapter for plain image URL strings. Every page uses item_banner_two and is bound by
 * HomeBannerTwoHolder.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cyberia.game.R;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;

public class HomeBannerrTwoAdapter extends BaseBannerAdapter<String, HomeBannerTwoHolder> {


    @Override
    protected void onBind(HomeBannerTwoHolder holder, String data, int position, int pageSize) {
        // Passes the URL unchanged; the holder does the loading.
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeBannerTwoHolder createViewHolder(@NotNull ViewGroup parent, View itemView, int viewType) {
        return new HomeBannerTwoHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_two;
    }
}
