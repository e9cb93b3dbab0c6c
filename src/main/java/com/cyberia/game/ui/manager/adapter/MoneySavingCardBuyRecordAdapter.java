/*
 * Lists past money-saving card purchases, each row showing the purchase time, the amount and a
 * description. The adapter keeps the list object passed to its constructor and edits it in place.
 * update replaces its contents and addData appends to it, which suits loading page by page, and
 * both redraw every row.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardBuyRecordBean;

import java.util.List;

public class MoneySavingCardBuyRecordAdapter extends RecyclerView.Adapter<MoneySavingCardBuyRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<MoneySavingCardBuyRecordBean.DataListBean> mList;
    private int num = 0;

    public MoneySavingCardBuyRecordAdapter(Context context, List<MoneySavingCardBuyRecordBean.DataListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the constructor's list instead of swapping references, so the caller's
     * list object sees the same contents. If the argument is that same object, clear empties it
     * first and the adapter ends up with no rows.
     */
    public void update(List<MoneySavingCardBuyRecordBean.DataListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows: for example, 10 rows plus a page of 10 gives 20 rows.
     */
    public void addData(List<MoneySavingCardBuyRecordBean.DataListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void update(int n) {
        num = n;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each row only copies three text fields into its views, so a recycled row never carries
        // state over from another position.
        MoneySavingCardBuyRecordBean.DataListBean item = mList.get(position);

        holder.buyTimeText.setText(item.getBuy_date_time());
        holder.priceText.setText(item.getAmount());
        holder.descText.setText(item.getDesc());
    }

    @Override
    public MoneySavingCardBuyRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_saving_card_buy_record, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView buyTimeText, priceText, descText;

        public ViewHolder(View itemView) {
            super(itemView);
            buyTimeText = itemView.findViewById(R.id.tv_buyTime);
            priceText = itemView.findViewById(R.id.tv_price);
            descText = itemView.findViewById(R.id.tv_desc);
        }
    }
}
