/*
 * Overlay that is visible only while playback is completed. Its replay control restarts the video
 * through the attached ControlWrapper, and any other play state hides it again.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyberia.game.R;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 播放完成时盖在视频上，点“重新播放”从头再播
 */
public class CompleteView extends BaseComponentView {

    public CompleteView(@NonNull Context context) {
        this(context, null);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // Semi-transparent black, so the finished frame stays faintly visible under the overlay.
        setBackgroundColor(0xCC000000);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_complete_view, this, true);
        findViewById(R.id.replay_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.replay(true);
            }
        });
        // Clickable, so taps on the overlay are consumed here instead of reaching the controller
        // underneath.
        setClickable(true);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            // Brought to the front so it draws above the other components sharing the controller.
            bringToFront();
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
