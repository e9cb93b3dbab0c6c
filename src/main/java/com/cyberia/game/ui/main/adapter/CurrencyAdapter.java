/*
 * Lists recharge orders in a ListView-style adapter backed by its own list, which getCount,
 * getItem and getView all read. addAllData replaces the contents through clearData, addData
 * appends, and removeItem deletes one entry. Each override first calls the base class's matching
 * method, then notifyDataSetChanged so the list redraws. getView reuses rows through a Holder
 * stored as the view tag and fills each row from one order.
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
import com.cyberia.game.bean.ChargeInfo;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends BaseAdapter {
    private List<ChargeInfo.OrderListBean> modelList = new ArrayList<>();
    public CurrencyAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<ChargeInfo.OrderListBean> modelList) {
        // Clearing first makes this a replace: two calls with three orders each leave three rows,
        // not six.
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addData(List<ChargeInfo.OrderListBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // The base class's own clearData runs first, then this list, the one getCount reports, is
        // emptied.
        super.clearData();
        this.modelList.clear();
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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        // A row is inflated and its Holder stored as the tag only when no recycled view is given;
        // a recycled view hands its Holder back through the tag, so child views are looked up once
        // per view.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_charge, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final ChargeInfo.OrderListBean info = modelList.get(position);
        // Both branches are needed because rows are recycled: a view first used at position 0
        // would otherwise keep its header when reused lower down, so only the first row shows
        // title_parent.
        if (position == 0) {
            holder.title_parent.setVisibility(View.VISIBLE);
        } else {
            holder.title_parent.setVisibility(View.GONE);
        }
        // The status label is the same string resource for every order; only way, amount and time
        // vary per row.
        holder.charge_status.setText(mContext.getString(R.string.yyczhd));
        holder.charge_way.setText(info.getGame_name());//支付方式
        // Amount and unit string are joined with no space between them.
        holder.charge_money.setText(info.getRecharge_amount() + mContext.getString(R.string.yyyuan));
        try {
            // recharge_time is in seconds and is scaled to milliseconds, e.g. "1600000000" gives
            // 1600000000000. Long.decode also reads "0x" as hex and a leading "0" as octal. A null
            // or unparsable value throws, is caught here, and charge_time is cleared.
            String date = TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(info.getRecharge_time()) * 1000);
            holder.charge_time.setText(date);
        } catch (Exception e) {
            holder.charge_time.setText("");
        }
        return convertView;
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // Removal is by index, so every later order shifts up one position before the redraw.
        modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private TextView charge_time;
        private TextView charge_status;
        private TextView charge_way;
        private TextView charge_money;
        private LinearLayout title_parent;

        void initViews(View convertView) {
            charge_time = (TextView) convertView.findViewById(R.id.charge_time);
            charge_money = (TextView) convertView.findViewById(R.id.charge_money);
            charge_way = (TextView) convertView.findViewById(R.id.charge_way);
            charge_status = (TextView) convertView.findViewById(R.id.charge_status);
            title_parent = (LinearLayout) convertView.findViewById(R.id.title_parent);
        }
    }
}
