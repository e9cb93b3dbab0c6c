/*
 * Adds no behaviour to PrepareView; its single two-argument constructor skips the click listener
 * that starts playback.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 专题、话题详情列表里的视频封面（prepare_view），列表按行显示或隐藏它
 */
public class PrepareView02 extends PrepareView {

    public PrepareView02(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
