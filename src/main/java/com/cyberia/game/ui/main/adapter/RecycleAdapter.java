/*
 * Lists recyclable alternate game accounts, binding each RecyclableAltGamesInfo.ListBean into a
 * reused item_recycle row. Each row shows the game name and icon, the account alias, the recycled
 * coin and the redeem amount. One types value, set by addData, picks the status badge and
 * timestamp for every row, so all rows share one status. Data enters through addAllData or
 * addData, and clearData and removeItem keep modelList and the superclass in step.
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
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.RecyclableAltGamesInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 废号回收
 */
public class RecycleAdapter extends BaseAdapter {

    private List<RecyclableAltGamesInfo.ListBean> modelList = new ArrayList<>();
    /**
     * A status shared by all rows: 1 and 3 show the redeem end time and 2 shows the redeemed time.
     * Any other value, including the initial 0, leaves im_type and tv_time untouched for the row.
     */
    private int types ;

    public RecycleAdapter(Context context) {
        super(context);
    }

    /**
     * Leaves types unchanged, so the rows keep whatever status the last addData call set.
     */
    public void addAllData(List<RecyclableAltGamesInfo.ListBean> data) {
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and overwrites types for the whole list, which also restyles rows added earlier
     * with another type.
     */
    public void addData(List<RecyclableAltGamesInfo.ListBean> data,int type) {
        modelList.addAll(data);
        types = type ;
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
    public Object getItem(int arg0) {
        return modelList.get(arg0);
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_recycle, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        RecyclableAltGamesInfo.ListBean model = modelList.get(position);

        // Timestamps are seconds decoded with Long.decode and multiplied by 1000 into milliseconds
        // for the month-day-hour-minute pattern. A time string that does not parse makes the
        // exception leave getView.
        switch (types){
            case 1:
                 holder.im_type.setBackground(mContext.getResources().getDrawable(R.mipmap.xh_dshs));
                holder.tv_time.setText(mContext.getString(R.string.gygqsj)+ TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(model.getRedeemEndTime()) * 1000));
                break;
            case 2:
                holder.im_type.setBackground(mContext.getResources().getDrawable(R.mipmap.xh_yishs));
                holder.tv_time.setText(mContext.getString(R.string.gyshsj)+TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(model.getRedeemedTime()) * 1000));
                break;
            case 3:
                holder.im_type.setBackground(mContext.getResources().getDrawable(R.mipmap.xh_ygqs));
                holder.tv_time.setText(mContext.getString(R.string.gygqsj)+ TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(model.getRedeemEndTime()) * 1000));
                break;
        }

        // Each item must carry a game object with an img and an alt object, because these calls
        // read through them directly.
        holder.game_name.setText(model.getGame().getName());
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, model.getGame().getImg().getThumb(), R.mipmap.game_icon);
        holder.game_intro.setText(model.getAlt().getAlias());
        // Coin and amount values are concatenated with localized unit strings, giving the number
        // followed by its unit.
        holder.intro_text.setText(model.getRecycledCoin() + mContext.getString(R.string.yycoin));
        holder.tv_hskd.setText(model.getRedeemdAmount()+mContext.getString(R.string.yyyuan));

        return convertView;
    }

    class Holder {
        private TextView tv_hskd;
        private TextView intro_text;
        private TextView game_name;
        private TextView game_intro;
        private TextView tv_time;
        private LinearLayout game_top_parent;
        private ImageView game_icon,im_type;

        void initViews(View convertView) {
            game_name = convertView.findViewById(R.id.game_name);
            game_intro = convertView.findViewById(R.id.game_intro);
            intro_text = convertView.findViewById(R.id.intro_text);
            tv_hskd = convertView.findViewById(R.id.tv_hskd);
            tv_time = convertView.findViewById(R.id.tv_time);
            game_top_parent = convertView.findViewById(R.id.game_top_parent);
            game_icon = convertView.findViewById(R.id.game_icon);
            im_type = convertView.findViewById(R.id.im_type);
        }
    }
}
