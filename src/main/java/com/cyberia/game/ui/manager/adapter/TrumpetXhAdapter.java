/*
 * Lists games whose alternate accounts can be recycled, one row per
 * RecyclableAltGamesInfo.ListBean in modelList. Rows are loaded by addAllData (clear, then fill)
 * or addData (append) and removed by position, each followed by notifyDataSetChanged. getView
 * reuses rows through a Holder in the view tag, shows name, icon, recyclable text, recharged
 * amount and coin count, and makes the row's top layout open SelectRecycleActivity for that row's
 * bean.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.RecyclableAltGamesInfo;
import com.cyberia.game.ui.main.activity.SelectRecycleActivity;

import java.util.ArrayList;
import java.util.List;

public class TrumpetXhAdapter extends BaseAdapter {
    /**
     * Created here because the constructor does not set it; getCount reads its size.
     */
    private List<RecyclableAltGamesInfo.ListBean> modelList = new ArrayList<>();

    public TrumpetXhAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<RecyclableAltGamesInfo.ListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();

    }

    public void addData(List<RecyclableAltGamesInfo.ListBean> list) {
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
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated with a null parent, so the root's layout_ attributes from the item layout
            // are not applied from a parent.
            convertView = layoutInflater.inflate(R.layout.item_trumpet_xh, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        RecyclableAltGamesInfo.ListBean bean = modelList.get(i);
        holder.game_name.setText(bean.getName());
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, bean.getImg().getThumb(),R.mipmap.game_icon);
        holder.game_intro.setText(bean.getRecyclable());
        holder.intro_text.setText(bean.getRechargedAmount());
        // The coin value is concatenated with the 金币 suffix, so a value of 12 shows as "12金币".
        holder.tv_hskd.setText(bean.getRecyclableCoin()+"金币");

        // The listener is replaced on every bind so a recycled row opens the bean it now shows,
        // not the one it was first built for.
        holder.game_top_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectRecycleActivity.startAction(mContext,bean);
            }
        });

        return convertView;
    }

    class Holder {
        private ImageView game_icon;
        private TextView game_name;
        private TextView game_intro;
        private TextView intro_text;
        private TextView tv_hskd;
        private LinearLayout game_top_parent;

        void bindViews(View view) {
            game_name = (TextView) view.findViewById(R.id.game_name);
            game_intro = (TextView) view.findViewById(R.id.game_intro);
            intro_text = (TextView) view.findViewById(R.id.intro_text);
            tv_hskd = (TextView) view.findViewById(R.id.tv_hskd);
            game_top_parent = (LinearLayout) view.findViewById(R.id.game_top_parent);
            game_icon = (ImageView) view.findViewById(R.id.game_icon);
        }
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // Index-based removal: a position outside 0..size-1 makes List.remove throw.
        modelList.remove(position);
        notifyDataSetChanged();
    }
}
