/*
 * Fills a grid with games that others also liked, with each cell showing the game name and, when
 * the game has an image, its thumb through displayCorners. The list passed to the constructor is
 * used by reference, so the grid follows that list whenever it is refreshed. A holder stored in
 * each cell's tag saves repeated view lookups.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.WhatLikeBean;

import java.util.List;

/**
 * "其他人还喜欢"的游戏格子：图标和名称
 */
public class GridWhatLikeAdapter extends BaseAdapter {

    private List<WhatLikeBean.ListBean> modelList;

    public GridWhatLikeAdapter(Context context, List<WhatLikeBean.ListBean> list) {
        super(context);
        // Stored without a copy or a null check, so getCount needs a non-null list.
        this.modelList = list;
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a newly inflated cell builds a Holder. A recycled cell takes its Holder back from
        // the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_grid_what_like, null);
            holder.game_icon = convertView.findViewById(R.id.game_icon);
            holder.game_name = convertView.findViewById(R.id.game_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        WhatLikeBean.ListBean game = modelList.get(position);
        holder.game_name.setText(game.getGame_name());
        // When a game has no image object, the icon view is not touched and keeps whatever it last
        // showed.
        if (game.getGame_image() != null) {
            ImageLoaderUtils.displayCorners(mContext, holder.game_icon, game.getGame_image().getThumb(), R.mipmap.game_icon);
        }
        return convertView;
    }

    /**
     * Caches the icon and name views of a cell.
     */
    class Holder {
        ImageView game_icon;
        TextView game_name;
    }
}
