/*
 * Draws a horizontal strip of text tabs in a RecyclerView and marks one of them as selected. num
 * holds the selected index: update(int) moves it and update(List) swaps the titles, and both
 * redraw every item. A tap only reports the tapped index through CommCallBack, so the owner must
 * call update(int) for the highlight to move.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;

import java.util.List;

public class ViewPagerTabAdapter extends RecyclerView.Adapter<ViewPagerTabAdapter.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    private CommCallBack commCallBack;
    /**
     * Index of the highlighted tab, starting at the first one. A value outside the list leaves
     * every tab unhighlighted.
     */
    private int num = 0;

    public ViewPagerTabAdapter(Context context, List<String> mList, CommCallBack commCallBack) {
        this.mContext = context;
        this.mList = mList;
        this.commCallBack = commCallBack;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The selected tab gets its divider, color_28, size 17 (sp, the default unit of
        // TextView.setTextSize) and a bold span over the whole title. Other tabs get no divider,
        // color_66, size 14 and a normal span. Every property is set in both branches because
        // holders are reused.
        if (num==i){
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.color_28));
            viewHolder.title.setTextSize(17);
            SpannableString spannableString = new SpannableString(mList.get(i));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 0,spannableString.length(),Spannable.SPAN_INTERMEDIATE);
            viewHolder.title.setText(spannableString);

        }else{
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.color_66));
            viewHolder.title.setTextSize(14);
            SpannableString spannableString = new SpannableString(mList.get(i));
            StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(styleSpan, 0,spannableString.length(),Spannable.SPAN_INTERMEDIATE);
            viewHolder.title.setText(spannableString);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position captured at bind time and is passed to the owner unchanged.
                commCallBack.getCallBack(i);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the item's layout parameters
        // apply while RecyclerView does the attaching.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_viewpager_tab, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void update(List<String> list) {
        // Keeps the caller's list object, and num is not reset, so the same index stays
        // highlighted among the new titles.
        this.mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View divider;
        public ViewHolder(View itemLView) {
            super(itemLView);
            title = itemLView.findViewById(R.id.tv_tab);
            divider = itemLView.findViewById(R.id.v_line);
        }
    }
}
