/*
 * Keeps one lazily created shared instance, made on the first getInstance call and reused
 * afterwards; getPlayUrl hands back the address it is given unchanged, so the player uses the
 * network address as is.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;

/**
 * 竖屏视频流播放地址的出处。没有哪一页交给它预先缓存，所以每个视频都直接按原地址从网络播放
 */
public class PreloadManager {

    private static PreloadManager sPreloadManager;

    private PreloadManager() {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager();
        }
        return sPreloadManager;
    }

    /**
     * The address to play the video at.
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
