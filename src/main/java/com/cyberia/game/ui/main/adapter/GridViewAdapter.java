/*
 * Shows each screenshot's thumb in a grid cell, in the order of the list given. The adapter adds
 * no click handling of its own. Because getItem reads the same list, the grid's item listener can
 * fetch the tapped screenshot by position.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.TradeDetailInfo;

import java.util.List;

/**
 * Grid of a trade's screenshots (their thumbs); a tap is handled by the grid's item listener.
 */
public class GridViewAdapter extends BaseAdapter {
    /**
     * The caller's list itself. final fixes only the reference, so items added to the list later
     * appear after a refresh.
     */
    private final List<TradeDetailInfo.GameScreenshotsBean> screenshots;

    public GridViewAdapter(Context context, List<TradeDetailInfo.GameScreenshotsBean> screenshots) {
        super(context);
        this.screenshots = screenshots;
    }

    @Override
    public int getCount() {
        return screenshots.size();
    }

    @Override
    public Object getItem(int position) {
        return screenshots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are inflated against the parent without attaching. No holder is kept, so the
            // image view is looked up on each bind.
            convertView = layoutInflater.inflate(R.layout.item_trade_pic, parent, false);
        }
        ImageView picture = convertView.findViewById(R.id.img_pic);
        ImageLoaderUtils.display(mContext, picture, screenshots.get(position).getThumb(), R.mipmap.game_icon);
        return convertView;
    }
}
