/*
 * Feeds a RecyclerView of recently played games: each row shows the game's thumbnail, its name
 * and, for some game types, a discount tag, and a tap logs an analytics event and opens that
 * game's detail screen. addAllData and addData both append to the held list, and addData also
 * stores the section title that the event carries. clearData is the only way to empty the list.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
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
 * 最近在玩
 */
public class RecentlyPlayGameAdapter extends RecyclerView.Adapter<RecentlyPlayGameAdapter.TypeHolder> {

    private List<ListBeanX.RecentlyPlayBean> modelList = new ArrayList<>();//要放的数据集合
    private Context context;// 上下文
    /**
     * Section title set by addData and read only when a row is tapped, so every row reports the
     * latest title; it is null until addData runs.
     */
    String title;

    public RecentlyPlayGameAdapter(Context context) {
        this.context = context;
    }

    /**
     * 添加当页（分页）数据到集合
     *
     * @param modelList
     */
    public void addAllData(List<ListBeanX.RecentlyPlayBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /***
     * 设置数据集合
     * @param modelList
     */
    public void addData(List<ListBeanX.RecentlyPlayBean> modelList, String  title) {
        // Appends without clearing, like addAllData; a caller that wants to replace the rows calls
        // clearData first.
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

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        ListBeanX.RecentlyPlayBean item = modelList.get(position);
        // The thumbnail comes from the nested game image object, with the default game icon as
        // placeholder.
        ImageLoaderUtils.displayCorners(context, holder.game_icon, item.getGame_image().getThumb(), R.mipmap.game_icon);
        holder.tv_gamename.setText(item.getGame_name());
        // The whole row takes the tap; the listener is replaced on each bind so a recycled holder
        // uses the current item.
        holder.news_look.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", "1");
                map.put("game_classify_names", item.getGame_classify_type());
                map.put("gameName", item.getGame_name());
                map.put("tetle", title);
                map.put("NandY", "Y");
                // The event carries the user fields, fixed "1" and "Y" values, the game's type,
                // its name and the stored title under the key "tetle".
                MobclickAgent.onEventObject(context, "ClickPlayingRecently", map);
                GameDetailActivity.startAction(context, item.getGame_id(), item.getGame_name());
            }
        });
        // Species type 1 always hides the tag. Types 2 and 3 show it only when the discount is not
        // 1.0, which means no reduction; type 2 adds a literal suffix and type 3 adds the yyzhe
        // string resource.
        switch (item.getGame_species_type()) {
            case 1:
                // Both the text and the visibility are reset because a recycled holder may still
                // carry a tag from another game.
                holder.dis_tag.setText("");
                holder.dis_tag.setVisibility(View.GONE);
                break;
            case 2:
                if (item.getDiscount().floatValue() != 1.0F){
                    // The discount fraction is scaled by ten before formatting: 0.5 becomes 5.0F,
                    // "" + 5.0F is "5.0", and getSingleDouble2 formats that before the suffix is
                    // added.
                    holder.dis_tag.setText(StringUtil.getSingleDouble2("" + item.getDiscount().floatValue() * 10.0F)+"折");
                    holder.dis_tag.setVisibility(View.VISIBLE);
                }else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }

                break;
            case 3:
                if (item.getDiscount().floatValue() != 1.0F){
                    holder.dis_tag.setText(StringUtil.getSingleDouble2("" + item.getDiscount().floatValue() * 10.0F)+context.getString(R.string.yyzhe ));
                    holder.dis_tag.setVisibility(View.VISIBLE);
                }else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }

                break;
        }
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
        // The row is inflated against the parent so its layout params resolve, but with attach
        // false because RecyclerView adds the view itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_recently_play_game, parent, false);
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
        private TextView tv_gamename;// 游戏名称
        private ImageView game_icon;// 游戏图标
        private LinearLayout news_look;// 整行
        private TextView dis_tag;// 折扣标签

        public TypeHolder(View view) {
            super(view);
            tv_gamename = view.findViewById(R.id.tv_gamename);// 游戏名称
            game_icon = view.findViewById(R.id.game_icon);// 游戏图标
            news_look = view.findViewById(R.id.news_look);// 整行
            dis_tag = view.findViewById(R.id.dis_tag);// 折扣标签
        }

    }
}
