/*
 * Shows vouchers as grid cells with the rounded amount and the spending condition, and reports a
 * tapped voucher's id to the listener set through setOnItemClickLitener. addData appends and
 * clearData empties, and every view method reads the same modelList by position.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情福利页的代金券格子：金额和使用条件，点一张打开代金券领取框
 */
public class TheDjjAdapter extends BaseAdapter {

    private List<GameDetailInfo.VoucherslistBean> modelList = new ArrayList<>();
    /**
     * Single listener. While it is null, taps are ignored.
     */
    private setOnItemClickListener onItemClickListener;

    public interface setOnItemClickListener {
        void onItemClick(String msg);
    }

    public TheDjjAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Appends, so repeated calls add cells without clearing. The list must not be null.
     */
    public void addData(List<GameDetailInfo.VoucherslistBean> list) {
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Runs the base class's clearData, then empties this adapter's list so that the count drops to
     * zero.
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
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_the_djj, null);
            holder.tv_jine = convertView.findViewById(R.id.tv_jine);
            holder.tv_manjj = convertView.findViewById(R.id.tv_manjj);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final GameDetailInfo.VoucherslistBean voucher = modelList.get(position);
        // The amount is a decimal string rounded to whole yuan, so "9.5" shows ¥10 and "9.4" shows
        // ¥9. A non-numeric string throws NumberFormatException.
        holder.tv_jine.setText("¥" + Math.round(Float.parseFloat(voucher.getAmount())));
        // A direct-use voucher, or one whose threshold is exactly the string "0", counts as usable
        // on any amount. "0.00" does not match and falls through to the threshold text.
        if ("direct".equals(voucher.getUse_type()) || "0".equals(voucher.getMeet_amount())) {
            holder.tv_manjj.setText("任意金额");
        } else {
            // The threshold is rounded the same way as the amount, so a threshold of "100" shows
            // 满100元可用.
            holder.tv_manjj.setText("满" + Math.round(Float.parseFloat(voucher.getMeet_amount())) + "元可用");
        }
        // The click listener covers the whole cell and is set again on each bind, so a recycled
        // cell reports the voucher it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(voucher.getId());
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView tv_jine, tv_manjj;
    }
}
