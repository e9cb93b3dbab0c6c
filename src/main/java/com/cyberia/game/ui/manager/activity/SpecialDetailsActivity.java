/*
 * Shows one topic: a list of its games taken from the serialized "bean" extra, with one shared
 * VideoView that moves into whichever row is playing. The bean's style picks one of three
 * adapters. Only the adapters for styles "2" and "3" route row taps to startPlay; the third
 * adapter instead opens a pack popup and records the received card in the list. playingIndex
 * tracks the row that holds the player, resumeIndex keeps the row to restart after the player goes
 * idle, and pause, row detach and a switch to another row all stop playback through
 * releaseVideoView.
 */
package com.cyberia.game.ui.manager.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.OnItemChildClickListener;
import com.cyberia.game.ui.main.popup.PagerBottomPopup;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.TitleView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView01;
import com.cyberia.game.ui.manager.adapter.SpecialDetailsAdapter;
import com.cyberia.game.ui.manager.adapter.SpecialDetailsAdapter01;
import com.cyberia.game.ui.manager.adapter.SpecialDetailsAdapter02;
import com.cyberia.game.ui.manager.contract.TopicDetailsContract;
import com.cyberia.game.ui.manager.presenter.TopicDetailsPresenter;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.Utils;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialDetailsActivity extends BaseActivity<TopicDetailsPresenter> implements TopicDetailsContract.View, OnItemChildClickListener {

    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rv)
    RecyclerView rv;
    SpecialDetailsAdapter adapter;
    SpecialDetailsAdapter01 adapter01;
    SpecialDetailsAdapter02 adapter02;
    LinearLayoutManager layoutManager;
    HomeListBean.ListBeanX bean;
    /**
     * Holds null at both ends around the bean's games, so the game at bean index i sits at list
     * index i + 1; startPlay indexes this list directly with adapter positions.
     */
    List<HomeListBean.ListBeanX.ProjectGameslistBean> projectGames = new ArrayList<>();
    protected VideoView videoView;
    protected StandardVideoController controller;
    protected ErrorView errorView;
    protected CompleteView completeView;
    protected TitleView titleView;
    /**
     * Row whose container holds videoView now, or -1 when none does.
     */
    protected int playingIndex = -1;
    /**
     * Row that was playing when the player last went idle; resumeVideo restarts it.
     */
    protected int resumeIndex = -1;
    /**
     * Static and not assigned in this class; resumeVideo restarts playback only while it equals 1.
     */
    public static int mCurrentIndex;
    String style = "";

    @Override
    public void initView() {
        //友盟统计——专题详情
        initTitle();
        // initTitle runs first because it loads bean and style, which initList reads; the player
        // is built before the list so that startPlay and the detach listener find videoView set.
        initVideoView();
        initList();
    }

    private void initList() {
        projectGames.add(null);
        // getProjectGameslist must not return null, since ArrayList.addAll throws on a null
        // collection.
        projectGames.addAll(bean.getProjectGameslist());
        projectGames.add(null);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Any style other than "2" or "3", including an empty or null one, falls through to
        // adapter02.
        if ("2".equals(style)) {
            adapter = new SpecialDetailsAdapter(this, bean, bean.getGameinfo_bg_type(), projectGames);
            adapter.setOnItemChildClickListener(this);
            rv.setAdapter(adapter);
        } else if ("3".equals(style)) {
            adapter01 = new SpecialDetailsAdapter01(this, bean, bean.getGameinfo_bg_type(), projectGames);
            adapter01.setOnItemChildClickListener(this);
            rv.setAdapter(adapter01);

        } else {
            adapter02 = new SpecialDetailsAdapter02(this, bean, bean.getGameinfo_bg_type(), projectGames, new OnCallBackListener() {
                @Override
                public void callBack(Object data) {
                    // The callback data is the list index of the tapped game. The popup opens for
                    // that game's pack id, and the card it returns marks the same entry received
                    // and is stored before the adapter is refreshed with the whole list.
                    int index = (int) data;
                    new XPopup.Builder(SpecialDetailsActivity.this)
                            .enableDrag(false)
                            .asCustom(new PagerBottomPopup(SpecialDetailsActivity.this, projectGames.get(index).getPackid(), true, new OnCallBackListener() {
                                @Override
                                public void callBack(Object card) {
                                    projectGames.get(index).setIsreceived(true);
                                    projectGames.get(index).setCard((String) card);
                                    adapter02.update(projectGames);
                                }
                            }))
                            .show();
                }
            });
            rv.setAdapter(adapter02);
        }
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            
            }
            
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a player_container are ignored.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                if (playerContainer == null) {
                    return;
                }
                View v = playerContainer.getChildAt(0);
                // Only the row that holds the player releases it, and a full-screen player keeps
                // playing when its row scrolls away.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    private void initTitle() {

        // The activity must be started with a "bean" extra; without one, bean is null and getStyle
        // throws.
        bean = (HomeListBean.ListBeanX) getIntent().getSerializableExtra("bean");
        style = bean.getStyle();
        String title = bean.getTitle();
        showTitle(title, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Sends one Umeng event each time the screen opens, with the topic title and the user's
        // age, sex, level and name from Constants; age is sent as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("newtetle", title);
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this, "ClickTheGameInTheTopicNew", map);
    }

    @SuppressLint("NewApi")
    protected void initVideoView() {
        videoView = new VideoView<>(this);
        // When the player returns to idle it is detached from its row, and the row index moves
        // from playingIndex to resumeIndex so that resumeVideo can restart it.
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(videoView);
                    resumeIndex = playingIndex;
                    playingIndex = -1;
                }
            }
        });
        controller = new StandardVideoController(this);
        errorView = new ErrorView(this);
        controller.addControlComponent(errorView);
        completeView = new CompleteView(this);
        controller.addControlComponent(completeView);
        titleView = new TitleView(this);
        controller.addControlComponent(titleView);
        VodControlView01 vodControlView01 = new VodControlView01(this);
        controller.addControlComponent(vodControlView01);
        videoView.setMute(false);
        // The button toggles mute and swaps its icon to match the new state.
        vodControlView01.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
            @Override
            public void onItemClick(ImageView view) {
                if (videoView.isMute()) {
                    view.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    videoView.setMute(false);
                } else {
                    view.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    videoView.setMute(true);
                }
            }
        });
        //根据实际情况决定是否需要添加
        controller.addControlComponent(new GestureView(this));
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(mOnStateChangeListener);
    }

    /**
     * Added as a second listener; it unmutes whenever playback is preparing or playing, so each
     * new start plays with sound even if the last one was muted.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {

            switch (playState) {
                case VideoView.STATE_PLAYING:
                    videoView.setMute(false);
                    break;
                case VideoView.STATE_PREPARING:
                    //取消静音
                    videoView.setMute(false);
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            Utils.release(videoView, "list");
        }
    }

    @Override
    public void onItemChildClick(int pos) {
        startPlay(pos);
    }

    protected void startPlay(int position) {
        // With background type "image" the method does nothing.
        if ("image".equals(bean.getGameinfo_bg_type())) {
        } else {
            if (TextUtils.isEmpty(projectGames.get(position).getGame_video_url())) {
                return;
            }
            // A tap on the row already playing is ignored; a tap on another row first releases the
            // current player.
            if (playingIndex == position) {
                return;
            }
            if (playingIndex != -1) {
                releaseVideoView();
            }
            // The URL is set before the row view is looked up. If the row isn't laid out, the
            // method returns without starting or changing playingIndex.
            videoView.setUrl(projectGames.get(position).getGame_video_url());
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            if ("2".equals(style)) {
                // Style "2" rows use the SpecialDetailsAdapter holder, and every other style is
                // cast to the SpecialDetailsAdapter01 holder taken from the row view's tag.
                SpecialDetailsAdapter.ViewHolder viewHolder = (SpecialDetailsAdapter.ViewHolder) itemView.getTag();
                controller.addControlComponent(viewHolder.mPrepareView, true);
                // An Android view can have only one parent, so videoView is taken out of its
                // previous row before it is added at index 0 of this row's container.
                Utils.removeViewFormParent(videoView);
                viewHolder.mPlayerContainer.addView(videoView, 0);
            } else  {
                SpecialDetailsAdapter01.ViewHolder viewHolder = (SpecialDetailsAdapter01.ViewHolder) itemView.getTag();
                controller.addControlComponent(viewHolder.mPrepareView, true);
                Utils.removeViewFormParent(videoView);
                viewHolder.mPlayerContainer.addView(videoView, 0);
            }
            // Registered under the "list" tag, the same tag onDestroy passes when releasing it.
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();
            playingIndex = position;
        }
    }

    protected void pauseVideo() {
        releaseVideoView();
    }

    protected void resumeVideo() {
        if (resumeIndex == -1) {
            return;
        }
        // Example: after row 3 played and the player went idle, resumeIndex is 3, and onResume
        // restarts row 3 only if mCurrentIndex is 1.
        if (mCurrentIndex != 1) {
            return;
        }
        startPlay(resumeIndex);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void releaseVideoView() {
        // After the release, full screen is exited and the screen is set back to portrait,
        // whatever mode the player was in.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingIndex = -1;
    }

    @Override
    public void onPause() {
        // Leaving the screen releases the player rather than pausing it; onResume restarts the row
        // from resumeIndex.
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_topic_details;
    }

    public static void startAction(Context context, HomeListBean.ListBeanX bean) {
        Intent intent = new Intent(context, SpecialDetailsActivity.class);
        // The bean travels as a Serializable extra. NEW_TASK lets a non-Activity context start
        // this screen, and CLEAR_TOP clears any activities above an existing instance of it in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void requestDataFail() {

    }

    @Override
    public void requestDataSuccess(MyMessageTypeListInfo listInfo) {

    }

}
