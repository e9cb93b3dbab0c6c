/*
 * Bottom control bar for on-demand video. The play and full-screen buttons forward to the
 * ControlWrapper, and the volume button either goes to a registered listener or toggles mute
 * itself. The controller's progress ticks fill the seek bar, the thin bar and the time labels,
 * except while the user drags. Play state decides whether the bar shows at all, and controller
 * visibility picks between the full bar and the thin one.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyberia.game.R;
import com.dueeeke.videoplayer.player.VideoView;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播控制条：播放/暂停、当前时间、进度条、总时长、声音开关、全屏；控制器隐藏时只留底部细进度条。
 * 声音按钮：设了 setOnItemClickLitener 的交给监听（页面决定静音、换图标、记下选择），否则自己切换静音。
 * iv_yinliang 是最近一个控制条的声音按钮，页面在开始播放时按保存的静音设置换它的图标
 */
public class VodControlView extends BaseComponentView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static and overwritten by each construction, so it refers to the volume button of the most
     * recently built bar, not necessarily the one on screen.
     */
    public static ImageView iv_yinliang;

    private LinearLayout mBottomContainer;
    private ProgressBar mBottomProgress;
    private ImageView mPlayButton;
    private ImageView mFullScreen;
    private ImageView mVolume;
    private TextView mCurrTime;
    private TextView mTotalTime;
    private SeekBar mVideoProgress;
    /**
     * True from touch start to touch release on the seek bar; while it is set, setProgress changes
     * nothing.
     */
    private boolean mIsDragging;
    private boolean mIsShowBottomProgress = true;
    private setOnItemClickListener mOnItemClickListener;

    public interface setOnItemClickListener {
        void onItemClick(ImageView view);
    }

    public VodControlView(@NonNull Context context) {
        this(context, false);
        iv_yinliang = mVolume;
    }

    /**
     * soundOn: 声音按钮一开始显示为有声
     */
    protected VodControlView(@NonNull Context context, boolean soundOn) {
        super(context, null);
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_vod_control_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mPlayButton = findViewById(R.id.iv_play);
        mFullScreen = findViewById(R.id.fullscreen);
        mVolume = findViewById(R.id.iv_yinliang);
        iv_yinliang = mVolume;
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mVideoProgress = findViewById(R.id.seekBar);
        mPlayButton.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mVolume.setOnClickListener(this);
        mVideoProgress.setOnSeekBarChangeListener(this);
        if (soundOn) {
            // Only the icon changes here; the player's mute state is not touched.
            mVolume.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
        }
    }

    public void setOnItemClickLitener(setOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 控制条隐藏时是否在底部显示细进度条
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play) {
            mControlWrapper.togglePlay();
        } else if (id == R.id.fullscreen) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
        } else if (id == R.id.iv_yinliang) {
            // With a listener set, the listener alone handles the click, including any mute change
            // and icon update.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mVolume);
            } else {
                mControlWrapper.setMute(!mControlWrapper.isMute());
                // The icon is chosen from isMute after the toggle, so it shows the new state.
                mVolume.setImageResource(mControlWrapper.isMute() ? R.drawable.dkplayer_ic_action_volume_off : R.drawable.dkplayer_ic_action_volume_up);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        // The thin bar shows only when the controls are hidden and showBottomProgress has not
        // turned it off, so the full bar and the thin bar are never both visible.
        mBottomProgress.setVisibility(!isVisible && mIsShowBottomProgress ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Both bars reset to zero so the next video does not show the old position.
                mBottomProgress.setProgress(0);
                mVideoProgress.setProgress(0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                setVisibility(VISIBLE);
                // Syncs the choice between the full and thin bar with whether the controls are
                // showing right now.
                onVisibilityChanged(mControlWrapper.isShowing(), null);
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            default:
                // Other states, such as buffering, take the selected look from isPlaying.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mFullScreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        // A duration of 0 is skipped because the division would give NaN or infinity. Example:
        // position 30000, duration 120000 and a max of 1000 give 250 on both bars.
        if (duration > 0) {
            int progress = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(progress);
            mBottomProgress.setProgress(progress);
        }
        int percent = mControlWrapper.getBufferedPercentage();
        // Buffered percent is scaled by 10, so 40 gives 400, which is 40 percent of a 1000-step
        // bar; 95 or more fills the bar completely.
        mVideoProgress.setSecondaryProgress(percent >= 95 ? mVideoProgress.getMax() : percent * 10);
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking acts like the controls hiding and swaps to the thin bar if it is enabled;
        // unlocking shows the full bar.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Progress ticks and auto fade-out stop so the bar neither jumps nor hides while the thumb
        // moves.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Multiplying before dividing keeps precision: duration 120000, progress 250 and max
            // 1000 give 30000.
            long position = mControlWrapper.getDuration() * progress / mVideoProgress.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long position = mControlWrapper.getDuration() * seekBar.getProgress() / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) position);
        // The flag is cleared before progress restarts, so the next tick is not skipped.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}
