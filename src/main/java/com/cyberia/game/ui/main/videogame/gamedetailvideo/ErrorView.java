/*
 * Overlay for the error state: it appears when playback fails. Its retry replays through the
 * ControlWrapper with false, unlike CompleteView's true.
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
 * 播放出错时盖在视频上的提示，点“重试”从出错的位置重新播放
 */
public class ErrorView extends BaseComponentView {

    public ErrorView(@NonNull Context context) {
        this(context, null);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setBackgroundColor(0xCC000000);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_error_view, this, true);
        findViewById(R.id.retry_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before replaying because onPlayStateChanged only hides it on IDLE;
                // without this step the overlay could stay over the restarted video.
                setVisibility(GONE);
                mControlWrapper.replay(false);
            }
        });
        setClickable(true);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == VideoView.STATE_IDLE) {
            setVisibility(GONE);
        }
    }
}
