/*
 * Lists time strings as selectable chips and reports taps by position. One position is highlighted
 * in a different colour; when the full date is not wanted, the current-day prefix returned by
 * TimeUtil is removed before display.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;

import java.util.ArrayList;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.TypeHolder> {
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * -1 means no chip is highlighted.
     */
    private int currentSelectPosition = -1;
    private Context mContext;
    private setOnItemClickListener mOnItemClickListener = null;
    /**
     * Fixed by the constructor; decides whether the text is shown unchanged or with the
     * current-day prefix removed.
     */
    boolean showFullDate = false;

    public TimeAdapter(Context context, boolean showFullDate) {
        mData = new ArrayList<>();
        mContext = context;
        this.showFullDate = showFullDate;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not affect the chips until this is called again.
     */
    public void addAllData(List<String> allData) {
        mData.clear();
        mData.addAll(allData);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every chip so the old highlight is cleared and the new one is drawn.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, final int position) {
        // Only the chip whose position equals currentSelectPosition gets the white text and
        // coloured background; the rest are reset, since holders are reused.
        if (currentSelectPosition == position) {
            holder.text_view.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.ll_bg.setBackgroundResource(R.drawable.botton_yuan_huang);
        } else {
            holder.text_view.setTextColor(mContext.getResources().getColor(R.color.color_66));
            holder.ll_bg.setBackgroundResource(R.drawable.botton_yuan_ee);
        }
        if (showFullDate) {
            holder.text_view.setText(mData.get(position));
        } else {
            try {
                // Removes the current-day string followed by "-" wherever it occurs; strings
                // without it are shown unchanged.
                String time = mData.get(position).replace(TimeUtil.getCurrentDay6() + "-", "");
                holder.text_view.setText(time);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is null until setOnItemClickLitener is called, so it must be set
                // before any chip can be tapped.
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time, parent, false);

        return new TypeHolder(view);
    }

    /**
     * Uses the position as the item id.
     */
    @Override
    public long getItemId(final int position) {
        return position;
    }

    public class TypeHolder extends RecyclerView.ViewHolder {

        private TextView text_view;
        private LinearLayout ll_bg;
        private LinearLayout ll_item;

        public TypeHolder(View itemView) {
            super(itemView);
            text_view = (TextView) itemView.findViewById(R.id.text_view);
            ll_bg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * Callback for a tapped chip, given its adapter position.
     */
    public interface setOnItemClickListener {
        void onItemClick(int position);
    }
}
