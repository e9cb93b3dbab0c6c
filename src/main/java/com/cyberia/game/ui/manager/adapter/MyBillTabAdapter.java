/*
 * Draws the tab bar of the bill screen, each tab with an icon, a title and an underline taken from
 * MyBillActivity.Bean items. The selected index num starts at 0 and changes only through
 * update(int), which redraws every tab. A tap only reports its position to the callback, so the
 * caller decides whether to call update(int) and move the highlight.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.manager.activity.MyBillActivity;

import java.util.List;

public class MyBillTabAdapter extends RecyclerView.Adapter<MyBillTabAdapter.ViewHolder> {
    private Context mContext;
    private List<MyBillActivity.Bean> mList;
    /**
     * Private, so callers can change the selected tab only through update(int).
     */
    private int num = 0;
    private CommCallBack commCallBack;

    public MyBillTabAdapter(Context context,
                            List<MyBillActivity.Bean> list,
                            CommCallBack commCallBack) {
        mContext = context;
        mList = list;
        this.commCallBack = commCallBack;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void update(List<MyBillActivity.Bean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void update(int n) {
        num = n;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder h, final int position) {
        MyBillActivity.Bean item = mList.get(position);

        // The normal icon is set first, and for the selected tab it is then replaced by
        // getIconCheck, so each tab ends up showing exactly one of the two.
        h.icon.setImageResource(item.getIcon());
        // The selected tab gets the checked icon, a visible underline and color_28 bold text.
        // Other tabs get the normal icon, color_66 text and an INVISIBLE underline, which, unlike
        // GONE, still keeps its layout space.
        if (num == position) {
            h.icon.setImageResource(item.getIconCheck());
            h.lineView.setVisibility(View.VISIBLE);
            h.titleText.setTextColor(mContext.getResources().getColor(R.color.color_28));
            // A fresh SpannableString is built on every bind, so the style span always covers the
            // current title from 0 to its full length.
            SpannableString spannableString = new SpannableString(item.getStr());
            //设置粗体
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_COMPOSING);
            h.titleText.setText(spannableString);
        } else {
            h.icon.setImageResource(item.getIcon());
            h.lineView.setVisibility(View.INVISIBLE);
            h.titleText.setTextColor(mContext.getResources().getColor(R.color.color_66));

            SpannableString spannableString = new SpannableString(item.getStr());
            //取消粗体
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), Spanned.SPAN_COMPOSING);
            h.titleText.setText(spannableString);
        }

        // Unlike the other selectable adapters here, a tap leaves num unchanged. The highlight
        // moves only when the caller passes the index back through update(int).
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commCallBack.getCallBack(position);
            }
        });
    }

    @Override
    public MyBillTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bill_tab, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView titleText;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img);
            titleText = itemView.findViewById(R.id.tv_tab);
            lineView = itemView.findViewById(R.id.v_line);
        }
    }
}
