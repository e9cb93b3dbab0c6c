/*
 * Fills a grid with games from a custom category. Each cell shows a rounded icon, the name, and
 * either a tag taken from the description or a discount badge. Tapping the cell's news_look area
 * opens GameDetailActivity for that game. Items are appended through addData, and getView rebinds
 * recycled cells through a tagged ViewHolder.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GridHhViewAdapter extends BaseAdapter {
    /**
     * Append-only backing list for the grid. Nothing in this adapter clears it.
     */
    private List<HomeListBean.ListBeanX.DiycategorylistBean> channel_info;
    private Context context;


    public GridHhViewAdapter(Context context) {
        super(context);
        this.context = context;
        channel_info = new ArrayList<>();
    }

    public void addData(List<HomeListBean.ListBeanX.DiycategorylistBean> data) {
        channel_info.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channel_info.size();
    }

    @Override
    public Object getItem(int position) {
        return channel_info.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridHhViewAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new GridHhViewAdapter.ViewHolder();
            convertView = View.inflate(context, R.layout.item_rmhh, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridHhViewAdapter.ViewHolder) convertView.getTag();
        }
        final HomeListBean.ListBeanX.DiycategorylistBean item = channel_info.get(position);

        // game_image must be non-null because getThumb is called on it. The mipmap is the fallback
        // image.
        ImageLoaderUtils.displayCorners(context,holder.gameIcon,item.getGame_image().getThumb(),R.mipmap.game_icon);
        holder.tv_gamename.setText(item.getGame_name());
        // A null description is treated as empty. Splitting "" gives one empty part, so that case
        // goes to the discount branch.
        String game_desc = item.getGame_desc() == null ? "" : item.getGame_desc();
        String[] list = game_desc.split("\\+");
        // With a '+' in the description, the second part becomes the tag and the discount badge is
        // hidden. For example, "A+B+C" shows "B".
        if(list.length>1){
            holder.tv_bq.setText(list[1]);
            holder.tv_bq.setVisibility(View.VISIBLE);
            holder.dis_tag.setVisibility(View.GONE);
        }else {
            // Only species type 2 gets a badge. The discount times ten is formatted and then gets
            // the 折 suffix, so 0.8f gives "8.0" before getSingleDouble2. Other types hide the
            // badge.
            if(item.getGame_species_type()==2){
                holder.dis_tag.setVisibility(View.VISIBLE);
                holder.dis_tag.setText(StringUtil.getSingleDouble2(item.getDiscount()*10+"")+"折");
            }else {
                holder.dis_tag.setVisibility(View.GONE);
            }
            // The tag view is hidden in this branch so a recycled cell does not keep the previous
            // game's tag.
            holder.tv_bq.setVisibility(View.GONE);
        }
        // Rebound on each call, so the click opens the game now shown, passing its id and name.
        holder.news_look.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GameDetailActivity.startAction(context, item.getGame_id(),item.getGame_name());
            }
        });
        return convertView;
    }

    /**
     * Caches the cell's views, found once in initViews when the cell is inflated.
     */
    class ViewHolder {
        protected ImageView gameIcon;
        private TextView tv_gamename,tv_bq,dis_tag;
        private LinearLayout news_look;

        void initViews(View view) {
            gameIcon = (ImageView) view.findViewById(R.id.game_icon);
            tv_gamename = (TextView) view.findViewById(R.id.tv_gamename);
            news_look = (LinearLayout) view.findViewById(R.id.news_look);
            tv_bq = (TextView) view.findViewById(R.id.tv_bq);
            dis_tag = (TextView) view.findViewById(R.id.dis_tag);
        }
    }
}
