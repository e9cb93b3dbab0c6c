/*
 * Plays a vertical, one-page-at-a-time list of game videos and overlays scrolling comment text
 * (danmaku) taken from the current video's comment list. When the fragment first becomes visible,
 * starData loads a cached video list or fetches the first page, and initRecyclerView builds the
 * adapter and a pager-style layout manager. Page callbacks call startPlay, which moves the single
 * shared VideoView into the selected page, starts it and rebuilds the danmaku context through
 * shezhi. Player state changes then load comments into danmaku and pause, resume or clear the
 * overlay. Pull-to-refresh, load-more and EventBus strings reload or extend mVideoList, which is
 * also published through Constants.Video_like.
 */
package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.app.BaseAFragment;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommentListCallBack;
import com.cyberia.game.interfaces.GameListCallBack;
import com.cyberia.game.ui.fragment.FootprintFragment;
import com.cyberia.game.ui.main.adapter.TikTokAdapter;
import com.cyberia.game.ui.main.videogame.commrntlist.CommentBottomSheetDialogFragment;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

// 竖直方向播放视频
public class NewVideoFragment extends BaseAFragment<VideoView> {
    /**
     * Page cursor for video-list requests. starData creates it at page 1 when there is no cached
     * list and at page 2 when there is one; refresh and the "zujiLike" event set it back to 1.
     */
    Pagination videoPagination;
    /**
     * Created in starData as Pagination(1, 200); passed to every comment-list request and handed
     * to the comment bottom sheet.
     */
    Pagination commentPagination;
    @BindView(R.id.mMyDanmakuView)
    DanmakuView mMyDanmakuView;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<GameInfo.GameListBean> mVideoList = new ArrayList<>();
    private TikTokAdapter mTikTokAdapter;
    private StandardVideoController mController;
    /**
     * Index of the page whose video is playing. It starts at 0, so the first onInitComplete plays
     * page 0; startPlay updates it after starting playback.
     */
    private int mCurPos;
    /**
     * Set to true by the "DouYinController" event when the user is logged in. While true,
     * onInitComplete does not start playback and onPageRelease does not release the player;
     * nothing in this class sets it back to false.
     */
    boolean liked = false;
    /**
     * Guard read by starData so its setup runs only on the first visible callback.
     */
    boolean dataStarted = false;
    private BaseDanmakuParser mParser;
    private DanmakuContext mContext;
    /**
     * Bound to the thread that constructs the fragment; here it is only used to drop pending
     * callbacks when the player reports state 5.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept in a field so startPlay can remove it before adding it again. Without that, each page
     * change would register one more copy. State 1 unmutes the player and state 3 logs visibility.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == 1) {
                videoView.setMute(false);
            }
            if (playState == 3) {
                Log.e("asdasdcasdas", "onPlayStateChanged: " + isVisibles());
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    /**
     * Appends the fetched page to mVideoList and publishes the same list object through
     * Constants.Video_like. When the list started empty, starData's earlier initRecyclerView call
     * returned early, so the adapter is first built here.
     */
    private void getvideo() {
        DataRequestUtil.getInstance(getActivity()).allGameVideoList("", videoPagination, new GameListCallBack() {
            @Override
            public void getCallBack(GameInfo gameInfo) {
                mVideoList.addAll(gameInfo.getGame_list());
                Constants.Video_like = mVideoList;
                initRecyclerView();
            }
        });
    }

    private void getUserInfo() {
        // The page number is captured before the asynchronous request, so the clear in the
        // callback reflects the page that was requested.
        final boolean firstPage = videoPagination.page == 1;
        DataRequestUtil.getInstance(getActivity()).allGameVideoList("", videoPagination, new GameListCallBack() {
            @Override
            public void getCallBack(GameInfo gameInfo) {
                if (firstPage) {
                    mVideoList.clear();
                }
                mVideoList.addAll(gameInfo.getGame_list());
                Constants.Video_like = mVideoList;
                // Passes the whole accumulated list, not just the new items, to the adapter. This
                // needs mTikTokAdapter to have been built by initRecyclerView already.
                mTikTokAdapter.addAllData(mVideoList);
            }
        });
    }

    private void initRecyclerView() {
        // With a null or empty list no adapter is created, and callers that use mTikTokAdapter
        // depend on a later call succeeding.
        if (mVideoList == null || mVideoList.size() <= 0) {
            return;
        }
        // Each call builds a new adapter and a new layout manager, replacing any earlier ones on
        // the RecyclerView.
        mTikTokAdapter = new TikTokAdapter(getActivity(), mVideoList, false);
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(
                getActivity(), OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mTikTokAdapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                //初始化完成
                if (!liked) {
                    startPlay(mCurPos);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the release of the playing page stops the player; recycling any other page
                // leaves the shared VideoView running.
                if (mCurPos == position) {
                    if (!liked) {
                        videoView.release();
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the page that is already playing must not restart it.
                if (mCurPos == position)
                    return;
                startPlay(position);
            }
        });
        mTikTokAdapter.setOnItemClickLitener(new TikTokAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick() {
                CommentBottomSheetDialogFragment bottomSheetDialogFragment = new CommentBottomSheetDialogFragment();
                // The sheet is configured from the current page's video: its comment topic id,
                // name and comment count, plus the shared comment pagination and the position.
                bottomSheetDialogFragment.setDjjType(mVideoList.get(mCurPos).getComment_topic_id(), mVideoList.get(mCurPos).getGame_name(), mVideoList.get(mCurPos).getGame_comment_num(), commentPagination, mCurPos);
                bottomSheetDialogFragment.show(getChildFragmentManager(), "");
            }
        });
    }

    private void loadData() {
        // Requests up to 200 comments for the playing video's topic and turns each one into a
        // danmaku. The list index i sets its delay.
        DataRequestUtil.getInstance(getActivity()).getCommentList(mVideoList.get(mCurPos).getComment_topic_id(), commentPagination, new CommentListCallBack() {
            @Override
            public void getCallBack(CommentInfo commentInfo) {
                for (int i = 0; i < commentInfo.getComment_list().size(); i++) {
                    String text = commentInfo.getComment_list().get(i).getContent();
                    // Long comments are cut to their first 21 characters; a 30-character comment
                    // keeps characters 0 to 20.
                    if (text.length() > 21) {
                        text = text.substring(0, 21);
                    }
                    addDanmaku(text, i);
                }
            }
        });
    }

    private void starData() {
        // Runs its setup only once per fragment. With no cached list the first page is fetched.
        if (!dataStarted) {
            // Reads the cached list stored under "sp_key_is_video". The result can be null, which
            // the check below replaces with an empty list.
            mVideoList = (List<GameInfo.GameListBean>) SPUtils.getSharedObjectData(getActivity(), "sp_key_is_video");
            // One VideoView is created and looped here, then moved between pages by startPlay
            // instead of being created per page.
            videoView = new VideoView(getActivity());
            videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
            videoView.setLooping(true);
            mController = new StandardVideoController(getActivity());
            // Sends an analytics event carrying the user's age, sex, level and username from
            // Constants.
            Map<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("age1", String.valueOf(Constants.age));
            dataMap.put("sex", Constants.sex);
            dataMap.put("level", Constants.level);
            dataMap.put("username", Constants.username);
            MobclickAgent.onEventObject(getActivity(), "BrowseHomeVideoPage", dataMap);


            videoView.setVideoController(mController);
            // Runs before the null check below; initRecyclerView returns on a null list, so a
            // missing cache is harmless here.
            initRecyclerView();

            commentPagination = new Pagination(1, 200);
            if (mVideoList == null) {
                mVideoList = new ArrayList<>();
            }

            if (mVideoList.size() == 0) {
                videoPagination = new Pagination(1, 20);
                getvideo();
            } else {
                Constants.Video_like = mVideoList;
                // With a cached list the adapter already holds its items, so the next request is
                // set to page 2 and addData scrolls to the top and redraws.
                videoPagination = new Pagination(2, 20);
                addData(null);
            }
            ToRefresh();
            // The visibility preference defaults to true and uses the same key that oNactionBtn0
            // toggles.
            boolean show = SPUtils.getSharedBooleanData(getActivity(), "sp_key_is_danmaku_view", true);
            if (show) {
                if (mMyDanmakuView != null) {
                    mMyDanmakuView.show();
                }
            } else {
                if (mMyDanmakuView != null) {
                    mMyDanmakuView.hide();
                }
            }
            // Added once inside the guard, this listener keeps the danmaku overlay in step with
            // the player. State 2 loads comments and state 5 cancels pending handler work before
            // the switch below clears the overlay.
            videoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    if (playState == 2) {
                        loadData();
                    } else if (playState == 5) {
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    switch (playState) {
                        case 0:
                            // Releasing the danmaku view here is recoverable because shezhi
                            // prepares it again on the next startPlay.
                            mMyDanmakuView.release();
                            break;
                        case 1:
                            if (mMyDanmakuView.isPrepared()) {
                                mMyDanmakuView.restart();
                            }
                            break;
                        case 3: //视频开始
                            if (mMyDanmakuView.isPrepared() && mMyDanmakuView.isPaused()) {
                                mMyDanmakuView.resume();
                            }
                            break;
                        case 4: //视频暂停
                            if (mMyDanmakuView.isPrepared()) {
                                mMyDanmakuView.pause();
                            }
                            break;
                        case 5:
                            mMyDanmakuView.clear();
                            mMyDanmakuView.clearDanmakusOnScreen();
                            break;
                        default:
                            break;
                    }

                }
            });
        }
        dataStarted = true;
    }

    private void startPlay(int position) {
        // Set on the VideoViewManager singleton, so the setting applies beyond this fragment.
        VideoViewManager.instance().setPlayOnMobileNetwork(false);

        // The holder is taken from the first attached child view, not looked up by position, so
        // this relies on the pager layout showing one page at a time.
        TikTokAdapter.VideoHolder viewHolder = (TikTokAdapter.VideoHolder)
                mRecyclerView.getChildAt(0).getTag();
        //每次播放视频时，都要将之前的video移除
        videoView.release();
        VideoUtils.removeViewFormParent(videoView);

        //最终要播放的url
        String playUrl = PreloadManager.getInstance(getActivity()).getPlayUrl(mVideoList.get(position).getVideo_url());
        L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
        videoView.setUrl(playUrl);
        // Attaches the page's own control view to the shared controller.
        mController.addControlComponent(viewHolder.mTikTokView, true);
        //将videoView添加到播放容器中
        viewHolder.mPlayerContainer.addView(videoView, 0);
        videoView.removeOnStateChangeListener(mOnStateChangeListener);
        videoView.addOnStateChangeListener(mOnStateChangeListener);

        videoView.start();
        // Updated after start so the position checks in onPageSelected and onPageRelease compare
        // against the page now playing.
        mCurPos = position;

        // Recreates mContext and re-prepares the danmaku view for every video; addDanmaku uses
        // mContext, so comments can only be added after the first startPlay.
        shezhi();
        // Keeps the overlay's paused state matched to the fragment's visibility at the moment
        // playback starts.
        if (isVisibles()) {
            if (mMyDanmakuView.isPrepared() && mMyDanmakuView.isPaused()) {
                mMyDanmakuView.resume();
            }

        } else {
            if (mMyDanmakuView.isPrepared()) {
                mMyDanmakuView.pause();
            }

        }
    }

    public void ToRefresh() {
        // 自动判断为加载更多
        refreshLayout.setEnableAutoLoadMore(true);

        // 拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新的操作
                videoPagination.page = 1;
                getUserInfo();
                refreshLayout.finishRefresh();
            }
        });

        // 继续加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only exceptions thrown while issuing the request reach the catch; anything that
                // fails later inside the asynchronous callback does not.
                try {
                    if (videoPagination.page == 2) {
                        getUserInfo();
                        refreshlayout.finishLoadMore(true);
                    } else {
                        getUserInfo();
                        refreshlayout.finishLoadMore(true);
                    }

                } catch (Exception e) {
                    refreshlayout.finishLoadMore(false);//刷新失败
                }
            }
        });
    }

    public void addDanmaku(String data, int i) {
        // The cache stuffer is set again on each call, on the context most recently built by
        // shezhi.
        mContext.setCacheStuffer(new SpannedCacheStuffer(), null); // 缓存
        // TYPE_SCROLL_RL matches the key used for the line limit and overlap settings in shezhi. This
        // relies on mContext, which shezhi creates in startPlay.
        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) {
            return;
        }
        danmaku.text = data;
        danmaku.padding = 15;
        danmaku.priority = 0;
        // Times are spaced by comment index, 1500 ms apart from the current time, so comment 0
        // shows at once and comment 2 at 3000 ms from now.
        danmaku.setTime(mMyDanmakuView.getCurrentTime() + 1500L * i);
        danmaku.textSize = 35;
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.WHITE;
        danmaku.borderColor = Color.TRANSPARENT;
        // The danmaku is added to the view prepared with the same mContext, so the line limit and
        // overlap rules apply to it.
        mMyDanmakuView.addDanmaku(danmaku);
    }

    /**
     * Scrolls back to the first page and redraws the adapter. This needs mTikTokAdapter, which
     * starData has built from a non-empty cached list before it calls this.
     */
    public void addData(View view) {
        mRecyclerView.scrollToPosition(0);
        mTikTokAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initData() {

    }

    /**
     * Registration lets posted strings reach onEventMainThread; any exception, for example from
     * registering twice, is caught so view setup continues.
     */
    @Override
    public void initView() {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Toggles overlay visibility and saves the new state under the key starData reads. If the view
     * is null, neither the view nor the preference changes.
     */
    public void oNactionBtn0() {
        boolean show = SPUtils.getSharedBooleanData(getActivity(), "sp_key_is_danmaku_view", true);
        if (show) {
            if (mMyDanmakuView != null) {
                mMyDanmakuView.hide();
                SPUtils.setSharedBooleanData(getActivity(), "sp_key_is_danmaku_view", false);
            }
        } else {
            if (mMyDanmakuView != null) {
                mMyDanmakuView.show();
                SPUtils.setSharedBooleanData(getActivity(), "sp_key_is_danmaku_view", true);
            }
        }
    }

    public void oNactionBtn1() {
        startActivity(new Intent(getActivity(), FootprintFragment.class));
    }

    /**
     * Null-guarded because videoView exists only after starData has run.
     */
    public void zanting() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void jixu() {
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscription made in initView so the bus no longer delivers events to
        // this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * EventBus calls this method, by its name, on the main thread for posted String events.
     * "DouYinController" likes the item when logged in or opens the login screen otherwise;
     * "zujiLike" reloads from the first page.
     */
    public void onEventMainThread(String string) {
        if ("DouYinController".equals(string)) {
            if (DataUtil.isLogin(getActivity())) {
                liked = true;
                mTikTokAdapter.setlike();
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if ("zujiLike".equals(string)) {
            videoPagination.page = 1;
            getUserInfo();
        }
    }

    public void shezhi() {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Caps right-to-left scrolling danmaku at 8 lines.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 8); // 滚动弹幕最大显示8行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Both scrolling and top-fixed danmaku types are marked in the overlap-prevention map.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        // A fresh context is created on each call, replacing the one addDanmaku used for the
        // previous video.
        mContext = DanmakuContext.create();
        mContext.setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                // 设置最大显示行数
                .setMaximumLines(maxLinesPair)
                // 设置是否禁止重叠
                .preventOverlapping(overlappingEnablePair);
        // The parser returns an empty collection, so only items added through addDanmaku ever
        // appear.
        mParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        // Drawing starts as soon as the view finishes preparing with the new parser and context.
        mMyDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                mMyDanmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {
            }
        });
        mMyDanmakuView.prepare(mParser, mContext);
        mMyDanmakuView.enableDanmakuDrawingCache(true);
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vertical_video, container, false);
    }

    /**
     * Runs on every visible change, but starData does its setup only the first time.
     */
    @Override
    protected void onFragmentVisibleChain(boolean visible) {
        super.onFragmentVisibleChain(visible);
        if (visible) {
            starData();
            Log.e("asdasdasdasdas", "onFragmentVisibleChange==true: " + visible);
        }
    }
}
