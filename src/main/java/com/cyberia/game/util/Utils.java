package com.cyberia.game.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * View helpers of the screens that move one video player between list items.
 */
public class Utils {

    /** Takes the view out of its parent, so it can be added to another one. */
    public static void removeViewFormParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Releases the player and, if VideoViewManager keeps it under tag, drops it from there. */
    public static void release(VideoView<?> player, String tag) {
        player.release();
        if (VideoViewManager.instance().get(tag) == player) {
            VideoViewManager.instance().remove(tag);
        }
    }
}
