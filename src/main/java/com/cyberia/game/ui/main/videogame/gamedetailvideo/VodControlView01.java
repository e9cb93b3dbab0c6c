/*
 * Builds a VodControlView with its extra constructor flag set to true; everything else is
 * inherited unchanged.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 有声播放的页面用的点播控制条：同 VodControlView，但声音按钮一开始显示为有声
 */
public class VodControlView01 extends VodControlView {

    public VodControlView01(@NonNull Context context) {
        super(context, true);
    }
}
