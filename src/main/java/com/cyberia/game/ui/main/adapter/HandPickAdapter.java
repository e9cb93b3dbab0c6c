/*
 * Supplies a RecyclerView with game cards built from GameListBean items. Each card shows a rounded
 * icon, the game name, an optional tag taken from the description, and a tap target that opens the
 * game detail screen. Both add methods append to the held list and notify, and clearData empties
 * it.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HandPickAdapter extends RecyclerView.Adapter<HandPickAdapter.TypeHolder> {
    private List<GameInfo.GameCateBean.GameListBean> modelList = new ArrayList<>();
    private Context context;
    public HandPickAdapter(Context context) {
        this.context=context;
    }

    /**
     * Appends rather than replaces, so call clearData first to show only the new items.
     */
    public void addAllData(List<GameInfo.GameCateBean.GameListBean> modelList) {
        this.modelList.addAll(modelList);
                    notifyDataSetChanged();
    }

    public void addData(List<GameInfo.GameCateBean.GameListBean> modelList, String phoneCalState) {

        // Appends the items the same way addAllData does.
        this.modelList.addAll(modelList);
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    public
    @NonNull
    TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, so the card's layout params come
        // from the RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_rmhh, parent, false);

        return new HandPickAdapter.TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        GameInfo.GameCateBean.GameListBean bean=modelList.get(position);

        // The thumb URL is shown with rounded corners, with the game_icon mipmap as the fallback
        // image.
        ImageLoaderUtils.displayCorners(context,holder.gameIcon,bean.getGame_image().getThumb(),R.mipmap.game_icon);
        holder.tv_gamename.setText(bean.getGame_name());
        // The normal style is set on every bind, so a reused card always shows the name in that
        // style.
        holder.tv_gamename.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // The description splits on literal plus signs and the second piece becomes the tag:
        // "hot+New+x" shows New, while a null or plus-free description yields one piece and hides
        // the tag.
        String[] bqs=(bean.getGame_desc() == null ? "" : bean.getGame_desc()).split("\\+");
        if(bqs.length>1){
            holder.tv_bq.setText(bqs[1]);
            holder.tv_bq.setVisibility(View.VISIBLE);
        }else {
            holder.tv_bq.setVisibility(View.GONE);
        }

        // The listener is set on each bind and captures this bean, so a reused card opens the game
        // it now shows.
        holder.news_look.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GameDetailActivity.startAction(context, bean.getGame_id(),bean.getGame_name());
            }
        });

    }


    public class TypeHolder extends RecyclerView.ViewHolder {
        protected ImageView gameIcon;
        private TextView tv_gamename;//游戏名字
        private LinearLayout news_look;
        private TextView tv_bq;
        /**
         * Looks up the icon, name, tag and tap-target views once for each card inflated from
         * item_rmhh.
         */
        public TypeHolder(@NonNull View itemView) {
            super(itemView);

            gameIcon = (ImageView) itemView.findViewById(R.id.game_icon);
            tv_gamename = (TextView) itemView.findViewById(R.id.tv_gamename);
            news_look=itemView.findViewById(R.id.news_look);
            tv_bq=itemView.findViewById(R.id.tv_bq);
        }



    }

}
