/*
 * Fills item_trade rows with TradeDetailInfo.related_tradesBean records using a recycle-and-holder
 * pattern: a row is inflated once, its children are cached in a Holder kept as the view tag, and
 * each getView refills them. modelList holds the rows; each mutator changes it and then calls
 * notifyDataSetChanged. showTradeStatus and showGameType switch the status line and the choice
 * between the species tag and a server-name label. Every row shows a time line, and a single
 * ImageView shows at most one platform icon chosen from the device type.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TradeDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class TradeGameDetailAdapter extends BaseAdapter {
    /**
     * 是否显示交易状态
     */
    boolean showTradeStatus = false;
    /**
     * 是否显示游戏类型标签
     */
    boolean showGameType = true;

    /**
     * Both constructors create modelList, since its declaration below has no initializer; without
     * this every method would hit a null list.
     */
    public TradeGameDetailAdapter(Context context) {
        super(context);
        modelList = new ArrayList<TradeDetailInfo.related_tradesBean>();
    }

    public TradeGameDetailAdapter(Context context, boolean showTradeStatus) {
        super(context);
        this.showTradeStatus = showTradeStatus;
        modelList = new ArrayList<TradeDetailInfo.related_tradesBean>();

    }

    /**
     * Row data in display order, created by this adapter; addData, addAllData, clearData,
     * removeItem and removeItemById all change it.
     */
    private List<TradeDetailInfo.related_tradesBean> modelList;

    public void addData(List<TradeDetailInfo.related_tradesBean> resultBean) {
        modelList.addAll(resultBean);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows: clearData empties the list, then the new items are added.
     */
    public void addAllData(List<TradeDetailInfo.related_tradesBean> resultBean) {
        clearData();
        modelList.addAll(resultBean);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // position must be in 0 to getCount()-1, or List.remove throws IndexOutOfBoundsException.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 是否显示游戏标签
     *
     * @param showGameType true显示,false不显示
     */
    public void setShowGameTypeTag(boolean showGameType) {
        this.showGameType = showGameType;
        notifyDataSetChanged();
    }


    /**
     * 通过交易id移除item
     *
     * @param trade_id
     */
    public void removeItemById(String trade_id) {
        // Removes only the first row with a matching trade_id and redraws even if none matched.
        for (int i = 0; i < modelList.size(); i++) {
            if (trade_id.equals(modelList.get(i).getTrade_id())) {
                modelList.remove(i);
                break;
            }
        }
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
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        Holder holder;
        View view = convertView;
        // Inflate and bind only when nothing is recycled; a reused view brings its Holder back
        // through getTag.
        if (view == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_trade, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        TradeDetailInfo.related_tradesBean model = modelList.get(i);
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, model.getAccount_icon(), R.mipmap.game_icon);
        // The species type must parse as a decimal integer; 1, 2 and 3 map to the yybtb,
        // yydiscount and H5 tags.
        if (showGameType && !StringUtil.isEmpty(model.getGame_species_type())) {
            holder.game_type.setVisibility(View.VISIBLE);
            switch (Integer.parseInt(model.getGame_species_type())) {
                case 1:
                    holder.game_type.setText(mContext.getString(R.string.yybtb));
                    break;
                case 2:
                    holder.game_type.setText(mContext.getString(R.string.yydiscount));
                    break;
                case 3:
                    holder.game_type.setText("H5");
                    break;
            }
        } else {
            holder.game_type.setVisibility(View.GONE);
        }
        //设置游戏名
        String gameName;
        // Hiding the tag also switches the name to the yyqfmh string followed by the server name.
        if (!showGameType) {
            gameName = mContext.getString(R.string.yyqfmh) + model.getServer_name();
        } else {
            gameName = model.getGame_name();
        }
        holder.game_name.setText(gameName);
        holder.trade_title.setText(model.getTitle());
        // Here the trade price itself carries the ¥ prefix.
        holder.trade_price.setText("¥" + model.getTrade_price());
        int trade_type = model.getTrade_type();
        // The time line is always filled: trade_type 1 shows trade_time after yycjsj, any other
        // type shows sell_time after yysjsj; each is decoded with Long.decode and multiplied by
        // 1000, so 90 becomes 90000 before formatting.
        if (trade_type == 1) {
            String time = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(model.getTrade_time()) * 1000L);
            holder.trade_time.setText(mContext.getString(R.string.yycjsj) + time);
        } else {
            String time = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(model.getSell_time()) * 1000L);
            holder.trade_time.setText(mContext.getString(R.string.yysjsj) + time);//上架
        }
        // Status labels exist for trade_type 0, 2, -1, 3 and 1; with the flag off the whole status
        // parent is hidden.
        if (showTradeStatus) {
            holder.trade_status_parent.setVisibility(View.VISIBLE);
            switch (trade_type) {
                case 0:
                    holder.trade_status.setText(mContext.getString(R.string.yydsh));//待审核
                    break;
                case 2:
                    holder.trade_status.setText(mContext.getString(R.string.yybbh));//被驳回
                    break;
                case -1:
                    holder.trade_status.setText(mContext.getString(R.string.yyysx));
                    break;
                case 3:
                    holder.trade_status.setText(mContext.getString(R.string.yycsz));//出售中

                    break;
                case 1:
                    holder.trade_status.setText(mContext.getString(R.string.yyywc));//已完成
                    break;
            }
        } else {
            holder.trade_status_parent.setVisibility(View.GONE);
        }
        // One icon view stands for the device: type 0 hides it and shows the yysd label, 1 shows
        // the android image, and 2 shows the ios image.
        if (!StringUtil.isEmpty(model.getGame_device_type())) {
            switch (Integer.parseInt(model.getGame_device_type())) {
                case 0:
                    holder.trade_device_type_text.setText(mContext.getString(R.string.yysd));
                    holder.game_device.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.trade_device_type_text.setText(mContext.getString(R.string.yyandroid));
                    holder.game_device.setVisibility(View.VISIBLE);
                    holder.game_device.setImageResource(R.mipmap.android);
                    break;
                case 2:
                    holder.trade_device_type_text.setText(mContext.getString(R.string.yyapple));
                    holder.game_device.setVisibility(View.VISIBLE);
                    holder.game_device.setImageResource(R.mipmap.ios);
                    break;
            }
        } else {
            // The label is cleared and the icon shows Android, as on a new row.
            holder.trade_device_type_text.setText("");
            holder.game_device.setVisibility(View.VISIBLE);
            holder.game_device.setImageResource(R.mipmap.android);
        }

        return convertView;
    }

    /**
     * Caches item_trade's children; bindViews runs once per inflated row.
     */
    class Holder {
        private TextView trade_title;//交易名称
        private TextView game_name;//游戏名称
        private TextView game_type;//游戏标签
        private TextView trade_time;//交易时间
        private TextView trade_status;//交易状态
        private TextView trade_price;//交易价格
        private TextView trade_device_type_text;//交易设备类型
        private ImageView game_icon;//游戏图标
        private RelativeLayout trade_status_parent;
        private ImageView game_device;

        void bindViews(View convertView) {
            game_name = convertView.findViewById(R.id.game_name);
            trade_title = convertView.findViewById(R.id.trade_title);
            trade_time = convertView.findViewById(R.id.trade_time);
            game_type = convertView.findViewById(R.id.game_type);
            trade_status = convertView.findViewById(R.id.trade_status);
            trade_price = convertView.findViewById(R.id.trade_price);
            trade_device_type_text = convertView.findViewById(R.id.trade_device_type_text);
            game_icon = convertView.findViewById(R.id.game_icon);
            trade_status_parent = convertView.findViewById(R.id.trade_status_parent);
            // The single device icon is the img_android view of item_trade; img_ios is not bound
            // here.
            game_device = convertView.findViewById(R.id.img_android);
        }


    }
}
