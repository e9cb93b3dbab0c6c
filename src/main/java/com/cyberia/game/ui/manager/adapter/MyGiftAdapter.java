/*
 * Feeds a list view with the user's gift packs: each row shows the game name, gift name,
 * description, a rounded game icon and the gift code, plus a copy button. Rows come from
 * modelList, which addAllData replaces and addData extends, each followed by notifyDataSetChanged
 * so the list redraws. getView keeps a Holder in each inflated row's tag, so findViewById runs
 * once per row view. Tapping copy puts that row's code on the clipboard when the user is logged
 * in, and otherwise opens the login screen.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.MyGiftInfo;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:我的礼包Adapter
 */

public class MyGiftAdapter extends BaseAdapter {
    /**
     * getCount, getItem and getView all read this list, and removeItem's position indexes into it.
     */
    private List<MyGiftInfo.GiftListBean> modelList = new ArrayList<>();

    public MyGiftAdapter(Context context) {
        super(context);
    }

    /**
     * Clears first so the list then holds exactly the given items; with 3 old and 2 new it ends
     * with 2.
     */
    public void addAllData(List<MyGiftInfo.GiftListBean> list) {
        clearData();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<MyGiftInfo.GiftListBean> list) {
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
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
        // The position doubles as the id, so ids shift once an earlier item is removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyGiftAdapter.Holder holder = null;

        if (view == null) {
            holder = new MyGiftAdapter.Holder();
            view = layoutInflater.inflate(R.layout.item_my_gift, null);

            holder.initViews(view);
            view.setTag(holder);
        } else {
            holder = (MyGiftAdapter.Holder) view.getTag();
        }

        final MyGiftInfo.GiftListBean bean = modelList.get(i);
        holder.game_name.setText(bean.getGame_name());
        holder.tv_giftName.setText(bean.getGift_name());
        holder.gift_content.setText(bean.getGift_desc());
        ImageLoaderUtils.displayCorners(mContext, holder.game_icon, bean.getGift_image().getThumb(), R.mipmap.game_icon);
        try {
            // The view named for a deadline is filled with the gift code here.
            holder.gift_deadline.setText(bean.getGift_code());
        } catch (Exception e) {

        }
        // A new listener is set on every bind, so a recycled row copies the code of the bean it
        // shows now, not one it showed before.
        holder.copy_text.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (DataUtil.isLogin(mContext)) {
                    StringUtil.copyContent(mContext, bean.getGift_code());
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        return view;
    }


    class Holder {
        private TextView game_name;
        private TextView gift_content;
        private TextView gift_deadline;
        private TextView copy_text;
        private ImageView game_icon;
        private TextView tv_giftName;

        void initViews(View view) {
            game_name = view.findViewById(R.id.game_name);
            gift_content = view.findViewById(R.id.gift_content);
            tv_giftName = view.findViewById(R.id.tv_giftName);
            copy_text = view.findViewById(R.id.copy_text);
            gift_deadline = view.findViewById(R.id.gift_deadline);
            game_icon = view.findViewById(R.id. game_icon);

        }
    }

    /**
     * Removes from the base class and from modelList at the same index; position must lie in 0 to
     * getCount() - 1.
     */
    public void removeItem(int position) {
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }
}
