/*
 * Draws a row of text tabs and highlights the one whose index is stored in num. A tap does not
 * move the highlight itself. It only passes the tapped position to the CommCallBack, and the owner
 * must then call update(int) for the new tab to be drawn as selected. update(List) swaps the
 * titles and keeps the selection index.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.interfaces.CommCallBack;

import java.util.List;

public class GameCircleTabAdapter extends RecyclerView.Adapter<GameCircleTabAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is selected before any
     * update(int) call. A value outside the list highlights nothing.
     */
    private int num = 0;
    private CommCallBack commCallBack;
    public GameCircleTabAdapter(Context context, List<String> list,CommCallBack commCallBack) {
        mContext = context;
        mList = list;
        this.commCallBack=commCallBack;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Rebinds every row, because both the old and the new selected tab need restyling.
     */
    public void update(int i) {
        num = i;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (num == position) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.tabText.setTextColor(mContext.getResources().getColor(R.color.color_28));
            holder.tabText.setTextSize(16);
            holder.tabText.setText(mList.get(position));
            holder.tabText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }else {
            // INVISIBLE rather than GONE keeps the underline's space in the layout when a tab is
            // not selected.
            holder.divider.setVisibility(View.INVISIBLE);
            holder.tabText.setTextColor(mContext.getResources().getColor(R.color.color_66));
            holder.tabText.setTextSize(14);
            holder.tabText.setText(mList.get(position));
            holder.tabText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. Each update call rebinds all rows,
                // so the captured value stays current through those changes.
                commCallBack.getCallBack(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_circle_tab, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tabText;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            tabText =  itemView.findViewById(R.id.tv_tab);
            divider = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Replaces the list but keeps num, so the same index stays highlighted in the new list.
     */
    public void update(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
