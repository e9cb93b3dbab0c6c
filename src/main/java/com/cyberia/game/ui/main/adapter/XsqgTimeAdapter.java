/*
 * Shows a row of time-slot items, each with a time and a status text, with at most one item
 * highlighted. The selection is kept in isClicks, a list of flags that matches modelList index for
 * index. addAllData rebuilds both lists and picks the starting item. A row click moves the flag,
 * rebinds every row and reports the position to the registered listener.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.TimeLimitInfo;

import java.util.ArrayList;
import java.util.List;

public class XsqgTimeAdapter extends RecyclerView.Adapter<XsqgTimeAdapter.TypeHolder>{
    private Context context;
    private setOnItemClickListener mOnItemClickListener =null;
    private List<TimeLimitInfo.ListBean> modelList = new ArrayList<>();
    /**
     * Stays null until the first addAllData call. It is not read before then: getItemCount is zero
     * while modelList is empty, so no row is bound.
     */
    private List<Boolean> isClicks;

    public XsqgTimeAdapter(Context context) {
        this.context=context;
    }

    /**
     * Replaces the list rather than appending to it. Only the flag at index p starts true; if p
     * falls outside 0..size-1 (for example p = 5 with three items), no item is highlighted.
     */
    public void addAllData(List<TimeLimitInfo.ListBean> data,int p) {
        clearData();
        modelList.addAll(data);
        isClicks=new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            if (p==i){
                isClicks.add(true);
            }else {
                isClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }
    public void clearData() {
        if (isClicks!=null){
            isClicks.clear();
        }
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public static interface setOnItemClickListener {
        void onItemClick(int poistion);

    }

    /*** 设置行点击事件  */
    public void setOnItemClickLitener(setOnItemClickListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    public class TypeHolder extends RecyclerView.ViewHolder {
        private TextView tv_time,tv_type;
        private LinearLayout ll_quan;
        public TypeHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_type = view.findViewById(R.id.tv_type);
            ll_quan = view.findViewById(R.id.ll_quan);
        }
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.ll_quan.getLayoutParams();
        // Each item gets a third of the width that DisplayUtil.getWidth returns, so three items
        // fill it; a value of 1080 gives 360 per item.
        int i = DisplayUtil.getWidth(context) / 3;
                params.width = i;
                holder.ll_quan.setLayoutParams(params);

        TimeLimitInfo.ListBean typeBeanModel = modelList.get(position);
        holder.tv_time.setText(typeBeanModel.getShow_time());
        holder.tv_type.setText(typeBeanModel.getStatus_info());

        // Both branches set the text color and the background, so a recycled holder never keeps
        // the selected look from an earlier row.
        if (isClicks.get(position)){
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.color_ff6));
            holder.tv_type.setBackground(context.getResources().getDrawable(R.drawable.botton_yuan_bai1));
        }else {
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.color_fe));
            holder.tv_type.setBackground(context.getResources().getDrawable(R.color.transparent));

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the clicked one is set, which keeps the selection
                // to one item. notifyDataSetChanged is needed so that the previously selected row
                // repaints as well.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);//都设置为不选中
                }
                isClicks.set(position,true);

                notifyDataSetChanged();
                // Called without a null check, so setOnItemClickLitener must run before any row
                // can be clicked.
                mOnItemClickListener.onItemClick(position);


            }
        });



    }


    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xsqg_time, parent, false);
        TypeHolder mTypeHolder = new TypeHolder(view);
        return mTypeHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
