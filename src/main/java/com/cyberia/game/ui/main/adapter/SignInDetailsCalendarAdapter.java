/*
 * Draws a sign-in calendar grid from date strings in year-month-day form, with each cell showing
 * its day number. Days of the current month up to today also get a signed or unsigned icon, read
 * from a parallel Boolean list. Today's month and day are captured once in the constructor. The
 * Boolean list starts all false and is replaced through update(List<Boolean>), so it must match
 * mList in length and order.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignInDetailsCalendarAdapter extends RecyclerView.Adapter<SignInDetailsCalendarAdapter.ViewHolder> {

    private List<String> mList = new ArrayList<>();
    private List<Boolean> mListSignInEd = new ArrayList<>();
    private int num = 0;
    private Context mContext;
    /**
     * currentMonth is matched as a substring of each date string, so the dates must use the same
     * zero-padded yyyy-MM prefix.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    String currentMonth = "";
    String currentDay = "";

    public SignInDetailsCalendarAdapter(Context context, List<String> data) {
        mContext = context;
        // Keeps the caller's list reference, so later changes to that list show up in the grid.
        mList = data;
        //获取当前日期
        currentMonth = monthFormat.format(Calendar.getInstance().getTime());
        currentDay = dayFormat.format(Calendar.getInstance().getTime());
        // One false per date, so get(position) stays in range before any update call.
        for (int i = 0; i < mList.size(); i++) {
            this.mListSignInEd.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void update(int total) {
        this.num = total;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String dateStr = mList.get(position);
        // Dates outside the current month are greyed out and get no icon.
        if (dateStr.contains(currentMonth)) {
            holder.dayText.setTextColor(mContext.getResources().getColor(R.color.color_28));
            String[] date = dateStr.split("-");
            // Splits on '-' and reads index 2, the day. If today is 12, the cell for 15 counts as
            // future and shows neither an icon nor a background.
            int day = Integer.parseInt(date[2]);
            int today = Integer.parseInt(currentDay);
            if (day > today) {
                holder.dayText.setBackground(null);
                holder.statusImage.setVisibility(View.GONE);
            } else {
                holder.statusImage.setVisibility(View.VISIBLE);
                if (mListSignInEd.get(position)) {
                    holder.statusImage.setImageResource(R.mipmap.qdh_icon);
                } else {
                    holder.statusImage.setImageResource(R.mipmap.wqdh_icon);
                }
            }
        } else {
            holder.dayText.setTextColor(mContext.getResources().getColor(R.color.color_99));
            holder.statusImage.setVisibility(View.GONE);
        }
        // The text keeps the string's leading zero, such as "05", while the comparison above uses
        // the parsed int.
        holder.dayText.setText(dateStr.split("-")[2]);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_sign_in_calendar, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dayText;
        ImageView statusImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.statusImage = itemView.findViewById(R.id.img_foot);
            this.dayText = itemView.findViewById(R.id.tv);
        }
    }

    /**
     * Replaces the signed flags as a whole. A list shorter than mList throws when binding past
     * days of the current month beyond its end.
     */
    public void update(List<Boolean> lists) {
        this.mListSignInEd = lists;
        notifyDataSetChanged();
    }
}
