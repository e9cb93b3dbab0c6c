/*
 * Lists featured trade offers in a RecyclerView, one TradeInfo.FeaturedListBean per row.
 * addAllData and addData add items to modelList and clearData empties it, and each redraws the
 * whole list. onBindViewHolder shows the game name, the title framed by # marks, the price and the
 * icon. A tap on the ll_quan area logs an analytics event and then opens TradeDetailActivity for
 * that trade.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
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
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.main.activity.TradeDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfficialSelectionAdapter extends RecyclerView.Adapter<OfficialSelectionAdapter.TypeHolder> {

    /**
     * Initialised at declaration, so the adapter reports zero rows before any data arrives.
     */
    private List<TradeInfo.FeaturedListBean> modelList = new ArrayList<>();
    private Context context;


    public OfficialSelectionAdapter(Context mContext) {
        this.context = mContext;
    }



    /**
     * Does not clear first, so it appends exactly as addData does; call clearData beforehand to
     * replace the rows.
     */
    public void addAllData(List<TradeInfo.FeaturedListBean> homeInfoList) {

        modelList.addAll(homeInfoList);
        notifyDataSetChanged();
    }

    public void addData(List<TradeInfo.FeaturedListBean> homeInfoList) {
        modelList.addAll(homeInfoList);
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
    public void onBindViewHolder(TypeHolder typeHolder, final int position) {
       final TradeInfo.FeaturedListBean modelItem = modelList.get(position);
        typeHolder.news_title.setText(modelItem.getGame_name());
        // A title of "Sale" is shown as "#Sale#".
        typeHolder.news_time.setText("#"+modelItem.getTitle()+"#");
        // The price string is shown exactly as getTrade_price returns it.
        typeHolder.tv_qian.setText(modelItem.getTrade_price());
        ImageLoaderUtils.displayCorners(context, typeHolder.news_icon,
                modelItem.getGame_icon(), R.mipmap.game_icon);
        // Only the ll_quan area responds to taps, not the whole item view; each bind replaces the
        // listener with one for this row's item.
        typeHolder.ll_quan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // Attributes are the user's age, sex and level from Constants plus the game's
                // type, name and price; "type" is sent as an empty string.
                Map<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("game_species_type1", String.valueOf(modelItem.getGame_species_type()));
                map.put("gameName", modelItem.getGame_name());
                map.put("price", modelItem.getTrade_price());
                map.put("type", "");
                MobclickAgent.onEventObject(context, "ClickTradeGameDetails", map);

                TradeDetailActivity.startAction(context,modelItem.getTrade_id(),modelItem.getGame_name());
            }
        });

    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses offselection_item; viewType is ignored.
        View inflate = LayoutInflater.from(context).inflate(R.layout.offselection_item, parent, false);
        TypeHolder typeHolder = new TypeHolder(inflate);
        return typeHolder;
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id.
        return position;
    }
    public class TypeHolder extends RecyclerView.ViewHolder {

        private ImageView news_icon;
        private TextView news_title, news_time,tv_qian;
        private LinearLayout ll_quan;


        public TypeHolder(View inflate) {
            super(inflate);
            news_icon = (ImageView) inflate.findViewById(R.id.news_icon);
            news_title = (TextView) inflate.findViewById(R.id.news_title);
            tv_qian = (TextView) inflate.findViewById(R.id.tv_qian);
            news_time = (TextView) inflate.findViewById(R.id.news_time);
            ll_quan = (LinearLayout) inflate.findViewById(R.id.ll_quan);
        }
    }
}
