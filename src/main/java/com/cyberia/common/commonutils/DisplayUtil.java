/*
 * Static helpers for pixel sizes, screen metrics, view snapshots, gallery saving and short random
 * strings.
 */
package com.cyberia.common.commonutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;

import java.security.SecureRandom;

/**
 * 屏幕与视图工具
 */
public class DisplayUtil {

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int dip2px(float dpValue) {
        // Uses the system display density, not a context's; the +0.5 rounds to nearest: 3dp at
        // density 1.5 gives 4.5+0.5=5 rather than 4.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 5 位随机字符 [A-Za-z0-9]，加在 base64 文本之前
     */
    public static String getRandomString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Each of the five characters is drawn independently from the 62-character set.
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    /**
     * 底部弹窗展开的高度：整屏高
     */
    public static int getPeekHeight(Context context) {
        // Full display height in pixels, from the same metrics source as getScreenWidth.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 视图是否有部分在屏幕上可见（滚动到 scrollY 时）；滚动位置已反映在视图的可见区域中
     */
    public static boolean getLocalVisibleRect(Context context, View view, int scrollY) {
        // True when any part of the view lies inside its visible area; the rect only receives the
        // bounds and is then discarded.
        return view.getLocalVisibleRect(new Rect());
    }

    /**
     * 把视图当前的样子画成一张图
     */
    public static Bitmap getCacheBitmapFromView(Context context, View view) {
        // createBitmap rejects zero sizes, so a view that is not laid out yet yields a 1×1 bitmap
        // instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到系统相册
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // Titled IMG_ plus the current milliseconds, with no description; the returned content URI
        // is not used.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }
}
