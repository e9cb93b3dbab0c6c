/*
 * Lists the messages of one category, and the category string given at construction decides which
 * sender fields fill each row's avatar and name. For "comment" and "qa" a row uses avatar and
 * nick_name; for "topic" it uses from_avatar and from_nick_name. Every row also shows the time,
 * title, content and an unread marker. mList backs all rows and is changed by addAllData, addData,
 * the two remove methods and upData, each ending with notifyDataSetChanged.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyMessageTypeListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:消息列表详情
 */

public class MyMessageTypeListAdapter extends BaseAdapter {
    public List<MyMessageTypeListInfo.MessageListBean> mList = new ArrayList<>();

    /**
     * Set once in the constructor, so every row takes the same switch branch; it must not be null,
     * since a switch on a null String throws.
     */
    String messageType;

    public MyMessageTypeListAdapter(Context context,String messageType) {
        super(context);
        mList = new ArrayList<>();
        this.messageType=messageType;
    }

    public void addAllData(List<MyMessageTypeListInfo.MessageListBean> list) {
        clearData();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<MyMessageTypeListInfo.MessageListBean> list) {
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
            view = layoutInflater.inflate(R.layout.item_my_message_type_list, null);

            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        MyMessageTypeListInfo.MessageListBean bean = mList.get(i);

        // Any other category leaves the avatar and name views as inflated or as last bound.
        switch (messageType) {
            case "comment":
            case "qa":
                ImageLoaderUtils.displayRound(mContext, holder.img_userPic, bean.getAvatar(), R.mipmap.avatar_default);
                holder.tv_userName.setText(bean.getNick_name());
                break;
            case "topic":
                ImageLoaderUtils.displayRound(mContext, holder.img_userPic, bean.getFrom_avatar(), R.mipmap.avatar_default);
                holder.tv_userName.setText(bean.getFrom_nick_name());
                break;
        }
        // The seconds value is multiplied by 1000L into long milliseconds, so 1,500,000,000
        // becomes 1,500,000,000,000 without int overflow.
        holder.tv_time.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, bean.getMessage_time() * 1000L));
        holder.tv_state.setText(bean.getTitle());
        holder.tv_comment.setText(bean.getContent());

        // Only a read_tag of "1" hides the unread marker; null or any other value shows it.
        // INVISIBLE keeps the row's layout in place.
        if ("1".equals(bean.getRead_tag())) {
            holder.v_isRead.setVisibility(View.INVISIBLE);
        } else {
            holder.v_isRead.setVisibility(View.VISIBLE);
        }

        return view;
    }

    public void removeItem(int position) {
        super.removeItem(position);
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Unlike removeItem, this leaves the base class untouched and changes only mList.
     */
    public void removeItemByPos(int pos) {
        mList.remove(pos);
        notifyDataSetChanged();
    }

    public void upData(List<MyMessageTypeListInfo.MessageListBean> mList) {
        // The adapter now shares the caller's list object rather than copying it.
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    class Holder {
        private ImageView  img_userPic;
        private TextView tv_userName;
        private TextView tv_time;
        private TextView tv_state;
        private TextView tv_comment;
        private View v_isRead;

        void initViews(View view) {
            img_userPic = view.findViewById(R.id.img_userPic);
            tv_userName = view.findViewById(R.id.tv_userName);
            tv_time = view.findViewById(R.id.tv_time);
            tv_state = view.findViewById(R.id.tv_state);
            tv_comment = view.findViewById(R.id.tv_comment);
            v_isRead = view.findViewById(R.id.v_isRead);
        }
    }
}
