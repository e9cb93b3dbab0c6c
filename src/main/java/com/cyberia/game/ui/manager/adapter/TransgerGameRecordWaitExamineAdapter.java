/*
 * Feeds a list view with transfer-game applications awaiting review, one row per
 * TransgerGameRecordInfo.ListBean held in mList. Callers load rows with addAllData (clear, then
 * fill), addData (append) or upData (swap in a new list object), and remove rows by position or by
 * id; each path ends with notifyDataSetChanged so the list rebinds. getView reuses rows through a
 * Holder kept in the view tag, then shows the source game, apply time, target game and a status
 * line that depends on check_status.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.TransgerGameRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:转游戏记录适配器
 */
public class TransgerGameRecordWaitExamineAdapter extends BaseAdapter {
    public List<TransgerGameRecordInfo.ListBean> mList = new ArrayList<>();

    public TransgerGameRecordWaitExamineAdapter(Context context, boolean showGameTypeTag) {
        super(context);
        mList = new ArrayList<>();
    }

    public TransgerGameRecordWaitExamineAdapter(Context context) {
        super(context);
        mList = new ArrayList<>();
    }

    /**
     * Replaces the content: clearData empties mList before the new rows are copied in, so a null
     * list throws only after the old rows are gone.
     */
    public void addAllData(List<TransgerGameRecordInfo.ListBean> list) {
        clearData();
        mList.addAll(list);
        notifyDataSetChanged();

    }

    public void addData(List<TransgerGameRecordInfo.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public void clearData() {
        super.clearData();
        mList.clear();
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift after any removal.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        // A null convertView means no recycled row is available: inflate once, look up the child
        // views and park the Holder in the tag so later reuse skips findViewById.
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_transfer_game_record_wait_examine, null);
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        TransgerGameRecordInfo.ListBean gameInfo = mList.get(position);
        // from_game_info and its game_image must be non-null here or binding throws; game_icon is
        // the placeholder image.
        ImageLoaderUtils.displayCorners(mContext, viewHolder.img_logo, gameInfo.getFrom_game_info().getGame_image().getThumb(), R.mipmap.game_icon);
        viewHolder.tv_name.setText(gameInfo.getFrom_game_info().getGame_name());
        viewHolder.tv_applyTime.setText(mContext.getResources().getString(R.string.zy_record_apply_time) + gameInfo.getCreate_time());
        viewHolder.tv_gameIn.setText(mContext.getResources().getString(R.string.zy_record_in_game)+gameInfo.getInto_game_info().getGame_name());
        viewHolder.tv_orderState.setTextColor(mContext.getResources().getColor(R.color.color_ff5));

        // check_status is compared as text: only "3" shows the order_type_03 text plus tv_desc
        // holding the zy_apply_key_12 label, a full-width colon and check_msg. Any other value,
        // null included, hides tv_desc and shows order_type_01. Both branches set visibility
        // because a recycled row keeps the previous row's state.
        if ("3".equals(gameInfo.getCheck_status())){
            viewHolder.tv_orderState.setText(mContext.getResources().getString(R.string.zy_record_order_type_03));
            viewHolder.tv_desc.setVisibility(View.VISIBLE);
            viewHolder.tv_desc.setText(mContext.getResources().getString(R.string.zy_apply_key_12)+"："+gameInfo.getCheck_msg());
        }else{
            viewHolder.tv_desc.setVisibility(View.GONE);
            viewHolder.tv_orderState.setText(mContext.getResources().getString(R.string.zy_record_order_type_01));
        }

        return convertView;
    }


    class Holder {
        private ImageView img_logo;
        private TextView tv_name;
        private TextView tv_applyTime;
        private TextView tv_gameIn;
        private TextView tv_orderState;
        private TextView tv_desc;

        void bindViews(View view) {
            img_logo = (ImageView) view.findViewById(R.id.img_logo);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_applyTime = (TextView) view.findViewById(R.id.tv_applyTime);
            tv_gameIn = (TextView) view.findViewById(R.id.tv_gameIn);
            tv_orderState = (TextView) view.findViewById(R.id.tv_orderState);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    /**
     * 删除item
     *
     * @param position
     */
    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // Index-based removal: a position outside 0..size-1 makes List.remove throw.
        mList.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Removes only the first row whose id matches, and id must be non-null since equals is called
     * on it. The list is refreshed even when nothing matched.
     */
    public void removeItemById(String id) {
        for (int i = 0; i < mList.size(); i++) {
            if (id.equals(mList.get(i).getId())) {
                mList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }





    public void upData(List<TransgerGameRecordInfo.ListBean> list) {
        // Keeps the caller's list object itself rather than a copy, so later addData, clearData or
        // removal calls change that same list.
        this.mList = list;
        notifyDataSetChanged();
    }


    public void setShowGameTypeTag(boolean showGameTypeTag) {
        notifyDataSetChanged();
    }


}
