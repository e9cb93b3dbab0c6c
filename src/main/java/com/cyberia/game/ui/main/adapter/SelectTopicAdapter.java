/*
 * Lists selectable topics, registering item type 1 with the item_select_topic layout and filling
 * each row with the topic's theme name.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.game.R;
import com.cyberia.game.bean.TopicListBean;

/**
 * 选择话题
 */
public class SelectTopicAdapter extends BaseMultiItemQuickAdapter<TopicListBean.ListBean, BaseViewHolder> implements OnItemClickListener {

    public SelectTopicAdapter() {
        // Type 1 is the only layout registered, so every ListBean shown must report item type 1.
        addItemType(1, R.layout.item_select_topic);
        // Taps on tv_topicName are routed to the child-click listener, separate from item clicks.
        addChildClickViewIds(R.id.tv_topicName);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicListBean.ListBean item) {
        //话题
        holder.setText(R.id.tv_topicName, item.getThemename());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
