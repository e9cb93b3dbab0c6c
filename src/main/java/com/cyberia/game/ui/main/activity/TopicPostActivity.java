/*
 * Shows the posts of one topic in a paged list with pull-to-refresh and load-more, and auto-plays
 * one shared VideoView inside the first fully visible row that has a video once scrolling stops.
 * startAction passes the topic id and title, initView reads them, and initData creates the page
 * state, wires the refresh listeners and the adapter, then makes the first request. Each
 * requestPostList releases and rebuilds the player and controller, adds list listeners and fetches
 * a page, whose callback replaces the adapter list on page 1 and appends to it otherwise. mCurPos
 * records which row holds the player, -1 meaning none, and both startPlay and releaseVideoView
 * keep it current.
 */
package com.cyberia.game.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.cyberia.game.R;
import com.cyberia.game.app.BaseAQctivity;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.interfaces.PostListCallBack;
import com.cyberia.game.ui.main.adapter.CommunityListAdapter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VideoUtils;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class TopicPostActivity extends BaseAQctivity<VideoView> {
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter position whose row currently hosts the player; -1 means no row does.
     */
    protected int mCurPos = -1;
    /**
     * Position the player was in when it last returned to idle.
     */
    protected int mLastPos;
    CommunityListAdapter mCommunityListAdapter;
    PostListBean postListBean;
    Pagination pagination;//分页数据
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.view_bottom)
    View view_bottom;//简介底部数据
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    String topicId = "";

    /**
     * The extra keys "topicID" and "topic" must match the ones initView reads.
     */
    public static void startAction(Context context, String windowingActivityID, String name) {
        Intent intent = new Intent(context, TopicPostActivity.class);
        intent.putExtra("topicID", windowingActivityID);
        intent.putExtra("topic", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_post;
    }

    @Override
    public void initView() {
        // If the extra is missing this becomes null, replacing the "" default.
        topicId = getIntent().getStringExtra("topicID");
        String topic = getIntent().getStringExtra("topic");
        tv_title.setText(topic);
    }

    @Override
    protected void initData() {
        // Order matters: pagination must exist before the refresh listeners or a request read it,
        // and setPostList must build the adapter before requestPostList, whose callback writes the
        // adapter's list.
        pagination = new Pagination(1, 20);
        toRefresh();
        setPostList();
        requestPostList();
        // Retrying from the loading view restarts from page 1, so its result replaces the list.
        loading.setRetryListener(new View.OnClickListener() {
            public void onClick(View v) {
                pagination.page = 1;
                requestPostList();
            }
        });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void releaseVideoView() {
        // Resetting mCurPos to -1 at the end lets the next startPlay run even for the position
        // that was just playing.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // 恢复竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    private void requestPostList() {
        // A previous player is released before a new one replaces it, so only one instance stays
        // active.
        if (mVideoView != null) {
            releaseVideoView();
        }
        mVideoView = new VideoView<>(this);
        mVideoView.setEnableAudioFocus(true);
        mVideoView.setLooping(true);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {

            @Override
            public void onPlayStateChanged(int playState) {
                // When playback returns to idle the player is pulled out of its row and the
                // position moves from mCurPos to mLastPos.
                if (playState == VideoView.STATE_IDLE) {
                    VideoUtils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(this);
        mErrorView = new ErrorView(this);
        mController.addControlComponent(mErrorView);
        // Rotation on fullscreen is turned off in the controller.
        mController.setEnableOrientation(false);
        mVideoView.setVideoController(mController);
        rv_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // On detach, only rows with a player container are checked; if the detaching row
                // holds the player and it is not fullscreen, playback is released.
                FrameLayout frameLayout = view.findViewById(R.id.player_container);
                if (frameLayout == null) {
                    return;
                }
                View v = frameLayout.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        DataRequestUtil.getInstance(mContext).getforum_article_list(topicId, pagination, new PostListCallBack() {
            @Override
            public void getCallBack(PostListBean bean) {
                postListBean = bean;
                // Page 1 replaces the list and picks the empty or content state; e.g. a first page
                // with 0 posts shows the empty view, one with 20 shows content. Later pages are
                // appended without changing that state.
                if (pagination.page == 1) {
                    mCommunityListAdapter.mList = bean.getList();
                    mCommunityListAdapter.notifyDataSetChanged();
                    if (mCommunityListAdapter.mList.size() == 0) {
                        loading.showEmpty();
                    } else {
                        loading.showContent();
                    }
                } else {
                    mCommunityListAdapter.mList.addAll(bean.getList());
                    mCommunityListAdapter.notifyDataSetChanged();
                }
                // A more flag of 1 hides the bottom footer; any other value shows it as the end of
                // the list.
                if (bean.getPagination().getMore() == 1) {
                    view_bottom.setVisibility(View.GONE);
                } else {
                    view_bottom.setVisibility(View.VISIBLE);
                }
                srl.finishLoadMore(true);
            }

            @Override
            public void onFail() {
                srl.finishLoadMore(false);
                // Rolls the page back so the next load-more asks for the same page again: a failed
                // page 3 drops to 2, and the next load-more raises it back to 3. Page 1 is never
                // decremented.
                if (pagination.page > 1) {
                    pagination.page--;
                }
            }
        });
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Scans the attached rows in order and starts the first whose player container is
            // fully visible and whose post has a video URL; if none qualifies, the player is
            // paused.
            private void autoPlayVideo(RecyclerView view) {
                if (view == null) {
                    return;
                }
                int count = view.getChildCount();
                L.d("ChildCount:" + count);
                boolean canPlay = false;
                for (int i = 0; i < count; i++) {
                    View itemView = view.getChildAt(i);
                    if (itemView == null) {
                        continue;
                    }
                    // Relies on each row's tag being a VideoHolder or null; rows with no tag are
                    // skipped.
                    CommunityListAdapter.VideoHolder holder = (CommunityListAdapter.VideoHolder) itemView.getTag();
                    Rect rect = new Rect();
                    if (holder == null) {
                        continue;
                    }
                    holder.mPlayerContainer.getLocalVisibleRect(rect);
                    int videoHeight = holder.mPlayerContainer.getHeight();
                    // Fully visible means the visible rect spans the whole container: for a
                    // 300px-high container, top 0 and bottom 300; a row clipped at the top gives
                    // top greater than 0.
                    if (rect.top == 0 && rect.bottom == videoHeight) {
                        if (mCommunityListAdapter.mList.get(holder.mPosition).getVideo() != null) {
                            if (mCommunityListAdapter.mList.get(holder.mPosition).getVideo().getVideo() != null) {
                                startPlay(holder.mPosition);
                                canPlay = true;
                                break;
                            }
                        }
                    }
                }
                if (!canPlay) {
                    mVideoView.pause();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Auto-play is only tried once scrolling has come to rest, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }
        });
    }

    /**
     * 论坛列表
     */
    private void setPostList() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(mLinearLayoutManager);
        // A change duration of 0 removes the change animation when rows are updated.
        rv_list.getItemAnimator().setChangeDuration(0);
        mCommunityListAdapter = new CommunityListAdapter(new ArrayList<>(), this, getWindowManager().getDefaultDisplay().getWidth(), true);
        mCommunityListAdapter.setHasStableIds(true);
        // The adapter starts empty; the first page arrives through the request callback.
        rv_list.setAdapter(mCommunityListAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Uses the same "list" tag that startPlay registers the player under with
            // VideoViewManager.
            Utils.release(mVideoView, "list");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume follow the activity lifecycle so the video never plays while the screen
        // is in the background.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // rl_back is the only view bound to this method, so the id check just finishes the
        // activity.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    protected void startPlay(int position) {
        // Rows without a video or video URL are ignored; asking for the row already playing does
        // nothing, and any other playing row is released first.
        if (mCommunityListAdapter.mList.get(position).getVideo() == null) {
            return;
        }
        if (mCommunityListAdapter.mList.get(position).getVideo().getVideo() == null) {
            return;
        }
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        String disPlayVideo = mCommunityListAdapter.mList.get(position).getVideo().getVideo();
        // The URL is set before the row lookup, so if the row is not laid out the method returns
        // with the URL set but the player neither attached nor started.
        mVideoView.setUrl(disPlayVideo); //设置视频地址
        View itemView = mLinearLayoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        CommunityListAdapter.VideoHolder holder = (CommunityListAdapter.VideoHolder) itemView.getTag();
        //把列表中预置的PrepareView添加到控制器中，注意isPrivate此处只能为true。
        mController.addControlComponent(holder.mPrepareView, true);
        // A view that already has a parent cannot be added to another one, so the player is
        // detached from its old row first.
        VideoUtils.removeViewFormParent(mVideoView);
        holder.mPlayerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager以便在别的页面也能操作它
        VideoViewManager.instance().add(mVideoView, "list");
        mVideoView.start();
        // Recorded last, only after playback has actually started in this row.
        mCurPos = position;
    }

    public void toRefresh() {
        // Auto load-more fires the load-more listener as the list nears its end.
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and ends the refresh animation at once, without
                // waiting for the response.
                pagination.page = 1;
                requestPostList();
                refreshLayout.finishRefresh();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If no response has arrived yet there is no more flag to read, so page 1 is
                // requested again.
                if (postListBean == null) {
                    pagination.page = 1;
                    requestPostList();
                    return;
                }
                try {
                    // A more flag of 1 advances one page and requests it; otherwise the footer is
                    // set to no more data. Any exception, e.g. a missing pagination object, ends
                    // the load as failed.
                    if (postListBean.getPagination().getMore() == 1) {
                        pagination.page++;
                        requestPostList();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
