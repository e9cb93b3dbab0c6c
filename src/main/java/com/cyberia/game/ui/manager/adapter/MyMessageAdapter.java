/*
 * Lists platform messages, each row showing a title, a time formatted with
 * TimeUtil.dateFormatMDHM, the content and an unread marker. Rows come from the public mList,
 * which addAllData or addData fill and removeItem, removeItemById or removeItemByPos shrink; every
 * one of these ends with notifyDataSetChanged. upData swaps in the caller's own list, so edits the
 * caller later makes to it show up on the next refresh.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyMessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:消息详情--平台消息
 */

public class MyMessageAdapter extends BaseAdapter {
    public List<MyMessageInfo.SystemMessageBean.MessageListBean> mList = new ArrayList<>();

    public MyMessageAdapter(Context context) {
        super(context);
        mList = new ArrayList<>();
    }

    public void addAllData(List<MyMessageInfo.SystemMessageBean.MessageListBean> list) {
        clearData();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<MyMessageInfo.SystemMessageBean.MessageListBean> list) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;

        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.item_my_message, null);

            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        MyMessageInfo.SystemMessageBean.MessageListBean bean = mList.get(i);
        holder.tv_title.setText(bean.getTitle());
        // message_time is scaled by 1000 from seconds to milliseconds; the 1000L literal makes the
        // product a long, so 2,000,000,000 s becomes 2,000,000,000,000 ms with no int overflow.
        holder.tv_time.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, bean.getMessage_time() * 1000L));
        holder.tv_message.setText(bean.getContent());
        // A read_tag of "1" hides the marker; any other value, null included, shows it. INVISIBLE
        // rather than GONE keeps the row layout from shifting.
        if ("1".equals(bean.getRead_tag())){
            holder.v_isRead.setVisibility(View.INVISIBLE);
        }else {
            holder.v_isRead.setVisibility(View.VISIBLE);
        }
        return view;

    }

    public void removeItem(int position) {
        super.removeItem(position);
        mList.remove(position);
        notifyDataSetChanged();
    }

    //根据message_id删除列表item
    public void removeItemById(String contentId) {
        // Drops only the first item whose message_id matches, and contentId must not be null. The
        // list is redrawn even when nothing matched.
        for (int i = 0; i < mList.size(); i++) {
            if (contentId.equals(mList.get(i).getMessage_id())) {
                mList.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void removeItemByPos(int pos) {
        // Unlike removeItem, this changes only mList and does not call the base class.
        mList.remove(pos);
        notifyDataSetChanged();
    }

    public void upData(List<MyMessageInfo.SystemMessageBean.MessageListBean> mList) {
        // From now on the adapter reads the passed list itself; a null list would throw on the
        // next getCount.
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    class Holder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_message;
        private View v_isRead;

        void initViews(View view) {
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_message = view.findViewById(R.id.tv_message);
            v_isRead = view.findViewById(R.id.v_isRead);
        }
    }
}
