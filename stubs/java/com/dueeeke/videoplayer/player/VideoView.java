/*
 * Stand-in for DKPlayer 3's VideoView (com.dueeeke.videoplayer.player). The served DKPlayer
 * (xyz.doikki.android.dkplayer:dkplayer-java) has the same player under another package; this
 * class is that player, taking the type argument the project writes (new VideoView<>(context)).
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class VideoView<P extends AbstractPlayer> extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
