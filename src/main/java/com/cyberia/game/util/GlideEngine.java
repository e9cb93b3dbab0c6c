/*
 * Supplies PictureSelector's image loading through Glide. Plain, grid and GIF loads go straight
 * into the given ImageView, and folder thumbnails reuse the centre-cropped grid path. The
 * long-image overload decides by the SubsamplingScaleImageView. If it is null or not visible, it
 * falls back to the plain load. Otherwise it fetches a bitmap into a view target on that long
 * view, reports the start and end of loading to the optional callback, and hands the finished
 * bitmap to the view.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎：用 Glide 加载
 */
public class GlideEngine implements ImageEngine {

    /**
     * The shared instance, created on the first createGlideEngine call.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          final OnImageCompleteCallback callback) {
        // When the long view is absent or hidden, the picture goes into the normal ImageView
        // instead.
        if (longImageView == null || longImageView.getVisibility() != View.VISIBLE) {
            loadImage(context, url, imageView);
            return;
        }
        final SubsamplingScaleImageView longView = longImageView;
        // The target is the shown long view: the hidden imageView is never laid out, so a target
        // on it would wait for a size forever.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<SubsamplingScaleImageView, Bitmap>(longView) {
            @Override
            protected void onResourceLoading(Drawable placeholder) {
                // callback may be null, because the four-argument overload passes null.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load only ends the loading indicator; nothing is set on the long view.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // cachedBitmap marks the bitmap as owned elsewhere, here by Glide's cache, so the
                // long view does not recycle it.
                longView.setImage(ImageSource.cachedBitmap(resource));
            }

            // Left empty, so clearing the request leaves the long view's current image untouched.
            @Override
            protected void onResourceCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
