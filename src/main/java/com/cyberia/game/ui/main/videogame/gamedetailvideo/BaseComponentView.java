/*
 * Shared base for the player's overlay components. It keeps the ControlWrapper that the controller
 * passes to attach and returns itself as the view to add. Every state callback has an empty body,
 * so subclasses override only the ones they use.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * 控制器上的一个组件：记下控制器给的 ControlWrapper，各个回调默认什么也不做，子类只写自己关心的
 */
abstract class BaseComponentView extends FrameLayout implements IControlComponent {

    /**
     * This is null until attach runs, and subclass click handlers call it, so a component must be
     * attached before it is clicked.
     */
    protected ControlWrapper mControlWrapper;

    BaseComponentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
