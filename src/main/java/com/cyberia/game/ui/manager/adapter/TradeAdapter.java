/*
 * Backs an Android list of trade listings: getView inflates item_trade once per recycled row,
 * caches its child views in a Holder stored as the view tag, and fills them from the
 * TradeInfo.AccountListBean at that position. The rows live in mList, and each add, clear, remove
 * or replace method changes it before calling notifyDataSetChanged so the list redraws. Three
 * flags shape each row: showGameType picks between a species tag with the game name and a
 * server-name label, showTradeStatus shows a status line from trade_type, and showTime shows a
 * time line.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TradeInfo;

import java.util.ArrayList;
import java.util.List;

public class TradeAdapter extends BaseAdapter {

    /**
     * Row data in display order; getCount, getItem and getView all index into it. The list-taking
     * constructor keeps the caller's list itself, so later adds, clears and removals change that
     * list too.
     */
    private List<TradeInfo.AccountListBean> mList = new ArrayList<>();
    /**
     * 是否显示交易状态
     */
    boolean showTradeStatus = false;
    /**
     * 是否显示游戏类型标签
     */
    boolean showGameType = true;

    /**
     * Read only in getView; IsShowTime changes it without calling notifyDataSetChanged, so rows
     * already on screen keep their old form until they are bound again.
     */
    boolean showTime = false;

    public TradeAdapter(Context context) {
        super(context);
    }

    /**
     * The only place showTradeStatus is set; when true, every bound row shows the status line
     * chosen from trade_type.
     */
    public TradeAdapter(Context context, boolean showTradeStatus) {
        super(context);
        this.showTradeStatus = showTradeStatus;
        mList = new ArrayList<>();

    }

    public TradeAdapter(Context context, List<TradeInfo.AccountListBean> list) {
        super(context);
        this.mList = list;
    }

    public void IsShowTime(boolean isShowTime) {
        this.showTime = isShowTime;
    }


    /**
     * Empties the backing list after the base class's own clearing; addAllData calls this first so
     * its new items replace the old ones rather than follow them.
     */
    @Override
    public void clearData() {
        super.clearData();
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // position must lie in 0 to getCount()-1; List.remove throws IndexOutOfBoundsException
        // otherwise.
        super.removeItem(position);
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 通过交易id移除item
     *
     * @param trade_id
     */
    public void removeItemById(String trade_id) {
        // Linear scan that removes only the first row whose trade_id equals the argument; with
        // duplicates, later matches stay. The list is redrawn even when nothing matched.
        for (int i = 0; i < mList.size(); i++) {
            if (trade_id.equals(mList.get(i).getTrade_id())) {
                mList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void addData(List<TradeInfo.AccountListBean> resultBean) {
        mList.addAll(resultBean);
        notifyDataSetChanged();
    }

    public void addAllData(List<TradeInfo.AccountListBean> resultBean) {
        clearData();
        mList.addAll(resultBean);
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


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids shift when rows are removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Holder holder;
        View view = convertView;
        // A null convertView means there is no row to recycle: inflate item_trade, look up its
        // children once, and store the Holder as the tag so a reused view skips findViewById.
        if (view == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_trade, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        TradeInfo.AccountListBean bean = mList.get(i);
        Glide.with(mContext).load(bean.getAccount_icon()).into(holder.game_icon);


        // The tag shows only when the flag is on and the species type is non-empty. The value must
        // be a decimal integer, since parseInt throws NumberFormatException otherwise; 1, 2 and 3
        // each set a text.
        if (showGameType && !StringUtil.isEmpty(bean.getGame_species_type())) {
            holder.game_type.setVisibility(View.VISIBLE);
            switch (Integer.parseInt(bean.getGame_species_type())) {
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
        // With the game-type tag hidden, the name line becomes the yyqfmh string followed by the
        // server name; otherwise it is the game name.
        if (!showGameType) {
            gameName = mContext.getString(R.string.yyqfmh) + bean.getServer_name();
        } else {
            gameName = bean.getGame_name();
        }
        holder.game_name.setText(gameName);

        holder.trade_title.setText(bean.getTitle());
        // The trade price is shown as received, while the total amount below gets a ¥ prefix.
        holder.trade_price.setText(bean.getTrade_price());
        // After the ¥ prefix the amount is struck through; the flag is OR-ed into the paint's
        // existing flags so other flags survive, and repeating it on a reused row changes nothing.
        holder.tv_leichong.setText("¥" + bean.getTotal_amount());
//设置删除线
        holder.tv_leichong.getPaint().setFlags(holder.tv_leichong.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        int trade_type = bean.getTrade_type();



        // Timestamps are text parsed with Long.decode and multiplied by 1000 before formatting as
        // year-month-day hour-minute, so a value of 90 is passed as 90000. trade_type 1 uses
        // trade_time with the yycjsj prefix; every other type uses sell_time with yysjsj.
        if (showTime) {
            if (trade_type == 1) {

                String time = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(bean.getTrade_time()) * 1000L);
                holder.trade_time.setText(mContext.getString(R.string.yycjsj) + time);
            } else {
                String time = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.decode(bean.getSell_time()) * 1000L);
                holder.trade_time.setText(mContext.getString(R.string.yysjsj) + time);//上架
            }
        }
        // Labels exist for trade_type 0, 2, -1, 3 and 1. With the flag off the whole status parent
        // is hidden.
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


        // Device type 0 shows both platform icons, 1 only Android, 2 only iOS, and any other
        // number hides both; 0, 1 and 2 also set the matching label.
        if (!StringUtil.isEmpty(bean.getGame_device_type())) {
            switch (Integer.parseInt(bean.getGame_device_type())) {
                case 0:
                    holder.trade_device_type_text.setText(mContext.getString(R.string.yysd));
                    holder.img_android.setVisibility(View.VISIBLE);
                    holder.img_ios.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.trade_device_type_text.setText(mContext.getString(R.string.yyandroid));
                    holder.img_android.setVisibility(View.VISIBLE);
                    holder.img_ios.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.trade_device_type_text.setText(mContext.getString(R.string.yyapple));
                    holder.img_android.setVisibility(View.GONE);
                    holder.img_ios.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.img_android.setVisibility(View.GONE);
                    holder.img_ios.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no device type, the label is cleared and both icons show, as on a new row.
            holder.trade_device_type_text.setText("");
            holder.img_android.setVisibility(View.VISIBLE);
            holder.img_ios.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * Swaps in the given list instead of copying it, so later addData or clearData calls act on
     * the caller's list.
     */
    public void updateDataNew(List<TradeInfo.AccountListBean> resultData) {
        this.mList = resultData;
        notifyDataSetChanged();
    }

    /**
     * Per-row cache of item_trade's child views, filled once by bindViews when the row is
     * inflated.
     */
    class Holder {
        private TextView trade_title;//交易名称
        private TextView game_name;//游戏名称
        private TextView game_type;//游戏标签
        private TextView trade_time;//交易时间
        private TextView trade_status;//交易状态
        private TextView trade_price;//交易价格
        private TextView trade_device_type_text;//交易设备类型
        private TextView tv_leichong;//累计充值金额
        private ImageView game_icon;//游戏图标
        private RelativeLayout trade_status_parent;
        private ImageView img_android, img_ios;


        void bindViews(View convertView) {
            game_name = convertView.findViewById(R.id.game_name);
            trade_title = convertView.findViewById(R.id.trade_title);
            trade_time = convertView.findViewById(R.id.trade_time);
            game_type = convertView.findViewById(R.id.game_type);
            trade_status = convertView.findViewById(R.id.trade_status);
            trade_price = convertView.findViewById(R.id.trade_price);
            trade_device_type_text = convertView.findViewById(R.id.trade_device_type_text);
            tv_leichong = convertView.findViewById(R.id.tv_leichong);
            game_icon = convertView.findViewById(R.id.game_icon);
            trade_status_parent = convertView.findViewById(R.id.trade_status_parent);
            img_android = convertView.findViewById(R.id.img_android);
            img_ios = convertView.findViewById(R.id.img_ios);
        }


    }
}
