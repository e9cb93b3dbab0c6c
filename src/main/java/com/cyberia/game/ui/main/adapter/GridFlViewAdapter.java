/*
 * Fills a grid with popular category names. Tapping a name logs an analytics event carrying the
 * user profile fields from Constants, saves the category id into Constants.ClassId, and then posts
 * the integer 14 on the default EventBus. Code that handles that event can read the id from
 * Constants. Items are only appended through addData, and getView rebinds recycled cells through a
 * tagged ViewHolder.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.util.Constants;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridFlViewAdapter extends BaseAdapter {
    /**
     * Only ever grows: addData appends and nothing here removes items, so repeated addData calls
     * repeat categories.
     */
    private List<HomeListBean.ListBeanX.HotCategorylistBean> channel_info;
    private Context context;


    public GridFlViewAdapter(Context context) {
        super(context);
        this.context = context;
        channel_info = new ArrayList<>();
    }

    public void addData(List<HomeListBean.ListBeanX.HotCategorylistBean> data) {
        channel_info.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channel_info.size();
    }

    @Override
    public Object getItem(int position) {
        return channel_info.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridFlViewAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new GridFlViewAdapter.ViewHolder();
            convertView = View.inflate(context, R.layout.item_rmfl, null);
            holder.initViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GridFlViewAdapter.ViewHolder) convertView.getTag();
        }
        final HomeListBean.ListBeanX.HotCategorylistBean item = channel_info.get(position);
        holder.channelName.setText(item.getGame_classify_name());


        // The listener is replaced on each bind so a recycled cell acts on its current category,
        // not the one it held before.
        holder.channelName.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Event attributes come from the static fields in Constants at click time, plus
                // the tapped category's name as the title.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("title", item.getGame_classify_name());
                map.put("username", Constants.username);
                MobclickAgent.onEventObject(mContext, "ClickThePopularCategories", map);
                // ClassId is written before the post because the default EventBus delivers to
                // subscribers on the posting thread by default. A subscriber reading
                // Constants.ClassId then sees the new id.
                Constants.ClassId = item.getGame_classify_id();
                EventBus.getDefault().post(14);
            }
        });
        return convertView;
    }

    /**
     * Holds the cell's single TextView, found once per inflated cell.
     */
    class ViewHolder {
        protected TextView channelName;

        void initViews(View view) {
            channelName = (TextView) view.findViewById(R.id.iv_channel);
        }
    }
}
