/*
 * Binds an image URL to a banner page. Glide loads it into the page's single ImageView at a fixed
 * decoded size, with high priority and full disk caching.
 */
package com.cyberia.game.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.GlideRoundTransform;
import com.cyberia.game.R;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerTwoHolder extends BaseViewHolder<String> {
    public HomeBannerTwoHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String image, int position, int pageSize) {
        ImageView img = findView(R.id.img);
        final String imageUrl = image;
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk, so
        // revisiting a page can skip the download and the transform.
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(DisplayUtil.dip2px(0)));
        // override fixes the decoded size at 460×100 dp in pixels, whatever the view's size. The
        // options are applied after it, so both cache settings end up the same.
        RequestBuilder<Drawable> apply = Glide.with(itemView.getContext()).
                load(imageUrl).
                override(DisplayUtil.dip2px(460), DisplayUtil.dip2px(100)).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                apply(options);
        // Loading into the view starts the request. Glide, bound to itemView's context, replaces
        // any earlier request on the same view when a page is rebound.
        apply.into(img);
    }
}
