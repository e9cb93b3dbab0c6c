/*
 * Lists gift strings, one per row, each with a receive control that copies the text when the user
 * is logged in and otherwise opens the login screen. The list is replaced by addAllData, appended
 * by addData and trimmed by removeItem, each followed by notifyDataSetChanged. getView reuses rows
 * through a Holder kept in the view tag.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class FlsqGiftAdapter extends BaseAdapter {
    private List<String> modelList = new ArrayList<>();
    public FlsqGiftAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<String> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addData(List<String> modelList) {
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_flsq_gift, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Captured as final so the click handler copies the text bound now; the listener is
        // replaced on every bind, so a recycled row never copies an earlier item.
        final String gift = modelList.get(position);
        holder.gift_content.setText(gift);

        holder.receive_text.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Login is checked at tap time, so a user who logs in after the list loaded can
                // copy without a reload; when not logged in, nothing is copied.
                if(DataUtil.isLogin(mContext)){
                    StringUtil.copyContent(mContext, gift);
                }else{
                    // Started from the adapter's context; the tap ends here and is not repeated
                    // after login.
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        return convertView;
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    class Holder {
        private TextView gift_content;
        private TextView receive_text;
        void initViews(View convertView) {
            gift_content = (TextView) convertView.findViewById(R.id.gift_content);
            receive_text = (TextView) convertView.findViewById(R.id.receive_text);
        }
    }
}
