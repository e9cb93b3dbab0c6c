/*
 * Title bar that appears only in full screen. It tracks controller visibility there and hides
 * while locked. Its back button leaves full screen using the activity found from the view's
 * context.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyberia.game.R;
import com.dueeeke.videoplayer.player.VideoView;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 全屏时顶部的标题栏：返回键退出全屏，右边是 setTitle 设的标题；随控制器一起显示和隐藏
 */
public class TitleView extends BaseComponentView {

    private TextView mTitle;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_title_view, this, true);
        mTitle = findViewById(R.id.title);
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isFullScreen()) {
                    mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
                }
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Ignored outside full screen, where onPlayerStateChanged keeps the bar hidden.
        if (mControlWrapper.isFullScreen()) {
            setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // On entering full screen it copies the current state: the bar is visible only if the
            // controls show and are not locked.
            setVisibility(mControlWrapper.isShowing() && !mControlWrapper.isLocked() ? VISIBLE : GONE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking in full screen shows the bar even if the controls are hidden; locking, or any
        // state outside full screen, hides it.
        setVisibility(isLocked || !mControlWrapper.isFullScreen() ? GONE : VISIBLE);
    }
}
