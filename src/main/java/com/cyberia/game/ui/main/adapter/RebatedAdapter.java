/*
 * Lists rebate applications in an adapter built on the project's BaseAdapter, one
 * RebatedInfo.RebateListBean per row. The subclass keeps its own modelList, and its clearData and
 * removeItem call the superclass version before changing that list. getView reuses rows through a
 * Holder stored in the view tag. It fills the name, icon, amount, status text and colour, and a
 * time line chosen by status. Two tap targets both open FlsqDetailActivity with the rebate id.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.RebatedInfo;
import com.cyberia.game.ui.manager.activity.FlsqDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RebatedAdapter extends BaseAdapter {
    private List<RebatedInfo.RebateListBean> modelList = new ArrayList<RebatedInfo.RebateListBean>();

    public RebatedAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the rows: clears the superclass and local lists, then appends the new items and
     * redraws.
     */
    public void addAllData(List<RebatedInfo.RebateListBean> homeInfoList) {
        clearData();
        modelList.addAll(homeInfoList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows without clearing them.
     */
    public void addData(List<RebatedInfo.RebateListBean> homeInfoList) {
        modelList.addAll(homeInfoList);
        notifyDataSetChanged();
    }


    /**
     * Clears the superclass state first, then this adapter's own list, which getCount reads.
     */
    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }


    @Override
    public Object getItem(int position) {


        // Returns the bean at the position; an out-of-range index throws from ArrayList.
        return modelList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View rowView = convertView;
        // The first use of a row inflates item_sqmx and caches its views in a Holder stored in the
        // tag; recycled rows reuse that Holder.
        if (rowView == null) {
            holder = new RebatedAdapter.Holder();
            rowView = layoutInflater.inflate(R.layout.item_sqmx, null);
            holder.bindViews(rowView);
            rowView.setTag(holder);
        } else {
            holder = (RebatedAdapter.Holder) rowView.getTag();
        }

        final RebatedInfo.RebateListBean rebateBean = modelList.get(position);
        holder.game_name.setText(rebateBean.getGame_name());
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, rebateBean.getGame_img(), R.mipmap.game_icon);
        // The amount is followed by the yyyuan string resource.
        holder.money_text.setText(rebateBean.getRecharge_amount() + mContext.getString(R.string.yyyuan));
        // The status string chooses the label, colour and which timestamp to show. A status other
        // than "-1", "0", "1" or "2" leaves these views as a recycled row had them.
        switch (rebateBean.getStatus()) {
            // Only "-1" shows deal_content_text, filled with the gybhyy string plus the handle
            // remark; it shows the handle time.
            case "-1":
                holder.apply_status.setText(mContext.getString(R.string.yybh));
                holder.deal_content_text.setVisibility(View.VISIBLE);
                holder.deal_content_text.setText(mContext.getString(R.string.gybhyy) + rebateBean.getHandle_remark());
                holder.apply_status.setTextColor(mContext.getResources().getColor(R.color.red));
                // Times arrive as counts of seconds in strings; Long.decode parses them and
                // multiplying by 1000 gives milliseconds, so "1600000000" becomes 1600000000000
                // for TimeUtil.formatData.
                holder.time_content.setText("处理时间："+TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(rebateBean.getHandle_time()) * 1000));

                break;
            // Statuses "0" and "1" hide the remark and show the submission time; "2" shows the
            // handle time.
            case "0":
                holder.apply_status.setText("正在审核");
                holder.deal_content_text.setVisibility(View.GONE);
                holder.apply_status.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                holder.time_content.setText("提交时间："+TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(rebateBean.getAdd_time()) * 1000));


                break;
            case "1":
                holder.apply_status.setText(mContext.getString(R.string.yyffz));
                holder.deal_content_text.setVisibility(View.GONE);
                holder.apply_status.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                holder.time_content.setText("提交时间："+TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(rebateBean.getAdd_time()) * 1000));

                break;
            case "2":
                holder.apply_status.setText("已完成");
                holder.deal_content_text.setVisibility(View.GONE);
                holder.apply_status.setTextColor(mContext.getResources().getColor(R.color.color_66));
                holder.time_content.setText("处理时间："+TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(rebateBean.getHandle_time()) * 1000));

                break;

        }

        // The tv_ddxq text and the ll_flxq area both open the same detail screen for this row's
        // rebate id; each bind replaces both listeners.
        holder.tv_ddxq.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FlsqDetailActivity.startAction(mContext,rebateBean.getRebate_id());
            }
        });

        holder.ll_flxq.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FlsqDetailActivity.startAction(mContext,rebateBean.getRebate_id());
            }
        });


        return rowView;
    }


    /**
     * Holds one row's view references, filled once by bindViews.
     */
    class Holder {
        private TextView game_name, apply_status,time_content, money_text,deal_content_text,tv_ddxq;
        private ImageView game_icon;
        private LinearLayout ll_flxq;


        void bindViews(View view) {
            game_name = (TextView) view.findViewById(R.id.game_name);
            apply_status = (TextView) view.findViewById(R.id.apply_status);
            time_content = (TextView) view.findViewById(R.id.time_content);
            money_text = (TextView) view.findViewById(R.id.money_text);
            deal_content_text = view.findViewById(R.id.deal_content_text);
            game_icon = view.findViewById(R.id.game_icon);
            tv_ddxq = view.findViewById(R.id.tv_ddxq);
            ll_flxq = view.findViewById(R.id.ll_flxq);

        }

    }
    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

}
