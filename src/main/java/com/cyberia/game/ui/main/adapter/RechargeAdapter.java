/*
 * Backs a ListView-style list of recharge orders. The caller loads orders with addAllData, which
 * replaces the list, or with addData, which appends to it. getView then binds each
 * RechargeInfo.OrderListBean into a reused item_recharge row through a Holder. The adapter keeps
 * its own modelList next to the BaseAdapter superclass state, and clearData and removeItem update
 * both before refreshing.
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
import com.cyberia.game.bean.RechargeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeAdapter extends BaseAdapter {

    /**
     * The single source for getCount, getItem and getView; adapter positions index straight into
     * this list.
     */
    private List<RechargeInfo.OrderListBean> modelList = new ArrayList<>();

    public RechargeAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the contents: clearData empties both this list and the superclass state, so
     * afterwards the list holds exactly the given data.
     */
    public void addAllData(List<RechargeInfo.OrderListBean> data) {
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<RechargeInfo.OrderListBean> data) {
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
    public Object getItem(int arg0) {
        return modelList.get(arg0);
    }

    @Override
    public void removeItem(int position) {
        // Removes from the superclass first and then from modelList; a position outside
        // 0..getCount()-1 makes the list removal throw.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int arg0) {
        // Ids are plain positions, so after removeItem they shift and do not stay tied to one
        // order.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Each row is inflated once, and its Holder is kept in the view tag so reused rows skip
        // the findViewById lookups.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_recharge, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        RechargeInfo.OrderListBean model = modelList.get(position);
        // Visibility is set in both branches; otherwise a reused row that once sat at position 0
        // would keep showing the header.
        if (position == 0) {
            holder.title_parent.setVisibility(View.VISIBLE);
        } else {
            holder.title_parent.setVisibility(View.GONE);
        }
        holder.charge_way.setText(model.getPay_type());
        holder.charge_money.setText(model.getRecharge_amount() + mContext.getString(R.string.yyyuan));
        // Any exception from decoding or formatting is swallowed, and charge_time is cleared so a
        // reused row does not show the previous order's time.
        try {
            // recharge_time holds seconds as a string. Long.decode also accepts 0x or # hex and
            // leading-zero octal forms. Multiplying by 1000 gives milliseconds, so "1600000000"
            // becomes 1600000000000.
            holder.charge_time.setText(TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(model.getRecharge_time()) * 1000));
        } catch (Exception e) {
            holder.charge_time.setText("");
        }
        return convertView;
    }

    class Holder {
        private TextView charge_money;
        private TextView charge_way;
        private TextView charge_time;
        private LinearLayout title_parent;

        void initViews(View convertView) {
            charge_time = convertView.findViewById(R.id.charge_time);
            charge_money = convertView.findViewById(R.id.charge_money);
            charge_way = convertView.findViewById(R.id.charge_way);
            title_parent = convertView.findViewById(R.id.title_parent);
        }
    }
}
