/*
 * Shows topic entries as RecyclerView cells, each with a title and a rounded-corner icon. Callers
 * replace the whole list through addAllData. A tap on any cell is forwarded to the listener set
 * with setOnItemClickLitener. On every bind the cell is resized so that columnCount cells fill the
 * screen width.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private Context mContext;
    private setOnItemClickListener mOnItemClickListener = null;
    /**
     * onBindViewHolder divides the screen width by this, so a 1080 px screen gives 216 px per
     * cell.
     */
    private int columnCount = 5;//列数
    private List<HomeListBean.TopItemsBean> mData = new ArrayList<>();

    public TopicAdapter(Context context) {mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces rather than appends: clearData empties the list first, so calling this twice with
     * the same list shows its items once.
     */
    public void addAllData(List<HomeListBean.TopItemsBean> datas) {
        this.clearData();
        this.mData.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TopicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_topic_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled holder keeps whatever it
        // showed last.
        HomeListBean.TopItemsBean item = mData.get(position);
        if (item == null) {
            return;
        }
        holder.title.setText(item.getTitle());
        ImageLoaderUtils.displayCorners(mContext, holder.icon, item.getIcon(), R.mipmap.game_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            }
        });
        // Overrides the inflated width on every bind. The division is integer, so a screen width
        // that is not a multiple of columnCount leaves a few pixels unused.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        int w = DisplayUtil.getWidth(mContext);
        params.width = w / columnCount;
        holder.itemView.setLayoutParams(params);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        ImageView icon;
        TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            //引用控件
            ll = itemView.findViewById(R.id.ll);
            icon = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface setOnItemClickListener {
        void onItemClick(HomeListBean.TopItemsBean data);
    }

    public void setOnItemClickLitener(setOnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }
}
