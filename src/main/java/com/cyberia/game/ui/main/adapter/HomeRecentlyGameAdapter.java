/*
 * Binds a list of recently played games to rows that each show a game name and a rounded icon from
 * the game's source image. Data can replace or extend the list, or lose one row, and each change
 * notifies the list so it redraws. Recycled rows reuse a holder stored in the row's tag.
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
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeRecentlyGameAdapter extends BaseAdapter {

     private List<GameInfo.GameListBean> modelList = new ArrayList<>();

    public HomeRecentlyGameAdapter(Context context) {
        super(context);

    }
    /**
     * Clears first, so after this call the list holds only the given games.
     */
    public void addAllData(List<GameInfo.GameListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameListBean> list) {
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
        final GameInfo.GameListBean gameBean = modelList.get(position);
        // Inflates item_recommend_game only when there is no recycled row to reuse.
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
        // Uses the full source image instead of a thumbnail, with game_icon as the placeholder.
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, gameBean.getGame_image().getSource(), R.mipmap.game_icon);


        return view;
    }

    @Override
    public void removeItem(int position) {
        // Calls the base removal first, then removes the same index from this adapter's own list,
        // which getCount reads.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private TextView game_name;
        private ImageView game_icon;

        void bindViews(View view) {
            game_name = view.findViewById(R.id.game_name);
            game_icon = view.findViewById(R.id.game_icon);

        }
    }

}
