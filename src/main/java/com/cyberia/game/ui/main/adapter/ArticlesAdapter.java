/*
 * Backs a list of news and activity entries, each row showing a category label, a status line, a
 * title and a publish date formatted with TimeUtil.dateFormatYMD. The label's text and background
 * come from the item's type code, and the status line shows the item's status title except for
 * guides. Tapping a row reports the news id, title, content and position to the listener set with
 * setOnItemClickLitener. Items come from addAllData, which replaces the list, or addData, which
 * appends to it.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

public class ArticlesAdapter extends BaseAdapter {

    private List<ActivityInfo.TopNewsListBeans> modelList = new ArrayList<>();
    /**
     * Null until setOnItemClickLitener runs; each tap checks it, so taps before that do nothing.
     */
    private setOnItemClickListener mOnItemClickListener = null;

    public ArticlesAdapter(Context context) {
        super(context);
    }


    /**
     * Clears the base class state and modelList before adding, so the list holds exactly the given
     * items.
     */
    public void addAllData(List<ActivityInfo.TopNewsListBeans> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, so paged loads add up: 20 rows plus 10 give 30.
     */
    public void addData(List<ActivityInfo.TopNewsListBeans> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        this.modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            // No parent is passed, so the root's layout_ attributes in the XML are not applied;
            // the holder goes into the tag for reuse.
            view = layoutInflater.inflate(R.layout.item_activity,
                    null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Read after the holder is ready and captured by the click handler below, so each tap
        // reports this row's item.
        final ActivityInfo.TopNewsListBeans ai = modelList.get(i);


        int type = ai.getType(); //0：其他 2：攻略 3：独家永久 4：独家限时 5：永久 6：限时
        // Type 2 (guide) clears the status text. Types 0 and 5 share the same label background but
        // have different texts.
        switch (type) {
            case 0: //其他
                holder.tv_gonglue.setBackground(mContext.getResources().getDrawable(R.drawable.botton_yuan_ff84));
                holder.tv_gonglue.setText("其他");
                holder.tv_status.setText(ai.getStatus_title());
                break;
            case 2: //攻略
                holder.tv_gonglue.setBackground(mContext.getResources().getDrawable(R.drawable.botton_yuan_5b));
                holder.tv_gonglue.setText("游戏攻略");
                // The status is cleared explicitly so a recycled row does not keep an old status
                // title.
                holder.tv_status.setText("");
                break;
            case 3: //独家永久
                holder.tv_gonglue.setBackground(mContext.getResources().getDrawable(R.drawable.botton_yuan_51c));
                holder.tv_gonglue.setText("独家永久");
                holder.tv_status.setText(ai.getStatus_title());
                break;
            case 4: //独家限时
                holder.tv_gonglue.setBackground(mContext.getResources().getDrawable(R.drawable.botton_yuan_6b));
                holder.tv_gonglue.setText("独家限时");
                holder.tv_status.setText(ai.getStatus_title());
                break;
            case 5: //永久
                holder.tv_gonglue.setBackground(mContext.getResources().getDrawable(R.drawable.botton_yuan_ff84));
                holder.tv_gonglue.setText("永久活动");
                holder.tv_status.setText(ai.getStatus_title());
                break;
            case 6: //限时
                holder.tv_gonglue.setBackground(mContext.getResources().getDrawable(R.drawable.botton_yuan_ffc));
                holder.tv_gonglue.setText("限时活动");
                holder.tv_status.setText(ai.getStatus_title());
                break;
        }


        holder.activity_hint.setText(ai.getNews_title());
        // The date string holds seconds; Long.decode also accepts a 0x hex prefix and reads a
        // leading zero as octal, and multiplying by 1000 gives milliseconds, e.g. "1500000000"
        // becomes 1500000000000.
        holder.activity_date.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(ai.getNews_date()) * 1000));
        // A new listener per bind; it reads mOnItemClickListener at tap time rather than at bind
        // time.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(ai.getNews_id(), ai.getNews_title(), ai.getNew_content(), i);
                }
            }
        });

        return view;
    }

    @Override
    public void removeItem(int i) {
        // The same index is removed from the base class state and from modelList, then the list
        // redraws.
        super.removeItem(i);
        this.modelList.remove(i);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback for a row tap with the tapped item's id, title, content and its position in the
     * list.
     */
    public interface setOnItemClickListener {
        void onItemClick(String news_id, String news_title, String new_content, int position);
    }

    /**
     * Caches the row's child views so getView looks each up only once per inflated row.
     */
    class Holder {
        private TextView activity_hint;
        private TextView activity_date;
        private TextView tv_status;
        private TextView tv_gonglue;
        private RelativeLayout rl_item;

        void bindViews(View v) {
            activity_hint = (TextView) v.findViewById(R.id.activity_hint);
            activity_date = (TextView) v.findViewById(R.id.activity_date);
            tv_status = (TextView) v.findViewById(R.id.tv_status);
            tv_gonglue = (TextView) v.findViewById(R.id.tv_gonglue);
            rl_item = (RelativeLayout) v.findViewById(R.id.rl_item);
        }
    }
}
