/*
 * Shows a list of money-saving card offers with one offer marked as selected, and reports taps
 * through a callback. The chosen index is the public field num, which starts at 1. Either
 * update(int) or a tap sets it, and both redraw all rows, so only the row whose position equals
 * num shows the selected marker. update(List) swaps in a new list reference and keeps num as it
 * is.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.interfaces.CommCallBack;

import java.util.List;

public class MoneySavingCardAdapter extends RecyclerView.Adapter<MoneySavingCardAdapter.ViewHolder> {
    private Context mContext;
    private List<MoneySavingCardInfo.MoneySavingCardBean.ItemsBeanX> mList;
    /**
     * Starts at 1, so with two or more cards the second card starts highlighted. With a single
     * card nothing is highlighted until num changes.
     */
    public int num = 1;
    private CommCallBack commCallBack;

    public MoneySavingCardAdapter(Context context,
                                  List<MoneySavingCardInfo.MoneySavingCardBean.ItemsBeanX> list,
                                  CommCallBack commCallBack) {
        mContext = context;
        mList = list;
        this.commCallBack = commCallBack;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The reference is assigned, not copied, so any later change the caller makes to that list
     * shows up at the next redraw.
     */
    public void update(List<MoneySavingCardInfo.MoneySavingCardBean.ItemsBeanX> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void update(int n) {
        num = n;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MoneySavingCardInfo.MoneySavingCardBean.ItemsBeanX item = mList.get(position);
        // Both branches set visibility, because a recycled row may still show the marker from an
        // earlier position.
        if (num == position) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.GONE);
        }
        ImageLoaderUtils.displayCornersno(mContext, holder.cheapImage, item.getHot_img());

        holder.typeText.setText(item.getTitle());
        holder.moneyText.setText(item.getPrice());
        holder.valueText.setText(item.getDesc());
        // The listener keeps the position it was bound with. A tap stores that position in num
        // before the callback runs, so the callback can read the new choice. It then redraws every
        // row so the old marker clears.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = position;
                commCallBack.getCallBack(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public MoneySavingCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_saving_card, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView cheapImage, selectedImage;
        TextView typeText, moneyText, valueText;

        public ViewHolder(View itemView) {
            super(itemView);
            cheapImage = itemView.findViewById(R.id.img_cheap);
            selectedImage = itemView.findViewById(R.id.img_selected);
            typeText = itemView.findViewById(R.id.tv_type);
            moneyText = itemView.findViewById(R.id.tv_money);
            valueText = itemView.findViewById(R.id.tv_value);
        }
    }
}
