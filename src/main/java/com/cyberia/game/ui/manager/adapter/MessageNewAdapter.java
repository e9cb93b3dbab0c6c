/*
 * Lists the user's system messages, appending pages of MessageListBean from addData and marking
 * which ones have been opened. Read state lives only in readIds, in memory: setCurrentMessageId
 * records an id, and getView hides the unread dot for any message whose id is in it.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:我的-系统消息；点开过的消息不再显示未读标记
 */

public class MessageNewAdapter extends BaseAdapter {
    public List<MessageInfo.MessageListBean> mList = new ArrayList<>();
    /**
     * Holds the ids of messages opened during this adapter's lifetime; clearData does not empty
     * it, so read marks survive a reload of the list. An id may be added more than once, and
     * contains still works.
     */
    private final List<String> readIds = new ArrayList<>();

    public MessageNewAdapter(Context context) {
        super(context);
    }

    public void addData(List<MessageInfo.MessageListBean> list) {
        // A null page is ignored, but the view is still refreshed.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Call after a message is opened; the notify redraws the rows, so its dot disappears.
     */
    public void setCurrentMessageId(String messageId) {
        readIds.add(messageId);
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
            holder.tv_time = view.findViewById(R.id.tv_time);
            holder.tv_message = view.findViewById(R.id.tv_message);
            holder.v_isRead = view.findViewById(R.id.v_isRead);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        MessageInfo.MessageListBean bean = mList.get(i);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText(bean.getMessage_time());
        holder.tv_message.setText(bean.getContent());
        // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
        // between read and unread.
        holder.v_isRead.setVisibility(readIds.contains(bean.getMessage_id()) ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    class Holder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_message;
        private View v_isRead;
    }
}
