/*
 * Shows recommended games as fixed-width cards, each with an icon, a name and an optional discount
 * tag. Data is appended through addAllData or addData; addData also stores the topic that click
 * events report. Tapping a card sends an analytics event through MobclickAgent, built from the
 * user fields in Constants, the game and that topic, and then opens GameDetailActivity for the
 * game.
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
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YouLikeAdapter extends RecyclerView.Adapter<YouLikeAdapter.TypeHolder>{
    /** Adapter默认是接收的一个javabean对象的list集合显示的 */
    private Context context;
    /**
     * Set only by addData. When rows arrive through addAllData alone, it stays null and is sent as
     * null in both title fields of the click event.
     */
    String topic;

    private List<HomeListBean.ListBeanX.YouLikeGameslistBean> modelList = new ArrayList<>();
    /**
     * Used unchanged as every card's width in onBindViewHolder; the constructor value gets no unit
     * conversion.
     */
    int itemWidth;
    public YouLikeAdapter(Context context, int screenWidthDp) {
        this.itemWidth = screenWidthDp;
        this.context=context;
    }

    /**
     * Appends to the existing items; call clearData first to replace them.
     */
    public void addAllData(List<HomeListBean.ListBeanX.YouLikeGameslistBean> data) {
        modelList.addAll(data);
        notifyDataSetChanged();
    }
    public void addData(List<HomeListBean.ListBeanX.YouLikeGameslistBean> data,String topic) {
        modelList.addAll(data);
        this.topic=topic;
        notifyDataSetChanged();
    }
    public void clearData() {
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_gamename;
        private ImageView game_icon;
        private TextView dis_tag;
        private RelativeLayout ll_quan;
        public TypeHolder(View view) {
            super(view);
            tv_gamename = view.findViewById(R.id.tv_gamename);
            dis_tag = view.findViewById(R.id.dis_tag);
            game_icon = view.findViewById(R.id.game_icon);
            ll_quan = view.findViewById(R.id.ll_quan);
        }
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.ll_quan.getLayoutParams();
        // Every card gets this same width, whatever the size of the parent RecyclerView.
        params.width = itemWidth;
        holder.ll_quan.setLayoutParams(params);


        HomeListBean.ListBeanX.YouLikeGameslistBean game = modelList.get(position);
        // An empty or missing image list throws at get(0). The catch shows the placeholder, and the
        // name and tag are still bound.
        try {
            ImageLoaderUtils.displayFITXY(context, holder.game_icon, game.getGame_ur_list().get(0),R.mipmap.game_photo);
        }catch (Exception e){
            e.getStackTrace();
            holder.game_icon.setImageResource(R.mipmap.game_photo);
        }
        // Runs after both the loaded-image path and the placeholder path, so either result ends up
        // center-cropped.
        holder.game_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.tv_gamename.setText(game.getGame_name());

        holder.ll_quan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The map is built when the card is tapped, so the Constants values are read at
                // that moment, not at bind time. The keys "tetle" and "newtetle" both carry the
                // same topic.
                Map<String, Object> map=new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", "1");
                map.put("game_classify_names", game.getGame_classify_type());
                map.put("gameName", game.getGame_name());
                map.put("tetle",topic);
                map.put("newtetle",topic);
                map.put("NandY","Y");
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);


                GameDetailActivity.startAction(context, game.getGame_id(),game.getGame_name());


            }
        });

        // Type 1 always hides the tag. Types 2 and 3 show it unless the discount is exactly 1, and
        // they differ only in the suffix: a literal for type 2 and the yyzhe string resource for
        // type 3. Any other type has no case, so dis_tag keeps the text and visibility from the
        // holder's previous bind.
        int gametype = game.getGame_species_type();
        switch (gametype) {
            case 1:
                holder.dis_tag.setText("");
                holder.dis_tag.setVisibility(View.GONE);
                break;
            case 2:
                if (game.getDiscount() != 1) {
                    // The discount is multiplied by ten and turned into a string before
                    // formatting; a discount of 0.8 gives "8.0", which goes into getSingleDouble2.
                    holder.dis_tag.setText(StringUtil.getSingleDouble2("" + game.getDiscount() * 10) + "折");
                    holder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (game.getDiscount() != 1) {
                    holder.dis_tag.setText(StringUtil.getSingleDouble2("" + game.getDiscount() * 10) + context.getString(R.string.yyzhe));
                    holder.dis_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.dis_tag.setText("");
                    holder.dis_tag.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_youlike, parent, false);
        TypeHolder mTypeHolder = new TypeHolder(view);
        return mTypeHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
