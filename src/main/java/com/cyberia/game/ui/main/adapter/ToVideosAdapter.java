/*
 * Binds a row of video cards for the home page's video section, each with a cover image, game
 * icon, name and intro, and a tap that opens the game's detail page. Data only grows through
 * addData, which also sets the section title sent with the tap's analytics event. In teen mode a
 * tap shows a notice and stops before both the analytics event and the detail page. Holders expose
 * the player container and preview view as public fields, and each card's tag points to its
 * holder.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView02;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页视频专区的一排视频卡片：封面（播放时首页把播放器放进 layout_top）、游戏图标、名字和简介；
 * 点卡片进游戏详情
 */
public class ToVideosAdapter extends RecyclerView.Adapter<ToVideosAdapter.TypeHolder> {

    /**
     * Starts empty and is only appended to; nothing here removes cards.
     */
    private List<HomeListBean.ListBeanX.VideoListlistBean> modelList = new ArrayList<>();
    private Context context;
    /**
     * Section title from the most recent addData call. Every card's click event reports this one
     * value.
     */
    String title;

    public ToVideosAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends; title is the section's title, sent with the click event. type: the home list
     * passes 0, and every card looks the same.
     */
    public void addData(List<HomeListBean.ListBeanX.VideoListlistBean> dataList, int type, String title) {
        // Appends, so repeated calls stack cards, and the title is overwritten each time.
        modelList.addAll(dataList);
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the card takes its layout params from
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_to_videos, parent, false);
        TypeHolder holder = new TypeHolder(view);
        // The home page finds the holder of the card to play through the card's tag.
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        final HomeListBean.ListBeanX.VideoListlistBean bean = modelList.get(position);
        ImageLoaderUtils.display(context, holder.thumb, bean.getVideo_img_url(), R.mipmap.banner_photo);
        // The icon is read from the game_image object, so each bean is expected to carry one.
        ImageLoaderUtils.displayRound(context, holder.gameIcon, bean.getGame_image().getThumb(), R.mipmap.game_icon);
        holder.gameName.setText(bean.getGame_name());
        holder.intro.setText(bean.getIntroduction());
        // Set again on each bind, so a recycled card opens the game it now shows.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Teen mode blocks the tap completely: a toast is shown, then the method returns
                // before any tracking or navigation.
                if (DataUtil.getTeenMode(context)) {
                    ToastUtil.showToast(context.getResources().getString(R.string.is_youth_model));
                    return;
                }
                // Event attributes are the game name under "gameName" and the section title under
                // "tetle", recorded by MobclickAgent.onEventObject under
                // "ClickTheGameInTheTopicNew".
                Map<String, Object> map = new HashMap<>();
                map.put("gameName", bean.getGame_name());
                map.put("tetle", title);
                MobclickAgent.onEventObject(context, "ClickTheGameInTheTopicNew", map);
                // Opens the detail page with the game id, the game name and the string "1".
                GameDetailActivity.startAction(context, bean.getGame_id(), bean.getGame_name(), "1");
            }
        });
    }

    public class TypeHolder extends RecyclerView.ViewHolder {

        /**
         * Public fields so that the home page, after reaching the holder through the card's tag,
         * can attach the player here.
         */
        public FrameLayout mPlayerContainer;
        public PrepareView02 mTikTokView;
        ImageView thumb, gameIcon;
        TextView gameName, intro;

        public TypeHolder(View view) {
            super(view);
            mPlayerContainer = view.findViewById(R.id.layout_top);
            mTikTokView = view.findViewById(R.id.prepare_view);
            // thumb sits inside the PrepareView02, so it is looked up there and not on the card
            // root.
            thumb = mTikTokView.findViewById(R.id.thumb);
            gameIcon = view.findViewById(R.id.game_icon);
            gameName = view.findViewById(R.id.tv_gamename);
            intro = view.findViewById(R.id.tv_intro);
        }
    }
}
