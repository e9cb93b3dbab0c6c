/*
 * Controller that hosts the overlay components and itself drives only a loading spinner and a lock
 * button. Each state callback calls super first and then adjusts those two views. The spinner
 * follows preparing and buffering, and the lock button appears only in full screen while the
 * controls show, with its selected state mirroring the lock. Back presses are handled first by the
 * lock and then by leaving full screen.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 播放器控制器：承载准备、完成、错误、标题、控制条、手势等组件（addControlComponent），
 * 自己只显示加载圈和全屏时的锁定按钮；锁定后手势与控制条都不响应，返回键先提示解锁
 */
public class StandardVideoController extends GestureVideoController implements View.OnClickListener {

    private ImageView mLockButton;
    private ProgressBar mLoadingProgress;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are looked up after super returns, which relies on the superclass constructor
        // having inflated the layout from getLayoutId.
        mLockButton = findViewById(R.id.lock);
        mLockButton.setOnClickListener(this);
        mLoadingProgress = findViewById(R.id.loading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        // Outside full screen the lock button is left alone here, and onPlayerStateChanged keeps
        // it hidden there.
        if (mControlWrapper.isFullScreen()) {
            mLockButton.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the lock only if the controls are showing at that moment.
            mLockButton.setVisibility(isShowing() ? VISIBLE : GONE);
        } else {
            mLockButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                // Going idle clears the lock button's selected look; the lock state itself is not
                // changed here.
                mLockButton.setSelected(false);
                mLoadingProgress.setVisibility(GONE);
                break;
            default:
                mLoadingProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        super.onLockStateChanged(isLocked);
        mLockButton.setSelected(isLocked);
        ToastUitl.showShort(isLocked ? R.string.dkplayer_locked : R.string.dkplayer_unlocked);
    }

    @Override
    public boolean onBackPressed() {
        // While locked, Back is consumed: the controls are shown with a reminder and nothing
        // exits.
        if (isLocked()) {
            show();
            ToastUitl.showShort(R.string.dkplayer_lock_tip);
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            // In full screen, the result of stopFullScreen decides whether Back is consumed.
            return stopFullScreen();
        }
        return super.onBackPressed();
    }
}
