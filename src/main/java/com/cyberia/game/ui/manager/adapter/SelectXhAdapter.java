/*
 * Lists selectable entries. Each row shows an alias, a recharged amount followed by the yuan
 * label, a recycled-coin value and a checkbox image. The Boolean list isClicks runs parallel to
 * modelList with one checked flag per row. addAllData, addData, clearData and removeItem change
 * both lists together, so an index means the same row in each. Tapping a row's checkbox area flips
 * its flag, redraws, and hands the entry id, the position and the whole flag list to the listener
 * set through setOnItemClickLitener, so that listener has to be set before the first tap.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.RecyclableAltGamesInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectXhAdapter extends BaseAdapter {
    private List<RecyclableAltGamesInfo.ListBean> modelList = new ArrayList<>();
    /**
     * Checked state per row, aligned by index with modelList; true shows agree_icon and false
     * shows no_agree_icon.
     */
    private List<Boolean> isClicks = new ArrayList<>();

    public SelectXhAdapter(Context context) {
        super(context);
    }

    //添加所有数据
    public void addAllData(List<RecyclableAltGamesInfo.ListBean> datas) {
        // Replaces the contents: the list is cleared first, so calling this twice does not
        // duplicate rows. Every row starts unchecked in isClicks.
        clearData();
        modelList.addAll(datas);
        for (int s = 0; s < datas.size(); s++) {
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows and keeps the flags of rows already there.
     */
    public void addData(List<RecyclableAltGamesInfo.ListBean> datas) {

        modelList.addAll(datas);
        // One false entry is appended to isClicks per item in this call's batch.
        for (int s = 0; s < datas.size(); s++) {
            isClicks.add(false);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        super.clearData();
        modelList.clear();
        isClicks.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_select_xh, null);
            viewHolder.initViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        //把每一项具体的数据构建实例
        final RecyclableAltGamesInfo.ListBean model = modelList.get(position);


        viewHolder.tv_xhname.setText(model.getAlias());
        viewHolder.tv_xhczje.setText(model.getRechargedAmount() + mContext.getString(R.string.yyyuan));
        viewHolder.tv_xhhsje.setText(model.getRecycledCoin());
        // With no flags at all, the checkbox background is left as the layout or a recycled row
        // set it. Otherwise the flag at this position picks the icon.
        if (isClicks.size() > 0) {
            if (isClicks.get(position)) {
                viewHolder.checkbox_img.setBackground(mContext.getResources().getDrawable(R.mipmap.agree_icon));
            } else {
                viewHolder.checkbox_img.setBackground(mContext.getResources().getDrawable(R.mipmap.no_agree_icon));
            }
        }
        viewHolder.rl_checkbox_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The flag is flipped, all rows are redrawn so the icon follows, and then the
                // listener is called, without a null check.
                if (isClicks.get(position)) {
                    isClicks.set(position, false);
                } else {
                    isClicks.set(position, true);
                }
                notifyDataSetChanged();
                // The listener receives the adapter's own isClicks list, not a copy, so it sees
                // the current state of every row.
                mOnItemClickListener.onItemClick(model.getId(), position, isClicks);


            }
        });
        return convertView;
    }

    public void removeItem(int position) {
        // Removes the row and its flag at the same index, keeping both lists aligned; an
        // out-of-range position throws IndexOutOfBoundsException.
        super.removeItem(position);
        modelList.remove(position);
        isClicks.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private TextView tv_xhname, tv_xhczje, tv_xhhsje;
        private RelativeLayout rl_checkbox_img;
        private ImageView checkbox_img;

        //控件初始化
        void initViews(View v) {

            tv_xhname = v.findViewById(R.id.tv_xhname);
            tv_xhczje = v.findViewById(R.id.tv_xhczje);
            tv_xhhsje = v.findViewById(R.id.tv_xhhsje);
            rl_checkbox_img = v.findViewById(R.id.rl_checkbox_img);
            checkbox_img = v.findViewById(R.id.checkbox_img);


        }
    }

    private setOnItemClickListener mOnItemClickListener = null;


    public interface setOnItemClickListener {
        void onItemClick(String game_id, int position, List<Boolean> isCheck);
    }

    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
