/*
 * Shows a game's server-opening entries, with each row showing the server name and its start date
 * as given. addAllData replaces the whole list, and getView reads that list by position.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏行下的开服信息：区服名和开服时间
 */
public class GameKfAdapter extends BaseAdapter {

    private List<GameInfo.KaifuListBean> modelList = new ArrayList<>();

    public GameKfAdapter(Context context) {
        super(context);
    }

    /**
     * Clears first, so each call replaces the rows instead of appending. The list passed in must
     * not be null.
     */
    public void addAllData(List<GameInfo.KaifuListBean> list) {
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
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
        // Reuses the recycled row when there is one. A new row is inflated without a parent. No
        // holder is kept, so both TextViews are looked up on every bind.
        View view = convertView != null ? convertView : layoutInflater.inflate(R.layout.item_game_kf, null);
        GameInfo.KaifuListBean kaifu = modelList.get(position);
        ((TextView) view.findViewById(R.id.kaifu_name)).setText(kaifu.getKaifu_name());
        ((TextView) view.findViewById(R.id.kaifu_time)).setText(kaifu.getKaifu_start_date());
        return view;
    }
}
