/*
 * Shows a topic's games in a RecyclerView and plays their videos in one shared VideoView, which
 * moves into whichever row's player container is tapped. initView reads the serialized topic from
 * the intent, builds the player and its controller, then fills the list with a null entry at each
 * end and picks one of two adapters by the topic's style. playingPosition and pendingPosition
 * track the row holding the player. The idle-state listener moves the playing row into
 * pendingPosition, and onResume replays that row only when the static mCurrentIndex equals 1.
 * Pausing, scrolling the row away or destroying the activity releases the player.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.interfaces.OnItemChildClickListener;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.TitleView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView01;
import com.cyberia.game.ui.manager.adapter.TopicDetailsAdapter;
import com.cyberia.game.ui.manager.adapter.TopicDetailsAdapter01;
import com.cyberia.game.ui.manager.contract.TopicDetailsContract;
import com.cyberia.game.ui.manager.presenter.TopicDetailsPresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专题详情
 */
public class TopicDetailsActivity extends BaseActivity<TopicDetailsPresenter> implements TopicDetailsContract.View, OnItemChildClickListener {
    /**
     * Filled by the binding class; initTitle paints its background with the topic's block colour.
     */
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Only one of the two adapters is created, chosen by style in initList; the other stays null.
     */
    TopicDetailsAdapter adapter;
    TopicDetailsAdapter01 adapterAlt;
    HomeListBean.ListBeanX topicBean;
    /**
     * Index 0 and the last index hold null padding, so adapter positions index this list directly.
     */
    List<HomeListBean.ListBeanX.ProjectGameslistBean> gameList = new ArrayList<>();
    LinearLayoutManager layoutManager;
    protected VideoView videoView;
    protected StandardVideoController videoController;
    protected ErrorView errorView;
    protected CompleteView completeView;
    protected TitleView titleView;

    /**
     * The whole topic bean goes in the "bean" extra, which initTitle reads back; NEW_TASK lets a
     * non-activity context launch it.
     */
    public static void startAction(Context context, HomeListBean.ListBeanX bean) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bean", bean);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_topic_details;
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // Must run before initList and startPlay, which read topicBean and style; without the
        // extra topicBean is null and the next line throws.
        topicBean = (HomeListBean.ListBeanX) getIntent().getSerializableExtra("bean");
        style = topicBean.getStyle();
        final String title = topicBean.getTitle();
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one.
        ll_activity.setBackgroundColor(Color.parseColor(topicBean.getBig_block_color()));


        // Analytics event carrying the topic title and the user profile values held in Constants.
        Map<String, Object> map = new HashMap<>();
        map.put("newtetle", title);
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "ClickTheGameInTheTopicNew", map);

    }

    private void initList() {
        // With three games the list holds five entries, and the games sit at positions 1 to 3.
        gameList.add(null);
        gameList.addAll(topicBean.getProjectGameslist());
        gameList.add(null);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        // Style "2" selects TopicDetailsAdapter; any other value, including the empty default,
        // selects TopicDetailsAdapter01. startPlay casts row tags by the same test, so both checks
        // must stay in step.
        if ("2".equals(style)) {
            adapter = new TopicDetailsAdapter(this, topicBean, topicBean.getGameinfo_bg_type(), gameList);
            adapter.setOnItemChildClickListener(this);
            rv.setAdapter(adapter);
        } else {
            adapterAlt = new TopicDetailsAdapter01(this, topicBean, topicBean.getGameinfo_bg_type(), gameList);
            adapterAlt.setOnItemChildClickListener(this);
            rv.setAdapter(adapterAlt);
        }

        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                // Releases only when the shared player sits in the row scrolling off and is not
                // full screen, so a full-screen video keeps playing.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });


    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void releaseVideoView() {
        // Releases first, then leaves full screen and forces portrait. Resetting playingPosition
        // lets a later tap on the same row start it again.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    /**
     * Static, so it is shared by every instance; resumeVideo replays only when it equals 1.
     */
    public static int mCurrentIndex;

    protected void pauseVideo() {
        releaseVideoView();
    }

    protected void resumeVideo() {
        // pendingPosition is set only by the idle-state listener in initPlayer; -1 means there is
        // nothing to resume.
        if (pendingPosition == -1) {
            return;
        }
        if (mCurrentIndex != 1) {
            return;
        }
        startPlay(pendingPosition);
    }

    /**
     * Set from the topic in initTitle; compared with "2" to choose the adapter and the view holder
     * type.
     */
    String style = "";

    @Override
    public void initView() {
        // The order matters: initTitle loads topicBean and style, and the player must exist before
        // a list tap can reach startPlay.
        initTitle();
        initPlayer();
        initList();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Uses the "list" tag that startPlay registers the player under.
            Utils.release(videoView, "list");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player rather than pausing it; onResume restarts from pendingPosition.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }


    @Override
    public void onItemChildClick(int position) {
        startPlay(position);
    }

    /**
     * Row that currently holds the player, or -1.
     */
    protected int playingPosition = -1;
    /**
     * Row to replay on resume. It is copied from playingPosition when the player goes idle.
     */
    protected int pendingPosition = -1;

    protected void startPlay(int position) {

        // Plays only when the background type is not "image" and the row has a video URL; a null
        // padding row at either end would throw here.
        if (!"image".equals(topicBean.getGameinfo_bg_type()) && !TextUtils.isEmpty(gameList.get(position).getGame_video_url())) {
            // A second tap on the playing row does nothing.
            if (playingPosition == position) {
                return;
            }
            if (playingPosition != -1) {
                //如果当前已有视频正在播放, 则需要先释放当前的视频
                releaseVideoView();
            }
            // The URL is set before the row lookup, so for an off-screen row the player keeps the
            // new URL but is not attached or started.
            videoView.setUrl(gameList.get(position).getGame_video_url());

            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            if ("2".equals(style)) {
                // The adapter must have stored its ViewHolder as the item view's tag.
                TopicDetailsAdapter.ViewHolder viewHolder = (TopicDetailsAdapter.ViewHolder) itemView.getTag();

                //把列表中预置的PrepareView添加到控制器中
                videoController.addControlComponent(viewHolder.mPrepareView, true);

                // Detaches the player from its previous row first, because a view that still has a
                // parent cannot be added again.
                Utils.removeViewFormParent(videoView);
                viewHolder.mPlayerContainer.addView(videoView, 0);
            } else {
                TopicDetailsAdapter01.ViewHolder viewHolder = (TopicDetailsAdapter01.ViewHolder) itemView.getTag();

                //把列表中预置的PrepareView添加到控制器中
                videoController.addControlComponent(viewHolder.mPrepareView, true);

                Utils.removeViewFormParent(videoView);
                viewHolder.mPlayerContainer.addView(videoView, 0);
            }


            // Registered under the "list" tag that onDestroy releases.
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();
            // Set only after start, so the repeat-tap check and the detach listener refer to this
            // row.
            playingPosition = position;
        }
    }

    @SuppressLint("NewApi")
    protected void initPlayer() {
        videoView = new VideoView(this);
        // On idle the player leaves its row and the last playing row becomes pendingPosition for
        // resumeVideo.
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {

            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(videoView);
                    pendingPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });

        //创建视频控制器和ErrorView和CompleteView和TitleView和VodControlView
        videoController = new StandardVideoController(this);
        errorView = new ErrorView(this);
        videoController.addControlComponent(errorView);
        completeView = new CompleteView(this);
        videoController.addControlComponent(completeView);
        titleView = new TitleView(this);
        videoController.addControlComponent(titleView);
        VodControlView01 vodControlView = new VodControlView01(this);
        videoController.addControlComponent(vodControlView);

        videoView.setMute(false);
        // The mute button flips the player's mute flag and swaps the icon to match.
        vodControlView.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
            @Override
            public void onItemClick(ImageView imageView) {
                if (videoView.isMute()) {
                    imageView.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    videoView.setMute(false);

                } else {
                    imageView.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    videoView.setMute(true);

                }
            }
        });

        //滑动控制视图
        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(gestureView);

        videoView.setVideoController(videoController);
        // Added after the listener set above, so both run; this one unmutes on each preparing or
        // playing state, so a mute chosen with the button lasts only until the next such state.
        videoView.addOnStateChangeListener(mOnStateChangeListener);
    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PREPARING:
                case VideoView.STATE_PLAYING:
                    videoView.setMute(false);
                    break;

            }
        }
    };

    /**
     * Required by TopicDetailsContract.View; the activity does nothing with the result or failure.
     */
    @Override
    public void requestDataSuccess(MyMessageTypeListInfo keepBean) {

    }

    @Override
    public void requestDataFail() {

    }
}
