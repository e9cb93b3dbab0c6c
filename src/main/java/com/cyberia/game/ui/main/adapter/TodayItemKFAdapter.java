/*
 * Shows the games that open servers at the same time as grid cells, each with the game icon, game
 * name and server name. addAllData swaps in a new set of cells. getView binds by position without
 * a holder, so the three views are looked up on every bind.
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
import com.cyberia.game.bean.KFInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服表里同一时间开服的游戏格子：图标、游戏名、区服名
 */
public class TodayItemKFAdapter extends BaseAdapter {
    /**
     * Backing list that addAllData replaces as a whole.
     */
    private List<KFInfo.KaifuListBean> kaifuList = new ArrayList<>();

    public TodayItemKFAdapter(Context context) {
        super(context);
    }

    /**
     * Clears before adding, so each call replaces the cells. The list passed in must not be null.
     */
    public void addAllData(List<KFInfo.KaifuListBean> data) {
        kaifuList.clear();
        kaifuList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return kaifuList.size();
    }

    @Override
    public Object getItem(int position) {
        return kaifuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the grid's layout params apply to
            // the cell.
            convertView = layoutInflater.inflate(R.layout.item_today_kf_game, parent, false);
        }
        KFInfo.KaifuListBean item = kaifuList.get(position);
        // The icon comes from the thumb of the game_image object, so every item needs that object.
        ImageLoaderUtils.displayCorners(mContext, (ImageView) convertView.findViewById(R.id.game_icon), item.getGame_image().getThumb(), R.mipmap.game_icon);
        ((TextView) convertView.findViewById(R.id.game_name)).setText(item.getGame_name());
        ((TextView) convertView.findViewById(R.id.game_qufu)).setText(item.getKaifu_name());
        return convertView;
    }
}
