/*
 * Supplies pages to the banner view. The banner library asks getLayoutId for the page layout,
 * createViewHolder wraps the inflated view, and onBind hands each banner's data to that holder.
 * Every viewType gets the same layout.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.main.popup.NewTypeViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Banner adapter for the game hall's featured banners: each page is item_game_banner, bound by
 * NewTypeViewHolder.
 */
public class ImageAdapter extends BaseBannerAdapter<GameInfo.BannerListBean, NewTypeViewHolder> {

    @Override
    protected void onBind(NewTypeViewHolder holder, GameInfo.BannerListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public NewTypeViewHolder createViewHolder(@NotNull ViewGroup parent, View itemView, int viewType) {
        return new NewTypeViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_game_banner;
    }
}
