/*
 * Shows VIP membership packages as selectable cards, each with an optional tag, a title, a price,
 * a grade name and a bonus text. Selection is the public field num, which starts at 0. A tap or
 * update(int) changes num and redraws all rows; the row at num gets the selected background and
 * every other row gets the normal package background. A tap also passes the row's position to the
 * callback.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.interfaces.CommCallBack;

import java.util.List;

public class MoneySavingCardMembershipCenterAdapter extends RecyclerView.Adapter<MoneySavingCardMembershipCenterAdapter.ViewHolder> {
    private Context mContext;
    private List<MoneySavingCardInfo.VipBean.ItemsBean> mList;
    public int num = 0;
    private CommCallBack commCallBack;

    public MoneySavingCardMembershipCenterAdapter(Context context,
                                                  List<MoneySavingCardInfo.VipBean.ItemsBean> list,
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
     * Replaces the list reference but keeps num, so if the new list is shorter, the highlight can
     * point at no row.
     */
    public void update(List<MoneySavingCardInfo.VipBean.ItemsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void update(int n) {
        num = n;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MoneySavingCardInfo.VipBean.ItemsBean item = mList.get(position);
        if (num == position) {
            holder.rootLayout.setBackgroundResource(R.mipmap.ic_membership_center_selected);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_membership_center_package);
        }
        // TextUtils.isEmpty treats null and "" alike, so a package without a hot title hides the
        // tag. Both branches set visibility because rows are recycled.
        if (TextUtils.isEmpty(item.getHot_title())) {
            holder.tagText.setVisibility(View.GONE);
        } else {
            holder.tagText.setVisibility(View.VISIBLE);
            holder.tagText.setText(item.getHot_title());
        }
        holder.timeText.setText(item.getTitle());
        holder.moneyText.setText(item.getPrice());
        // Wraps the grade name in full-width parentheses: a grade name of Gold displays as （Gold）.
        holder.stateText.setText("（"+item.getGrade_name()+"）");

        holder.giveText.setText(item.getGive());

        // Stores the tapped position in num before the callback runs, so a callback that reads num
        // sees the new choice. It then redraws every row to move the selected background.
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
    public MoneySavingCardMembershipCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_saving_card_membership_center, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;
        TextView tagText, timeText, moneyText, stateText, giveText;


        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl);
            tagText = itemView.findViewById(R.id.tv_tag);
            timeText = itemView.findViewById(R.id.tv_time);
            moneyText = itemView.findViewById(R.id.tv_money);
            stateText = itemView.findViewById(R.id.tv_state);
            giveText = itemView.findViewById(R.id.tv_give);
        }
    }
}
