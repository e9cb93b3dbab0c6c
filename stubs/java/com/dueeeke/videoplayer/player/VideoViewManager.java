/*
 * Stand-in for DKPlayer 3's VideoViewManager (com.dueeeke.videoplayer.player): hands on to the
 * served DKPlayer's manager (xyz.doikki.videoplayer.player.VideoViewManager).
 */
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static final VideoViewManager INSTANCE = new VideoViewManager();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void add(VideoView videoView, String tag) {
        xyz.doikki.videoplayer.player.VideoViewManager.instance().add(videoView, tag);
    }

    public xyz.doikki.videoplayer.player.VideoView get(String tag) {
        return xyz.doikki.videoplayer.player.VideoViewManager.instance().get(tag);
    }

    public void remove(String tag) {
        xyz.doikki.videoplayer.player.VideoViewManager.instance().remove(tag);
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        xyz.doikki.videoplayer.player.VideoViewManager.instance().setPlayOnMobileNetwork(playOnMobileNetwork);
    }
}
