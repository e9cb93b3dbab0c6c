/*
 * Feeds a RecyclerView of games opening for testing: each row shows the first image in the game's
 * image list, the game's name, its classification and a start time formatted from a seconds
 * timestamp. A tap logs an analytics event and opens the game's detail screen. addAllData and
 * addData append to the held list, and addData also records the section title the event carries;
 * clearData empties the list.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean.ListBeanX;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日开测
 */
public class ToDayAdapter extends RecyclerView.Adapter<ToDayAdapter.TypeHolder> {

    private List<ListBeanX.StartingGameslistBean> modelList = new ArrayList<>();//要放的数据集合
    private Context context;// 上下文
    /**
     * Section title stored by addData and read only when a row is tapped; it is null until addData
     * runs.
     */
    String title;

    public ToDayAdapter(Context context) {
        this.context = context;
    }

    /**
     * 添加当页（分页）数据到集合
     *
     * @param modelList
     */
    public void addAllData(List<ListBeanX.StartingGameslistBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /***
     * 设置数据集合
     * @param modelList
     */
    public void addData(List<ListBeanX.StartingGameslistBean> modelList, String  title) {
        // Appends without clearing; a caller that wants to replace the rows calls clearData first.
        this.modelList.addAll(modelList);
        this.title = title;
        notifyDataSetChanged();
    }

    /***
     * 清空集合
     */
    public void clearData() {
        this.modelList.clear();
        notifyDataSetChanged();
    }


    /**
     * RecyclerView的总条目数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /***
     * 展示数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        ListBeanX.StartingGameslistBean item = modelList.get(position);
        // An empty or null image list throws here and is swallowed. The row shows no image but
        // still binds its text and click.
        try {
            ImageLoaderUtils.displayFITXY(context, holder.game_icon, item.getGame_ur_list().get(0), R.mipmap.game_photo);
        } catch (Exception e) {
            e.getStackTrace();
            // Clearing the drawable stops a recycled holder from still showing the previous game's
            // picture.
            holder.game_icon.setImageDrawable(null);
        }
        // Applied on both branches, after the load call, so every row ends up with center-crop
        // scaling.
        holder.game_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.tv_gamename.setText(item.getGame_name());
        holder.tv_gametype.setText(item.getGame_classify_type());
        // starting_time holds seconds as a string, and Long.decode parses it, so a non-numeric
        // value throws NumberFormatException. For example "1700000000" becomes 1700000000000 ms,
        // which is formatted as hours and minutes.
        holder.tv_time.setText(TimeUtil.formatData(TimeUtil.dateFormatHM, Long.decode(item.getStarting_time()) * 1000));
        // This is a plain OnClickListener, so each tap logs an event and opens the screen again.
        holder.news_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", "1");
                map.put("game_classify_names", item.getGame_classify_type());
                map.put("gameName", item.getGame_name());
                // Both title keys get the stored title; the event name is shared with
                // TheYouLikeAdapter.
                map.put("tetle", title);
                map.put("newtetle", title);
                map.put("NandY", "Y");
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);
                GameDetailActivity.startAction(context, item.getGame_id(), item.getGame_name());
            }
        });
    }

    /**
     * 这里创建ViewHolder，在这里进行了子视图控件的获取，进而返回ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params, with attach false because
        // RecyclerView adds the view itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_today, parent, false);
        return new TypeHolder(contentView);
    }

    /***
     * //根据集合的位置返回是第几个视图
     * @return
     */
    @Override
    public long getItemId(int position) {
        // Returns the position, so an id names a slot and not a particular game.
        return position;
    }

    /**
     * 定义ViewHolder
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_gamename, tv_gametype, tv_time;// 游戏名称、类型、时间
        private ImageView game_icon;// 游戏图标
        private RelativeLayout news_look;// 整行

        public TypeHolder(View view) {
            super(view);
            tv_gamename = view.findViewById(R.id.tv_gamename);// 游戏名称
            tv_gametype = view.findViewById(R.id.tv_gametype);// 游戏类型
            tv_time = view.findViewById(R.id.tv_time);// 开始时间
            game_icon = view.findViewById(R.id.game_icon);// 游戏图标
            news_look = view.findViewById(R.id.news_look);// 整行
        }

    }
}
