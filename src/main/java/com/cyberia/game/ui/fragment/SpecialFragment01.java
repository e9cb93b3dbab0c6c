/*
 * Shows a vertical list of games for one topic, and plays an inline video in a tapped row. The
 * list loads lazily, once the fragment is both prepared and visible: lazyLoad requests the topic
 * by id, and initList pads the game list and picks an adapter by style. Styles 4 and 5 open a
 * gift-code popup or claim a voucher, then refresh the list. One VideoView, built in
 * initVideoView, is moved by playAt into the tapped row's player container. playingPosition and
 * pendingPosition track that row, so the video is released when its row scrolls away or the
 * fragment pauses, and restarted on resume.
 */
package com.cyberia.game.ui.fragment;

import android.annotation.SuppressLint;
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
import com.cyberia.common.base.BaseFragmentNew;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.interfaces.OnItemChildClickListener;
import com.cyberia.game.interfaces.ZtCallBack;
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
import com.cyberia.game.ui.manager.adapter.SpecialDetailsAdapter03;
import com.cyberia.game.ui.manager.adapter.SpecialDetailsAdapter04;
import com.cyberia.game.util.ClickUtils;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.Utils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment01 extends BaseFragmentNew implements OnItemChildClickListener {


    protected VideoView videoView;
    protected StandardVideoController videoController;
    protected ErrorView errorView;
    protected CompleteView completeView;
    protected TitleView titleView;

    /**
     * Besides the games, this list holds null placeholders at its first and last index, and the
     * adapter callbacks below index it with the position they report.
     */
    List<HomeListBean.ListBeanX.ProjectGameslistBean> gameList = new ArrayList<>();
    /**
     * Topic id sent to getZtData; it must be set before lazyLoad first passes its checks.
     */
    public String id = "";
    /**
     * Chooses the adapter in initList: "1" to "5" each map to one adapter, and any other value,
     * including empty, falls back to SpecialDetailsAdapter.
     */
    public String style = "";
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rv)
    RecyclerView rv;
    HomeListBean.ListBeanX listBean;
    SpecialDetailsAdapter detailsAdapter;
    SpecialDetailsAdapter01 detailsAdapter01;
    SpecialDetailsAdapter02 detailsAdapter02;
    SpecialDetailsAdapter03 detailsAdapter03;
    SpecialDetailsAdapter04 detailsAdapter04;
    LinearLayoutManager layoutManager;
    /**
     * -1 means no row holds the video. pendingPosition is the row to restart on resume; it is
     * filled when the player goes idle.
     */
    protected int playingPosition = -1;
    protected int pendingPosition = -1;
    /**
     * Static, so it is shared by every instance. resumePlayback only replays when it equals 1, and
     * nothing in this class writes it.
     */
    public static int mCurrentIndex = 0;
    /**
     * Cleared after the first successful lazyLoad, so the topic is fetched and the player built
     * only once per instance.
     */
    boolean needLoad = true;

    private boolean isPrepared;


    //初始化数据
    private void initList() {
        // The placeholders make the list two longer than the topic's games. For example, three
        // games give five entries, with the games at 1 to 3 and nulls at 0 and 4.
        gameList.add(null);
        gameList.addAll(listBean.getProjectGameslist());
        gameList.add(null);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        if ("1".equals(style)) {
            detailsAdapter04 = new SpecialDetailsAdapter04(getActivity(), listBean, listBean.getGameinfo_bg_type(), gameList);
            rv.setAdapter(detailsAdapter04);
        } else if ("2".equals(style)) {
            detailsAdapter = new SpecialDetailsAdapter(getActivity(), listBean, listBean.getGameinfo_bg_type(), gameList);
            detailsAdapter.setOnItemChildClickListener(this);
            rv.setAdapter(detailsAdapter);
        } else if ("3".equals(style)) {
            detailsAdapter01 = new SpecialDetailsAdapter01(getActivity(), listBean, listBean.getGameinfo_bg_type(), gameList);
            detailsAdapter01.setOnItemChildClickListener(this);
            rv.setAdapter(detailsAdapter01);
        } else if ("4".equals(style)) {
            // The callback's data is the clicked position. After the popup returns a pack code,
            // that entry is marked received, gets the code, and the adapter is updated with the
            // same list.
            detailsAdapter02 = new SpecialDetailsAdapter02(getActivity(), listBean, listBean.getGameinfo_bg_type(), gameList, new OnCallBackListener() {
                @Override
                public void callBack(Object data) {
                    int position = (int) data;//点击的坐标
                    new XPopup.Builder(getActivity())
                            .enableDrag(false)
                            .asCustom(new PagerBottomPopup(getActivity(),
                                    gameList.get(position).getPackid(),
                                    true,
                                    new OnCallBackListener() {
                                        @Override
                                        public void callBack(Object data) {
                                            String packCode = (String) data;
                                            gameList.get(position).setIsreceived(true);
                                            gameList.get(position).setCard(packCode);//设置兑换码
                                            detailsAdapter02.update(gameList);
                                        }
                                    }))
                            .show();
                }
            });
            rv.setAdapter(detailsAdapter02);
        } else if ("5".equals(style)) {
            // The voucher claim is asynchronous; the entry is flagged received and the list
            // redrawn only in the success callback.
            detailsAdapter03 = new SpecialDetailsAdapter03(getActivity(), listBean, gameList, new OnCallBackListener() {
                @Override
                public void callBack(Object data) {
                    int position = (int) data;
                    DataRequestUtil.getInstance(getActivity()).receiveVoucherNew(gameList.get(position).getVoucherId(), new OnCallBackListener() {
                        @Override
                        public void callBack(Object data) {
                            ToastUitl.showShort(getString(R.string.lqcg));
                            gameList.get(position).setReceived(true);
                            detailsAdapter03.update(gameList);
                        }
                    });
                }
            });
            rv.setAdapter(detailsAdapter03);
        }else {
            detailsAdapter = new SpecialDetailsAdapter(getActivity(), listBean, listBean.getGameinfo_bg_type(), gameList);
            detailsAdapter.setOnItemChildClickListener(this);
            rv.setAdapter(detailsAdapter);
        }

        // A row leaving the window releases the player only if the row's container holds the
        // shared videoView as its first child and the video is not in full screen; rows without a
        // player_container are ignored.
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
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
    }

    /**
     * Does nothing until initVideoView has run. playingPosition is cleared only after release(),
     * so an idle callback raised by release can still copy the old row into pendingPosition.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void releaseVideoView() {
        if (videoView != null) {
            videoView.release();
            if (videoView.isFullScreen()) {
                videoView.stopFullScreen();
            }
            // Forces portrait so the list is shown upright again after full-screen playback
            // changed the orientation.
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            playingPosition = -1;
        }
    }

    /**
     * initList runs in the callback, so listBean, layoutManager and the adapter exist only after
     * the response; playAt depends on all three.
     */
    private void requestData() {

        DataRequestUtil.getInstance(mContext).getZtData(id, new ZtCallBack() {
            @Override
            public void getCallBack(HomeListBean.ListBeanX data) {
                listBean = data;
                initList();
            }
        });
    }


    /**
     * 恢复播放
     */
    protected void resumePlayback() {
        // Replays only if a row was recorded when the player went idle and mCurrentIndex is 1.
        if (pendingPosition == -1) return;
        if (mCurrentIndex != 1) return;
        playAt(pendingPosition);
    }


    @Override
    public void initView() {
        // isVisible comes from the base class; if the fragment is not yet visible, the load waits
        // for a later lazyLoad call.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_special_01;
    }

    @Override
    protected void lazyLoad() {
        // requestData returns before its data arrives, while initVideoView builds the player right
        // away, so the player exists before the list does.
        if (isPrepared && isVisible && needLoad) {
            requestData();
            initVideoView();
            //需要加载全部数据的时候
            needLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same "list" tag under which playAt registers the view with VideoViewManager.
        if (videoView != null) {
            Utils.release(videoView, "list");
        }
    }


    @Override
    public void onItemChildClick(int position) {
        playAt(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here can let the idle listener store the playing row in pendingPosition, which
        // onResume then replays.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }


    @SuppressLint("NewApi")
    protected void initVideoView() {
        videoView = new VideoView(getActivity());
        // Going idle detaches the view from its row and moves the row index into pendingPosition,
        // leaving playingPosition at -1.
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
        //创建VideoView的控制器
        videoController = new StandardVideoController(getActivity());
        //创建错误视图，VideoView会在发生错误时显示
        errorView = new ErrorView(getActivity());
        videoController.addControlComponent(errorView);
        //创建播放完成的视图，播放完成时显示
        completeView = new CompleteView(getActivity());
        videoController.addControlComponent(completeView);
        //创建标题视图，全屏的时候显示
        titleView = new TitleView(getActivity());
        videoController.addControlComponent(titleView);
        VodControlView01 vodControlView01 = new VodControlView01(getActivity());
        videoController.addControlComponent(vodControlView01);
        videoView.setMute(false);//初始化声音和视频声音保持一致
        // Taps are ignored whenever ClickUtils.isFastClick returns false; otherwise the mute state
        // flips and the icon is swapped to match.
        vodControlView01.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
            @Override
            public void onItemClick(ImageView view) {
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (videoView.isMute()) {
                    view.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    videoView.setMute(false);//设置带声音
                } else {
                    view.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    videoView.setMute(true);//设置无声音
                }
            }
        });
        videoController.addControlComponent(new GestureView(getActivity()));
        videoView.setVideoController(videoController);//设置控制器
        videoView.addOnStateChangeListener(mOnStateChangeListener);
    }

    protected void releasePlayer() {
        releaseVideoView();
    }

    /**
     * Unmutes on every preparing and playing state, so each new playback starts with sound even if
     * the mute button was pressed before.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    videoView.setMute(false);
                    break;
                case VideoView.STATE_PREPARING:
                    videoView.setMute(false);
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    /**
     * 播放事件，播放指定url
     */
    protected void playAt(int position) {
        // Plays nothing when the topic's background type is "image" or the entry has no video URL.
        if (!"image".equals(listBean.getGameinfo_bg_type()) && !TextUtils.isEmpty(gameList.get(position).getGame_video_url())) {
            // Tapping the row already playing is a no-op; tapping another row first releases the
            // current one.
            if (playingPosition == position) return;
            if (playingPosition != -1) {
                releaseVideoView();
            }
            String Url = gameList.get(position).getGame_video_url();
            videoView.setUrl(Url);
            // If the row is not laid out, this returns after the URL is set, without starting
            // playback and without changing playingPosition.
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) return;
            // detailsAdapter exists only for style "2" and the fallback style, so every other case
            // reads the row's tag as a SpecialDetailsAdapter01 holder.
            if (detailsAdapter != null) {
                SpecialDetailsAdapter.ViewHolder viewHolder = (SpecialDetailsAdapter.ViewHolder) itemView.getTag();
                videoController.addControlComponent(viewHolder.mPrepareView, true);
                Utils.removeViewFormParent(videoView);
                // Index 0 matters, because the detach listener finds the player by checking the
                // container's first child.
                viewHolder.mPlayerContainer.addView(videoView, 0);
            } else {
                SpecialDetailsAdapter01.ViewHolder viewHolder = (SpecialDetailsAdapter01.ViewHolder) itemView.getTag();
                videoController.addControlComponent(viewHolder.mPrepareView, true);
                Utils.removeViewFormParent(videoView);
                viewHolder.mPlayerContainer.addView(videoView, 0);
            }
            VideoViewManager.instance().add(videoView, "list");
            videoView.start();//开始播放视频
            // Recorded only after start(), so the next tap on this row hits the early return
            // above.
            playingPosition = position;
        }
    }

}
