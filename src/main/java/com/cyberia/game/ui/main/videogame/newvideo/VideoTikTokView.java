/*
 * Draws the overlay for one video in a player: a thumbnail, a play button, a network warning and a
 * loading spinner, each shown or hidden as the player reports state changes through
 * onPlayStateChanged. The player hands this component its ControlWrapper through attach, and all
 * playback actions go through that wrapper, so attach has to run before the first tap is handled.
 * onTouchEvent turns a touch into a click only when the finger barely moved. The click listener
 * then waits 400 ms to tell a single tap, which toggles play, from a double tap, which posts an
 * EventBus string.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;

import de.greenrobot.event.EventBus;

public class VideoTikTokView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach; the tap and play-button handlers call through it, so it must be non-null
     * before any of them runs.
     */
    private ControlWrapper mControlWrapper;
    private ImageView thumb;
    private ImageView mPlayBtn;
    private FrameLayout mNetWarning;
    /**
     * Taps counted in the current 400 ms window; reset to 0 by whichever delayed runnable fires
     * first.
     */
    private int clickCount = 0;//点击次数
    /**
     * Static, so changing it changes the single/double tap window for every instance of this view.
     */
    private static int timeout = 400;//点击间隔时间ms
    /**
     * Handler() binds to the constructing thread's Looper, which for a view is the UI thread, so
     * the delayed tap runnables can touch views and the player.
     */
    private Handler handler;
    private ProgressBar mLoading;

    /**
     * Each of the three constructors repeats the same inflation, view lookups and listener wiring,
     * so any change to setup has to be made in all three.
     */
    public VideoTikTokView(@NonNull Context context) {
        super(context);
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controllers, this, true);
        thumb = (ImageView) findViewById(R.id.thumb);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mNetWarning = (FrameLayout) findViewById(R.id.net_warning_layout);
        mLoading = (ProgressBar) findViewById(R.id.loading);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                // Every tap posts its own runnable, but the first one to fire clears the rest, so
                // only one decision is made per window. Example: taps at 0 ms and 150 ms leave
                // clickCount at 2; at 400 ms the first runnable sees 2, posts the double-tap
                // event, removes the runnable due at 550 ms and resets the count.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount == 1) //单击事件
                        {
                            mControlWrapper.togglePlay();
                        } else if (clickCount >= 2) //双击事件
                        {
                            EventBus.getDefault().post("DouYinController");
                        }
                        // Removes every pending callback on this handler, including the runnables
                        // queued by later taps in the same window.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, timeout);
            }
        });
        // Device-scaled movement threshold in pixels; onTouchEvent treats a press and release
        // closer together than this as a tap.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        findViewById(R.id.play_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启播放器
                mNetWarning.setVisibility(GONE);
                // The setting is made on the VideoViewManager singleton, so it holds for every
                // player using that manager, not just this overlay.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.togglePlay();
            }
        });
    }

    public VideoTikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controllers, this, true);
        thumb = (ImageView) findViewById(R.id.thumb);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mNetWarning = (FrameLayout) findViewById(R.id.net_warning_layout);
        mLoading = (ProgressBar) findViewById(R.id.loading);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount == 1) //单击事件
                        {
                            mControlWrapper.togglePlay();
                        } else if (clickCount >= 2) //双击事件
                        {
                            EventBus.getDefault().post("DouYinController");
                        }
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, timeout);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        findViewById(R.id.play_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启播放器
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.togglePlay();
            }
        });
    }

    public VideoTikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controllers, this, true);
        thumb = (ImageView) findViewById(R.id.thumb);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mNetWarning = (FrameLayout) findViewById(R.id.net_warning_layout);
        mLoading = (ProgressBar) findViewById(R.id.loading);
        handler = new Handler();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount == 1) //单击事件
                        {
                            mControlWrapper.togglePlay();
                        } else if (clickCount >= 2) //双击事件
                        {
                            EventBus.getDefault().post("DouYinController");
                        }
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, timeout);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        findViewById(R.id.play_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //开启播放器
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.togglePlay();
            }
        });
    }

    private int mScaledTouchSlop;//最小滑动距离
    private int mStartX, mStartY;//触屏位置

    /**
     * Returning true on ACTION_DOWN is what makes this view receive the later ACTION_UP.
     * super.onTouchEvent is never called, so the click listener fires only through the
     * performClick below. Example: with a slop of 8 px, a release 5 px from the press is a tap,
     * while a 30 px drag is ignored.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Both axes must stay strictly under the slop; a drag of exactly the slop on
                // either axis is not a tap.
                if (Math.abs(x - mStartX) < mScaledTouchSlop && Math.abs(y - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }


    /**
     * 绑定ControlWrapper
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Kept for the tap and play-button handlers, which use it to toggle playback.
        mControlWrapper = controlWrapper;
    }

    /**
     * 获取ControlView的实体（即ControlComponent的具体实现类本身）
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * 播放状态改变
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Each state sets only the overlay parts it lists; the others keep their previous
        // visibility. For example, IDLE leaves the play button as it was, and PAUSED leaves the
        // spinner alone.
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(VISIBLE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                mLoading.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                mPlayBtn.setVisibility(GONE);
                mNetWarning.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                break;
            // After an error the spinner is hidden and the play button shown, so the user can tap
            // play again through togglePlay.
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                ToastUitl.showShort("出了点小问题，请稍后重试");
                mLoading.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            // Restores the idle look with the play button and thumbnail, and makes this view
            // itself visible again.
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                mNetWarning.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                thumb.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
        }

    }

    /**
     * The remaining IControlComponent callbacks are required by the interface, but this overlay
     * does not react to them.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }


    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }


}
