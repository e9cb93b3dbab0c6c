/*
 * Shows a RecyclerView list of games with vouchers, each row giving the game's name, category and
 * player count, a rounded total amount, a voucher count and an icon. Rows are appended through
 * addAllData or addData and emptied with clearData; addAllData also keeps a type string that a row
 * click later reports. A click on a row logs an analytics event with that type, the static user
 * fields in Constants and the game's details, then opens the game detail screen.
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
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DjjPlayAdapter extends RecyclerView.Adapter<DjjPlayAdapter.TypeHolder> {
    private List<NewVoucherList.ListBean> modelList = new ArrayList<>();
    private Context context;
    /**
     * Set by addAllData and read only when a row is clicked, so a click reports whichever type was
     * passed last, not the one current when the row was bound.
     */
    String type;

    public DjjPlayAdapter(Context context) {
        this.context = context;
    }
    /**
     * Unlike a replace, this does not empty the list first, so two calls with five items each give
     * ten rows; only type is overwritten.
     */
    public void addAllData(List<NewVoucherList.ListBean> modelList,String type) {
        this.modelList.addAll(modelList);
        this.type = type;
        notifyDataSetChanged();
    }

    public void addData(List<NewVoucherList.ListBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public long getItemId(int i) {
        return i;
    }
    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        NewVoucherList.ListBean info = modelList.get(position);
        holder.news_title.setText(info.getGame_name());
        // Category is trimmed before the separator and player count are appended; a null game_info
        // or classify type throws here.
        holder.news_time.setText(info.getGame_info().getGame_classify_type().trim() + " 丨 " + info.getGame_info().getHowManyPlay() + "人在玩");
        // Total amount is parsed as a float and rounded to the nearest whole number, e.g. "12.5"
        // shows 13 and "12.4" shows 12; text that is not a number throws NumberFormatException,
        // which nothing here catches.
        holder.tv_qian.setText(Math.round(Float.parseFloat(info.getTotal_amount()))+"");
        ImageLoaderUtils.displayCorners(context, holder.news_icon,info.getGame_info().getGame_image().getThumb(), R.mipmap.game_icon);
        // Made visible on every bind, whatever visibility the layout gives it.
        holder.tv_toz.setVisibility(View.VISIBLE);
        holder.tv_toz.setText("共"+info.getCount_amount()+"张劵");
        holder.ll_quan.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The map is built at tap time, so the Constants values sent are those current
                // when the user taps, not when the row was bound.
                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("game_species_type1", String.valueOf(info.getGame_info().getGame_species_type()));
                map.put("game_classify_names", info.getGame_info().getGame_classify_type());
                map.put("gameName", info.getGame_info().getGame_name());
                MobclickAgent.onEventObject(context, "ClickTheRecommendationOfCouponCenter", map);
                // The game id is passed for both id arguments, with the fixed value "12" last.
                GameDetailActivity.startAction(context, info.getGame_id(), info.getGame_id(), info.getGame_name(), "12");
            }
        });

    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.offselection_item,parent,false);
        TypeHolder holder = new TypeHolder(itemView);

        return holder;
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private ImageView news_icon;
        private TextView news_title;
        private TextView news_time;
        private LinearLayout ll_quan;
        private TextView tv_qian;
        private TextView tv_toz;
        public TypeHolder(View convertView) {
            super(convertView);
            news_icon  =convertView.findViewById(R.id.news_icon);
            news_title = convertView.findViewById(R.id.news_title);
            tv_qian = convertView.findViewById(R.id.tv_qian);
            news_time = (TextView) convertView.findViewById(R.id.news_time);
            tv_toz = (TextView) convertView.findViewById(R.id.tv_toz);
            ll_quan = (LinearLayout) convertView.findViewById(R.id.ll_quan);
        }
    }

}
