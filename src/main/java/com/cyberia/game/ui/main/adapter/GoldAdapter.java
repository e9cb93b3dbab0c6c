/*
 * Lists gold-coin records, one row each, with a note, a signed amount and a split date and time.
 * The first row also shows the header block. Rows come from modelList, filled by addAllData
 * (replace) or addData (append), and getView rebinds recycled rows through a tagged Holder.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.GoldsInfo;

import java.util.ArrayList;
import java.util.List;

public class GoldAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView. The methods that change it also notify
     * the list view.
     */
    private List<GoldsInfo.OrderListBean> modelList = new ArrayList<GoldsInfo.OrderListBean>();


    public GoldAdapter(Context context) {
        super(context);

    }

    /**
     * Clears both this list and the base adapter state before adding, so the result holds only the
     * given items.
     */
    public void addAllData(List<GoldsInfo.OrderListBean> data) {
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<GoldsInfo.OrderListBean> data) {
        modelList.addAll(data);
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
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, not a record id.
        return i;
    }

    @Override
    public void removeItem(int positon) {
        super.removeItem(positon);
        // remove(int) removes by index. An out-of-range index throws.
        modelList.remove(positon);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder;
        if (convertView == null) {
            mHolder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_gold, null);
            mHolder.initViews(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (Holder) convertView.getTag();
        }
        GoldsInfo.OrderListBean item = modelList.get(position);
        // Only position 0 shows title_parent. The else branch matters because a recycled first row
        // would otherwise carry its header into other positions.
        if (position == 0) {
            mHolder.title_parent.setVisibility(View.VISIBLE);

        }else {
            mHolder.title_parent.setVisibility(View.GONE);
        }
        mHolder.charge_way.setText(item.getNote());
        mHolder.charge_money.setText(item.getGold_coin());
        // The amount text is parsed as a float only to pick a colour: "10" takes color_ff5, and
        // "0" or "-5" take color_28. This parse is outside the try, so text that is not numeric
        // throws NumberFormatException from getView.
        if (Float.parseFloat(item.getGold_coin()) > 0) {
            mHolder.charge_money.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
        } else {
            mHolder.charge_money.setTextColor(mContext.getResources().getColor(R.color.color_28));
        }
        // Any parsing or formatting failure is ignored, and the date fields stay empty for this
        // row.
        mHolder.tv_date.setText("");
        mHolder.tv_time.setText("");
        try {
            // Long.decode also accepts "0x" hex and leading-zero octal. The value is taken as
            // seconds and scaled to milliseconds, so "120" becomes 120000.
            String onTime = TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(item.getGold_time()) * 1000);
            String[] dataTime = onTime.split(" ");

            // A formatted value with exactly one space splits into date and time. Any other shape
            // puts the whole formatted string into tv_date.
            if (dataTime.length == 2) {
                mHolder.tv_date.setText(dataTime[0]);
                mHolder.tv_time.setText(dataTime[1]);
            } else {
                mHolder.tv_date.setText(TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(item.getGold_time()) * 1000));
            }
        } catch (Exception ex) {
        }


        return convertView;
    }


    /**
     * Caches the row's child views. It is created once per inflated row and stored as the view
     * tag.
     */
    class Holder {
        private TextView charge_time;
        private TextView charge_money, tv_date, tv_time;
        private TextView charge_way;
        private LinearLayout title_parent;

        void initViews(View convertView) {
            charge_time = (TextView) convertView.findViewById(R.id.charge_time);
            charge_money = (TextView) convertView.findViewById(R.id.charge_money);
            charge_way = (TextView) convertView.findViewById(R.id.charge_way);
            tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            title_parent = (LinearLayout) convertView.findViewById(R.id.title_parent);
        }
    }


}
