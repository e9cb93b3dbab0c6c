/*
 * Binds recommended games to rows showing name, icon, an optional discount badge and an optional
 * label. Data can replace or extend the list or drop one row, each change notifying the list. The
 * label is shown only when setShowLableView(true) was called, and it applies to rows bound after
 * that call.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.RecommendGameInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendGameAdapter extends BaseAdapter {

    private List<RecommendGameInfo.GameListBean> modelList = new ArrayList<>();
    /**
     * Shared by all rows; because nothing notifies here, rows already on screen change only when
     * they are bound again.
     */
    private boolean isShowLable = false;

    public HomeRecommendGameAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the contents: clearData empties the list, then the new games are appended and the
     * list is redrawn.
     */
    public void addAllData(List<RecommendGameInfo.GameListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<RecommendGameInfo.GameListBean> list) {
        modelList.addAll(list);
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
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        final RecommendGameInfo.GameListBean gameBean = modelList.get(position);
        // Inflates a new row only when nothing can be recycled, storing the holder in the tag for
        // later reuse.
        if (convertView == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_recommend_game, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            view = convertView;
        }
        holder.game_name.setText(gameBean.getGame_name());
        // Unlike the recent-games adapter, the icon comes straight from the game's own icon field.
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, gameBean.getGame_icon(), R.mipmap.game_icon);

        // 0 and 1 both mean no badge; any other value is shown times 10 followed by the yyzhe
        // text, so a discount of 0.8 shows as 0.8 × 10 before the suffix.
        if (gameBean.getDiscount() == 0 || gameBean.getDiscount() == 1) {
            holder.dis_parent.setVisibility(View.GONE);
        } else {
            holder.dis_parent.setVisibility(View.VISIBLE);
            holder.dis_tag.setText(gameBean.getDiscount() * 10 + mContext.getString(R.string.yyzhe));
        }

        if (isShowLable) {
            holder.game_label.setVisibility(View.VISIBLE);
            // Falls back to the yyjptj string when the game has no label of its own.
            holder.game_label.setText(!StringUtil.isEmpty(gameBean.getLabel()) ? gameBean.getLabel() : mContext.getString(R.string.yyjptj));
        } else {
            holder.game_label.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void removeItem(int position) {
        // Calls the base removal first, then removes the same index here; an index outside the
        // list makes ArrayList.remove throw.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private RelativeLayout dis_parent;
        private TextView dis_tag;
        private TextView game_name;
        private TextView game_label;
        private ImageView game_icon;

        void bindViews(View view) {
            dis_tag = view.findViewById(R.id.dis_tag);
            game_name = view.findViewById(R.id.game_name);
            game_label = view.findViewById(R.id.game_label);
            game_icon = view.findViewById(R.id.game_icon);
            dis_parent = view.findViewById(R.id.dis_parent);
        }
    }

    public void setShowLableView(boolean isShowLable) {
        this.isShowLable = isShowLable;
    }
}
