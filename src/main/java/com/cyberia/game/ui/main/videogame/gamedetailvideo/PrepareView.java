/*
 * Pre-play layer with three parts, a start button, a loading spinner and a mobile-network warning,
 * which show switches by play state. The warning's continue button allows mobile-network play on
 * the shared VideoViewManager and then starts playback. Only the one-argument constructor makes
 * the whole view start playback on click.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyberia.game.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * 播放前的封面（R.id.thumb）和播放按钮，准备时转圈，开始播放后隐藏；
 * 用移动网络时先提示，点“继续播放”才播。代码里 new 出来的点击整块即开始播放，
 * 布局里的（列表行）由列表自己决定点击
 */
public class PrepareView extends BaseComponentView {

    private ImageView mStartPlay;
    private ProgressBar mLoading;
    private View mNetWarning;

    public PrepareView(@NonNull Context context) {
        this(context, null);
        // Set after the delegated constructor, so only instances created with this constructor get
        // it; instances built with the two-argument constructor, including PrepareView01 and
        // PrepareView02, get no such listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        mStartPlay = findViewById(R.id.start_play);
        mLoading = findViewById(R.id.loading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        findViewById(R.id.continue_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mNetWarning.setVisibility(GONE);
                // Set on VideoViewManager.instance() rather than on this view, so it carries over
                // to other players that use that manager.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                bringToFront();
                show(true, false, false);
                break;
            case VideoView.STATE_PREPARING:
                show(false, true, false);
                break;
            case VideoView.STATE_START_ABORT:
                show(false, false, true);
                break;
            // PREPARED changes nothing, so the spinner set during PREPARING stays until a later
            // state hides the view.
            case VideoView.STATE_PREPARED:
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    /**
     * Makes the layer visible and shows just the parts flagged true; every caller here passes
     * exactly one true.
     */
    private void show(boolean startPlay, boolean loading, boolean netWarning) {
        setVisibility(VISIBLE);
        mStartPlay.setVisibility(startPlay ? VISIBLE : GONE);
        mLoading.setVisibility(loading ? VISIBLE : GONE);
        mNetWarning.setVisibility(netWarning ? VISIBLE : GONE);
    }
}
