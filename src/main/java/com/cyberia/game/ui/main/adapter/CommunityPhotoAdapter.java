/*
 * Shows a post's photos as rounded images and opens a full-screen preview of all of them when one
 * is tapped. Each bind rebuilds the shared URL list from the adapter's data and points the preview
 * at the tapped row's layout position.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.PostListBean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityPhotoAdapter extends BaseMultiItemQuickAdapter<ListBean.ImgsBean, BaseViewHolder> implements OnItemClickListener {

    List<String> imageUrls = new ArrayList<>();


    public CommunityPhotoAdapter() {
        // Only item type 1 has a layout registered, so each image entry must report that type.
        addItemType(1, R.layout.item_community_photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ListBean.ImgsBean bean) {
        ImageLoaderUtils.displayCornersnos(getContext(), (ImageView) holder.getView(R.id.img), bean.getMedium());
        // The preview list is rebuilt on every bind from all current data. Its order
        // matches the layout positions used as the start index.
        imageUrls.clear();
        for (ListBean.ImgsBean imageUrl : getData()) {
            imageUrls.add(imageUrl.getMedium());
        }
        // The click reads the layout position at tap time, not at bind time, so the start index
        // comes from where the row sits when it is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreview.getInstance()
                        .setContext(getContext())
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(holder.getLayoutPosition())
                        .setImageList(imageUrls)
                        .setEnableDragClose(true)
                        .setShowCloseButton(true)
                        .start();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
