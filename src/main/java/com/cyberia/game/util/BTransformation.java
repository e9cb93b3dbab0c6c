/*
 * Converts the radius to pixels once, using the system display density, then crops and rounds each
 * bitmap with buffers from Glide's pool.
 */
package com.cyberia.game.util;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation of game icons: crops to the target's size and rounds the corners by the
 * given radius in dp.
 */
public class BTransformation extends BitmapTransformation {
    private static final String ID = "com.cyberia.game.util.BTransformation";
    private final int radius;

    public BTransformation(int radiusDp) {
        // 8 dp at density 2.75 becomes Math.round(22.0) = 22 px. Two instances built from
        // different dp values compare equal if they round to the same pixels.
        this.radius = Math.round(radiusDp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first places the rounded corners on the final output size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    /**
     * equals, hashCode and the disk cache key all use the pixel radius together with ID, so Glide
     * reuses a cached result only for the same radius.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BTransformation && ((BTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
