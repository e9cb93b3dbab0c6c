/*
 * Shows bill history entries. Each entry's date-time is split at spaces into a date cell and a
 * time cell, and the amount is colored by sign. Only view type 0 is registered, so items must
 * report that type to be drawn with item_my_bill_list.
 */
package com.cyberia.game.ui.manager.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyBillInfo;

public class MyBillListAdapter extends BaseMultiItemQuickAdapter<MyBillInfo.ListBean, BaseViewHolder>
        implements OnItemClickListener {

    public MyBillListAdapter() {
        addItemType(0, R.layout.item_my_bill_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, MyBillInfo.ListBean item) {
        // Exactly two parts fill both cells. Any other count puts the whole string into tv_date
        // and leaves tv_time as the recycled view had it.
        String[] str = item.getDate_time().split(" ");
        if (str.length == 2) {
            h.setText(R.id.tv_date, str[0]);
            h.setText(R.id.tv_time, str[1]);
        }else {
            h.setText(R.id.tv_date, item.getDate_time());
        }
        h.setText(R.id.tv_amount, item.getAmount());
        // A "+" anywhere in the amount string selects color_ff5, so "+20" shows in that color
        // while "-20" or "20" uses color_28.
        if (item.getAmount().contains("+")){
            h.setTextColor(R.id.tv_amount,
                    getContext().getResources().getColor(R.color.color_ff5));
        }else {
            h.setTextColor(R.id.tv_amount,
                    getContext().getResources().getColor(R.color.color_28));
        }
        h.setText(R.id.tv_remarks, item.getComment());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, final int position) {

    }
}
