/*
 * Shows a ranked list of recommended games for search. Each SearchGameInfo.GameListBean goes into
 * a reused item_search_recommend_game row with its name, tag text and icon. The first three
 * positions get image rank badges and a trailing drawable beside the name, and later rows show a
 * plain italic number. Loading follows the addAllData/addData pattern, and clearData and
 * removeItem update both modelList and the superclass.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.SearchGameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索模块 推荐游戏
 */
public class SearchRecommendGameAdapter extends BaseAdapter {

    private List<SearchGameInfo.GameListBean> modelList = new ArrayList<>();

    public SearchRecommendGameAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<SearchGameInfo.GameListBean> data) {
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<SearchGameInfo.GameListBean> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return modelList.get(arg0);
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_search_recommend_game, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Rank styling depends only on position, not on the item, so after removeItem every later
        // row is renumbered. Each branch sets both rank views' visibility and the name's compound
        // drawable, so a reused row never keeps another rank's look.
        if (position == 0) {
            holder.tv_numicon.setVisibility(View.VISIBLE);
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_numicon.setBackground(mContext.getResources().getDrawable(R.mipmap.yi_icon));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.simo_one);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables uses the bounds set just above and places the drawable at the
            // end (right) of the game name.
            holder.game_name.setCompoundDrawables(null, null, drawable, null);
        } else if (position == 1) {
            holder.tv_numicon.setVisibility(View.VISIBLE);
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_numicon.setBackground(mContext.getResources().getDrawable(R.mipmap.er_icon));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.simo_two);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.game_name.setCompoundDrawables(null, null, drawable, null);
        } else if (position == 2) {
            holder.tv_numicon.setVisibility(View.VISIBLE);
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_numicon.setBackground(mContext.getResources().getDrawable(R.mipmap.san_icon));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.simo_tre);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.game_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_numicon.setVisibility(View.GONE);
            // Positions are zero-based, so the fourth row (position 3) shows "4".
            holder.tv_num.setText(String.valueOf(position + 1));
            holder.tv_num.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
            holder.tv_num.setTextColor(mContext.getResources().getColor(R.color.gray2));
            // Clears any top-three trailing drawable left on a reused row.
            holder.game_name.setCompoundDrawables(null, null, null, null);
        }

        SearchGameInfo.GameListBean model = modelList.get(position);
        holder.game_name.setText(model.getGame_name());
        holder.tv_gameLabel.setText(model.getTagsName());

        ImageLoaderUtils.displayRadius(mContext, holder.game_icon, model.getGame_icon(), R.mipmap.game_icon, 6);
        return convertView;
    }

    class Holder {
        private TextView game_name;
        private TextView tv_num;
        private TextView tv_gameLabel;
        private ImageView game_icon, tv_numicon;

        void initViews(View convertView) {
            game_name = convertView.findViewById(R.id.game_name);
            tv_num = convertView.findViewById(R.id.tv_num);
            game_icon = convertView.findViewById(R.id.game_icon);
            tv_numicon = convertView.findViewById(R.id.tv_numicon);
            tv_gameLabel = convertView.findViewById(R.id.tv_gameLabel);
        }
    }
}
