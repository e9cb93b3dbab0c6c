/*
 * Lists recharge records that still qualify for a rebate and opens the application form for the
 * row whose apply button is tapped. Data only grows through addData and is emptied by clearData,
 * and getCount, getItem and getView all read the same modelList, so the list shows what was
 * appended since the last clear. Each row shows the icon, game name, last recharge time and rebate
 * amount, with its views cached in a holder kept in the row's tag.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.ui.manager.activity.FLSQSubmitActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可申请返利的充值记录：游戏、充值时间、可返利金额，"申请"打开申请表
 */
public class CanRebateAdapter extends BaseAdapter {

    /**
     * Backing list for every view method; it starts empty, so a new adapter shows no rows.
     */
    private List<CanRebateInfo.CanRebateListBean> modelList = new ArrayList<>();

    public CanRebateAdapter(Context context) {
        super(context);
    }

    /**
     * Appends rather than replaces. A null list adds nothing but still triggers a refresh.
     */
    public void addData(List<CanRebateInfo.CanRebateListBean> list) {
        if (list != null) {
            modelList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Runs the base class's clearData, then empties this adapter's own list, which is the list
     * getCount reads.
     */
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A recycled row already carries its Holder in its tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_can_rebate, null);
            holder.game_icon = convertView.findViewById(R.id.game_icon);
            holder.game_name = convertView.findViewById(R.id.game_name);
            holder.charge_time = convertView.findViewById(R.id.charge_time);
            holder.charge_money = convertView.findViewById(R.id.charge_money);
            holder.apply_btn = convertView.findViewById(R.id.apply_btn);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final CanRebateInfo.CanRebateListBean item = modelList.get(position);
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, item.getGame_img(), R.mipmap.game_icon);
        holder.game_name.setText(item.getGame_name());
        // Long.decode parses the string, so a leading 0x or # is read as hex and a leading 0 as
        // octal. The value is multiplied by 1000 before formatting, so 1600000000 is passed as
        // 1600000000000.
        holder.charge_time.setText(TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(item.getLast_recharge_time()) * 1000));
        // The amount string is shown as given with 元 appended, so "12.5" shows as 12.5元.
        holder.charge_money.setText(item.getCan_rebate_amount() + "元");
        // The listener is set again on every bind, replacing the one from the row's previous
        // record, so a recycled row's button submits the record it now shows.
        holder.apply_btn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FLSQSubmitActivity.startAction(mContext, item, false, 1000);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views so that rebinding skips the lookups.
     */
    class Holder {
        ImageView game_icon;
        TextView game_name, charge_time, charge_money, apply_btn;
    }
}
