/*
 * Wraps Glide loading into image views with a few fixed option sets: an optional placeholder,
 * circle crop, rounded corners through GlideRoundTransform, or stretched FIT_XY. Every ImageView
 * overload funnels into load. Most of the named variants only delegate to displayCorners or
 * displayRounds.
 */
package com.cyberia.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片加载（Glide）。名称约定：Round 为圆形，Corners/Rounds 为圆角（CORNER_DP），Radius 为给定圆角（像素），
 * no/nos/s 结尾的不带占位图，FITXY 为拉伸填满
 */
public class ImageLoaderUtils {

    /**
     * Corner radius in dp, converted to pixels at call time with dip2px: at density 2, 8×2+0.5
     * gives 16 px.
     */
    private static final int CORNER_DP = 8;

    private static RequestOptions placeholder(int placeholder) {
        // The same drawable serves as the placeholder while loading and as the error image on
        // failure.
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    private static RequestOptions corners(int radiusPx) {
        // A fresh transform per call; equal radii still share Glide cache entries through
        // GlideRoundTransform.equals.
        return new RequestOptions().transform(new GlideRoundTransform(radiusPx));
    }

    private static void load(Context context, ImageView imageView, Object model, RequestOptions options) {
        // Glide.with(context) ties the request to that context's lifecycle; into replaces any
        // earlier request on the same ImageView.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder(placeholder));
    }

    public static void displays(Context context, ImageView imageView, String url) {
        // Empty options: no placeholder, no error image and no added transformation.
        load(context, imageView, url, new RequestOptions());
    }

    public static void displayFITXY(Context context, ImageView imageView, String url, int placeholder) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // dontTransform keeps Glide from adding a crop based on the scale type, so the FIT_XY
        // stretch set just above applies to the whole bitmap.
        load(context, imageView, url, placeholder(placeholder).dontTransform());
    }

    /**
     * 同上，图片高度设为 height（像素）
     */
    public static void displayFITXY(Context context, ImageView imageView, String url, int placeholder, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Layout params can be null before the view is attached; then the height is left alone and
        // only the load runs.
        if (params != null) {
            params.height = height;
            imageView.setLayoutParams(params);
        }
        displayFITXY(context, imageView, url, placeholder);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int placeholder) {
        // The placeholder and error image come from placeholder(); the loaded bitmap is cut to a
        // circle.
        load(context, imageView, url, placeholder(placeholder).circleCrop());
    }

    /**
     * 本地资源图片，圆形
     */
    public static void displayRoundbendi(Context context, ImageView imageView, int resId) {
        // The model is a drawable resource id, loaded through the same Glide path as URLs.
        load(context, imageView, resId, new RequestOptions().circleCrop());
    }

    public static void displayRounds(Context context, ImageView imageView, String url) {
        load(context, imageView, url, corners(DisplayUtil.dip2px(CORNER_DP)));
    }

    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder) {
        // Options are merged: the placeholder and error image first, then the corner transform.
        load(context, imageView, url, placeholder(placeholder).apply(corners(DisplayUtil.dip2px(CORNER_DP))));
    }

    public static void displayCorneraa(Context context, ImageView imageView, String url, int placeholder) {
        // Delegates unchanged to displayCorners, as displayCornersx does too.
        displayCorners(context, imageView, url, placeholder);
    }

    public static void displayCornersx(Context context, ImageView imageView, String url, int placeholder) {
        displayCorners(context, imageView, url, placeholder);
    }

    public static void displayCornersno(Context context, ImageView imageView, String url) {
        // Delegates to displayRounds, as displayCornersnos does too, so no placeholder is used.
        displayRounds(context, imageView, url);
    }

    public static void displayCornersnos(Context context, ImageView imageView, String url) {
        displayRounds(context, imageView, url);
    }

    public static void displayRadius(Context context, ImageView imageView, String url, int placeholder, int radiusPx) {
        // radiusPx is already in pixels; 0 gives a center crop with square corners.
        load(context, imageView, url, placeholder(placeholder).apply(corners(radiusPx)));
    }

    /**
     * 加载为视图的背景
     */
    public static void displayCorners2(Context context, View view, String url) {
        // A custom target sets the drawable as the view background instead of an ImageView source;
        // no placeholder is used.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // Failure and clearing both leave the current background untouched.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 读取本地图片文件，文件不存在时返回 null
     */
    public static Bitmap getLoacalBitmap(String path) {
        // A missing file throws FileNotFoundException, caught as IOException; an undecodable file
        // makes decodeStream return null as well. The stream is closed either way.
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
