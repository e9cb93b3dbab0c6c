/*
 * Lists the usernames of saved accounts for the login page, one text row per entry, read by
 * position from the list passed to the constructor.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.UserNameListInfo;

import java.util.List;

/**
 * 登录页：本机登录过的账号列表
 */
public class UserNameListAdapter extends BaseAdapter {

    private List<UserNameListInfo> mDatas;

    public UserNameListAdapter(Context context, List<UserNameListInfo> datas) {
        super(context);
        // Kept by reference, so the page can add or remove entries in its own list and refresh
        // without creating a new adapter.
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and only the username text is rebound.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_user_name_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_username)).setText(mDatas.get(position).getUsername());
        return convertView;
    }
}
