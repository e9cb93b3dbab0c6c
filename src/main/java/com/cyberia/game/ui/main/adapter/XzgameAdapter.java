/*
 * Shows a list of game names as single-text rows: the constructor copies the given names once, a
 * null list giving no rows, and getView inflates a row only when none is recycled before setting
 * its text to the name at that position.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券不可使用的游戏（限制游戏）名单
 */
public class XzgameAdapter extends BaseAdapter {

    /**
     * Filled only in the constructor; nothing here adds to or clears it later.
     */
    private List<String> modelList = new ArrayList<>();

    public XzgameAdapter(Context context, List<String> exceptGames) {
        super(context);
        if (exceptGames != null) {
            modelList.addAll(exceptGames);
        }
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
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_xzgame, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_game_name)).setText(modelList.get(position));
        return convertView;
    }
}
