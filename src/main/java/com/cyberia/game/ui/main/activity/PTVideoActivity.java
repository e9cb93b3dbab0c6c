/*
 * Plays the video at the url extra through a VideoView whose StandardVideoController carries
 * prepare, complete, error, title, control and gesture layers. Playback starts in initView, pauses
 * in onPause and resumes in onResume, and the player is released in onDestroy. The back key goes
 * to the player first.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.TitleView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView01;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 整屏播放一个视频（平台介绍视频、新游预告片），打开即播，离开界面暂停，关闭时释放
 */
public class PTVideoActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView mVideoView;

    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, PTVideoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pt_video;
    }

    @Override
    public void initView() {
        StandardVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this), new CompleteView(this), new ErrorView(this),
                new TitleView(this), new VodControlView01(this), new GestureView(this));
        mVideoView.setVideoController(controller);
        // The url comes only from the intent; startAction puts it under "url".
        mVideoView.setUrl(getIntent().getStringExtra("url"));
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the view is still attached.
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself and returns true, the activity stays open; otherwise
        // back closes it as usual.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
