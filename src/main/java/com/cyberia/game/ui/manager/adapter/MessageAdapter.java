/*
 * Lists locally saved messages held as ExceptionModel entries, with a title line and a body line
 * in each row. addAllData replaces the list, removeItem drops one entry by index, and getView
 * binds rows through a cached view holder.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:消息--本地保存的消息（游戏、资讯）
 */

public class MessageAdapter extends BaseAdapter {
    /**
     * Public, so callers can read or change it directly; changes made that way are not shown until
     * notifyDataSetChanged is called.
     */
    public List<ExceptionModel> mList = new ArrayList<>();

    public MessageAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<ExceptionModel> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // Uses remove(int), so position must be a valid index.
        mList.remove(position);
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_my_message, null);
            holder.tv_title = view.findViewById(R.id.tv_title);
            holder.tv_message = view.findViewById(R.id.tv_message);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        ExceptionModel bean = mList.get(i);
        // The title comes from the model's type and the message line from its model id.
        holder.tv_title.setText(bean.getType());
        holder.tv_message.setText(bean.getModel_id());
        return view;
    }

    class Holder {
        private TextView tv_title;
        private TextView tv_message;
    }
}
