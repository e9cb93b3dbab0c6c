/*
 * Supplies the video player with texture render views that pick their scale mode from the video's
 * shape each time the video size is reported.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * 竖屏视频流的画面：竖着拍的视频铺满整页（裁掉多出的边），横着拍的完整显示在中间
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                // A 1080x1920 clip has its height greater than its width and gets centre-crop,
                // while 1920x1080, or a square 1080x1080, gets the default mode.
                setScaleType(videoHeight > videoWidth ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
        };
    }
}
