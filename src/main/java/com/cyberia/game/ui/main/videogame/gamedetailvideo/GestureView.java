/*
 * Shows feedback for slide gestures. onStartSlide hides the controller and opens a centered box,
 * the position, brightness and volume callbacks fill it, and onStopSlide closes it. The whole
 * component is visible only in the playing, paused and buffering states, so no feedback appears
 * outside them.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyberia.game.R;
import com.dueeeke.videoplayer.controller.IGestureComponent;
import com.dueeeke.videoplayer.player.VideoView;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 滑动手势的提示：左右滑动显示拖到的时间，左半边上下滑动显示亮度，右半边显示音量；手指抬起就消失
 */
public class GestureView extends BaseComponentView implements IGestureComponent {

    /**
     * The box holding the text and the bar; it is shown only between onStartSlide and onStopSlide.
     */
    private LinearLayout mCenterContainer;
    private TextView mPercent;
    /**
     * This bar is used only for brightness and volume; seeking hides it and shows text alone.
     */
    private ProgressBar mProPercent;

    public GestureView(@NonNull Context context) {
        this(context, null);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_gesture_view, this, true);
        mCenterContainer = findViewById(R.id.center_container);
        mPercent = findViewById(R.id.tv_percent);
        mProPercent = findViewById(R.id.pro_percent);
    }

    @Override
    public void onStartSlide() {
        mControlWrapper.hide();
        mCenterContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        mCenterContainer.setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // The bar is hidden because seeking is shown as a time pair, the slide target over the
        // total duration, not as a percentage.
        mProPercent.setVisibility(GONE);
        mPercent.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        showPercent(getContext().getString(R.string.dkplayer_brightness, percent), percent);
    }

    @Override
    public void onVolumeChange(int percent) {
        showPercent(getContext().getString(R.string.dkplayer_volume, percent), percent);
    }

    /**
     * Shared by brightness and volume: the same percent drives the bar and is formatted into the
     * string resource.
     */
    private void showPercent(String text, int percent) {
        mProPercent.setVisibility(VISIBLE);
        mProPercent.setProgress(percent);
        mPercent.setText(text);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 只在有画面可拖动时接手势
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
