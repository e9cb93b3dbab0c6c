/*
 * Holds a topic's comment rows in its own list and draws each one into a recycled
 * item_game_comment view. removeItem and clearData update the base adapter and this list together;
 * addData appends rows and addAllData replaces them. Each change calls notifyDataSetChanged so the
 * ListView redraws. getCount, getItem and getView read only modelList.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {
    long topID;
    private int currentZanPosition = -1;
    private List<CommentDetailBean> modelList=new ArrayList<>();

    public CommentAdapter(Context context) {
        super(context);
    }

    /**
     * position must be a valid index into modelList, or remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    public void clearData(){
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list throws NullPointerException from addAll. An empty list leaves the rows as they
     * are but still sends a change notification.
     */
    public void addData(List<CommentDetailBean> monomerModels){
        modelList.addAll(monomerModels);
        notifyDataSetChanged();
    }

    /**
     * Clears through clearData so the base adapter is reset as well, then appends the new rows.
     */
    public void addAllData(List<CommentDetailBean> monomerModels){
        clearData();
        modelList.addAll(monomerModels);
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
        // Ids follow position, not the comment: after removeItem(0), the row that was at index 1
        // reports id 0.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder storeHolder = null;
        // A recycled view keeps its Holder in its tag, so the findViewById lookups run only once
        // per inflated row.
        if (convertView == null ) {
            storeHolder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_game_comment, null);
            storeHolder.initView(convertView);
            convertView.setTag(storeHolder);
        } else {
            storeHolder = (Holder) convertView.getTag();
        }

        CommentDetailBean itemModel = modelList.get(position);

        storeHolder.comment_name.setText(itemModel.getUser_nickname());
        storeHolder.comment_content.setText(itemModel.getContent());
        // When the icon URL is missing, the default picture is set directly. Without this else
        // branch, a recycled row would keep the previous user's icon.
        if (!StringUtil.isEmpty(itemModel.getUser_icon())) {
            ImageLoaderUtils.displayCorners(mContext, storeHolder.comment_icon, itemModel.getUser_icon(), R.mipmap.comment_user_icon);
        } else {
            storeHolder.comment_icon.setImageResource(R.mipmap.comment_user_icon);
        }
        // time is a string of seconds; Long.decode also reads "0x" hex and leading-zero
        // octal. For example, "1500000000" becomes 1500000000000 ms.
        storeHolder.comment_time.setText(TimeUtil.formatData(TimeUtil.dateFormatMDofChinese, Long.decode(itemModel.getTime()) * 1000));

        return convertView;
    }

    class Holder{
        private ImageView comment_icon;
        private ImageView comment_zan_icon;
        private TextView comment_content;
        private TextView comment_name;
        private TextView comment_time;
        private TextView comment_zan;
        private ImageView comment_comment_icon;

        /**
         * Looks up all seven child views, though getView sets text or images only on the name,
         * content, icon and time views.
         */
        void initView(View view){
            comment_name = ((TextView) view.findViewById(R.id.comment_name));
            comment_content = ((TextView) view.findViewById(R.id.comment_content));
            comment_zan = ((TextView) view.findViewById(R.id.comment_zan));
            comment_icon = ((ImageView) view.findViewById(R.id.comment_icon));
            comment_zan_icon = ((ImageView) view.findViewById(R.id.comment_zan_icon));
            comment_comment_icon = ((ImageView) view.findViewById(R.id.comment_comment_icon));
            comment_time = ((TextView) view.findViewById(R.id.comment_time));
        }
    }
}
