/*
 * Shows a list of login accounts, one username per row, in the item_open_service layout. Rows are
 * added with addData, removed by index with removeItem and emptied with clearData; each of these
 * also updates the base adapter and redraws. A click listener can be stored through
 * setOnItemClickLitener.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectLoginAccountNumberAdapter extends BaseAdapter {
    private Context context;

    private List<LoginInfo.UsersBean> mDatas;

    public SelectLoginAccountNumberAdapter(Context context) {
        super(context);
        mDatas = new ArrayList<>();
        this.context = context;
    }

    /**
     * Appends after the accounts already present; it does not replace them.
     */
    public void addData(List<LoginInfo.UsersBean> beanList) {
        mDatas.addAll(beanList);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // The base class state is updated first. position must be a valid index, or List.remove
        // throws IndexOutOfBoundsException.
        super.removeItem(position);
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void clearData() {
        super.clearData();
        mDatas.clear();
        notifyDataSetChanged();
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
        Holder viewHolder = null;
        if (convertView == null) {
            viewHolder = new Holder();
            // layoutInflater comes from BaseAdapter; each row is inflated once and later reused
            // through the tag.
            convertView = layoutInflater.inflate(R.layout.item_open_service, null);
            viewHolder.initViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        //把每一项具体的数据构建实例
        final LoginInfo.UsersBean userBean = mDatas.get(position);
        viewHolder.tv_server_name.setText(userBean.getUsername());
        return convertView;
    }

    class Holder {
        private TextView tv_server_name;
        private RelativeLayout rl_goActDel;

        void initViews(View v) {
            tv_server_name = v.findViewById(R.id.tv_server_name);
            rl_goActDel = v.findViewById(R.id.rl_goActDel);
        }
    }

    private setOnItemClickListener mOnItemClickListener = null;


    /**
     * Callback shape for item actions: an action string, an id, a checked flag, an index and a
     * name.
     */
    public interface setOnItemClickListener {
        void onItemClick(String action, String id, boolean isCheck, String index, String name);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnItemClickLitener(setOnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
