/*
 * Subclass with only the two-argument constructor, so it never gets PrepareView's whole-view click
 * that starts playback.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 社区帖子列表里的视频封面（item_community_list 的 prepare_view），点击由列表处理
 */
public class PrepareView01 extends PrepareView {

    public PrepareView01(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
