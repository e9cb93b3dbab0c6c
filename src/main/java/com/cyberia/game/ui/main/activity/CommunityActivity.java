/*
 * Shows a paged list of community posts with a row of topic tags above it, and plays one post
 * video at a time inside the list. initView wires up the title bar, pull-to-refresh and load-more,
 * the list adapter and a single shared VideoView. It then asks the presenter for page one of the
 * posts and for the topic list, and the presenter answers through the Success and Finl callbacks.
 * The pagination object is shared by refresh, load-more, the event handler and those callbacks,
 * which reset, raise or lower its page. When scrolling stops, the player moves into the first
 * fully visible row that has a video URL; a row leaving the window or a new start releases it.
 */
package com.cyberia.game.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.L;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.bean.TopicListBean;
import com.cyberia.game.ui.main.adapter.CommunityListAdapter;
import com.cyberia.game.ui.main.contract.CommunityContract;
import com.cyberia.game.ui.main.presenter.CommunityPresenter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VideoUtils;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class CommunityActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View {

    /**
     * Views assigned by CommunityActivity_ViewBinding from the layout ids.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_circle)
    com.zhy.view.flowlayout.TagFlowLayout rv_circle;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.view_bottom)
    View view_bottom;

    /**
     * Page number and page size sent with every post-list request. It is created in initView as
     * page 1 with 20 per page. Refresh and the event handler reset it to 1, load-more raises it,
     * and the failure callback lowers it.
     */
    Pagination pagination;

    /**
     * The title's back action finishes the activity. The right icon opens SubmitTopicActivity for
     * a logged-in user and the login screen otherwise.
     */
    private void initTitle() {
        showTitle("游戏圈子", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        showRightImageView(R.mipmap.fabu_icon, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (DataUtil.isLogin(CommunityActivity.this)) {
                    startActivity(new Intent(CommunityActivity.this, SubmitTopicActivity.class));
                } else {
                    LoginActivity.startAction(CommunityActivity.this);
                }
            }
        });
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void releaseVideoView() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        currentPlayPosition = -1;
    }

    //设置播放器
    protected VideoView videoView;
    /**
     * -1 means no row holds the player; otherwise it is the adapter position whose container the
     * player was added to.
     */
    protected int currentPlayPosition = -1;
    /**
     * Written only when the player reports state 0, from the position that owned it just before.
     */
    protected int lastPlayPosition;
    protected StandardVideoController videoController;
    protected ErrorView errorView;
    /**
     * Builds the one VideoView reused by every row, with looping and audio focus on, and a
     * controller with an error view and orientation handling off. Nothing is loaded here; rows
     * receive the player only through startPlay.
     */
    private void requestPostList() {
        videoView = new VideoView(this);
        videoView.setEnableAudioFocus(true);
        videoView.setLooping(true);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // State 0 detaches the player from its row and clears the owning position after
                // saving it in lastPlayPosition. State 1 mutes the player.
                if (playState == 0){
                    VideoUtils.removeViewFormParent(videoView);
                    lastPlayPosition = currentPlayPosition;
                    currentPlayPosition = -1;
                }else if (playState == 1){
                    videoView.setMute(true);
                }
            }
        });

        videoController = new StandardVideoController(this);
        errorView = new ErrorView(this);
        videoController.addControlComponent(errorView);

        videoController.setEnableOrientation(false);

        videoView.setVideoController(videoController);

        // Only a detached row whose player container has the shared player as its first child
        // causes a release, and not while fullscreen.
        rv_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                FrameLayout playerContainer = view.findViewById(R.id.player_container);

                if (playerContainer != null) {
                    View v = playerContainer.getChildAt(0);
                    if (v != null && v == videoView && !videoView.isFullScreen()) {
                        releaseVideoView();
                    }
                }

            }
        });

        // Auto-play is tried only once scrolling settles, not on every scroll frame.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }
        });

    }

    /**
     * Scans the attached children top to bottom and plays the first one whose player container is
     * fully visible and whose post has a video URL. Fully visible means the local visible rect
     * runs from 0 to the container height: for a 200 px container, top 0 and bottom 200 qualifies,
     * while bottom 150 (cut off) does not. If no row qualifies, the player is paused rather than
     * released.
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        int childCount = recyclerView.getChildCount();
        L.d("ChildCount:" + childCount);
        boolean findVideoView = false;
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            if (view != null) {
                // The row's tag is read as a VideoHolder; rows with a null tag are skipped.
                CommunityListAdapter.VideoHolder videoHolder = (CommunityListAdapter.VideoHolder) view.getTag();
                Rect rect = new Rect();
                if (videoHolder != null) {
                    videoHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int videoHeight = videoHolder.mPlayerContainer.getHeight();
                    if (rect.top == 0 && rect.bottom == videoHeight && adapter.mList.get(videoHolder.mPosition).getVideo() != null && adapter.mList.get(videoHolder.mPosition).getVideo().getVideo() != null) {
                        startPlay(videoHolder.mPosition);
                        findVideoView = true;
                        break;
                    }
                }
            }
        }
        if (!findVideoView) {
            videoView.pause();
        }
    }

    /**
     * Moves the shared player into the row at position and starts it. Posts without a video URL
     * are ignored.
     */
    protected void startPlay(int position) {

        if (adapter.mList.get(position).getVideo() != null && adapter.mList.get(position).getVideo().getVideo() != null) {

            // A request for the row that is already playing does nothing, unless the player is in
            // state 4, in which case it is set up and started again.
            if (currentPlayPosition == position && videoView.getCurrentPlayState() != 4) {
                return;
            }

            //当此时有视频正在播放时
            if (currentPlayPosition != -1) {
                releaseVideoView();
            }

            // The URL is set before the row view is looked up. If that row is not laid out, the
            // method returns with the URL set and currentPlayPosition at -1.
            String playUrl = adapter.mList.get(position).getVideo().getVideo();
            videoView.setUrl(playUrl);

            View itemView = layoutManager.findViewByPosition(position);

            if (itemView == null) return;
            CommunityListAdapter.VideoHolder videoHolder = (CommunityListAdapter.VideoHolder) itemView.getTag();
            // The row's prepare view is added to the controller as a control component.
            videoController.addControlComponent(videoHolder.mPrepareView, true);


            // A view can have only one parent, so the player is detached first. It is then added
            // at index 0, which is where the detach listener looks for it.
            VideoUtils.removeViewFormParent(videoView);

            videoHolder.mPlayerContainer.addView(videoView, 0);

            // Registered under the "list" tag, the same tag onDestroy passes to Utils.release.
            VideoViewManager.instance().add(videoView, "list");

            Log.e("wqwdqwdqw","startPlay1: "+videoView.getCurrentPlayState());
            Log.e("wqwdqwdqw","startPlay2: "+videoView.getCurrentPlayerState());
            videoView.start();

            // Recorded only after start, so the early returns leave the owning position unchanged.
            currentPlayPosition = position;
        }

    }

    CommunityListAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Builds the list with a linear layout manager, which startPlay later uses to find row views,
     * and an adapter that starts empty and is given the display width. Change animations get zero
     * duration and stable ids are on.
     */
    private void setPostList() {
        layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.getItemAnimator().setChangeDuration(0);
        adapter = new CommunityListAdapter(new ArrayList<>(), this, getWindowManager().getDefaultDisplay().getWidth(), false);
        adapter.setHasStableIds(true);

        rv_list.setAdapter(adapter);
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_community;
    }

    /**
     * pagination exists before the refresh listeners and the first request use it. The adapter is
     * set before the first success callback fills it. The EventBus registration made here is
     * undone in onDestroy.
     */
    @Override
    public void initView() {
        initTitle();
        EventBus.getDefault().register(this);
        pagination = new Pagination(1, 20);
        toRefresh();
        setPostList();
        requestPostList();
        mPresenter.getforum_article_list("", pagination);
        mPresenter.forum_get_theme();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Playback follows the activity lifecycle: pause on onPause, resume on onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player through the "list" tag used in startPlay and unregisters from
        // EventBus before the superclass teardown.
        if (videoView != null) {
            Utils.release(videoView, "list");
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * EventBus delivers String events here on the main thread. Only the one matching string
     * reloads page 1 of the posts.
     */
    public void onEventMainThread(String str) {
        if ("话题列表刷新".equals(str)) {
            pagination.page = 1;
            mPresenter.getforum_article_list("", pagination);
        }
    }


    /**
     * 下拉刷新与上拉加载
     */
    public void toRefresh() {
        srl.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Refresh asks for page 1 and closes the refresh indicator at once, without waiting for
        // the response.
        srl.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                pagination.page = 1;
                mPresenter.getforum_article_list("", pagination);
                refreshLayout.finishRefresh();
            }
        });
        srl.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no page received yet, load-more asks for page 1 again. An exception while
                // reading the more flag, for example a null pagination, ends the load as failed.
                if (lastPostList == null) {
                    pagination.page = 1;
                    mPresenter.getforum_article_list("", pagination);
                } else {
                    try {
                        // A more value of 1 advances to the next page; any other value ends
                        // paging. The load ends when the page arrives or fails.
                        if (lastPostList.getPagination().getMore() == 1) {
                            pagination.page++;
                            mPresenter.getforum_article_list("", pagination);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }
                    } catch (Exception e) {
                        refreshLayout.finishLoadMore(false);
                    }

                }

            }

        });
    }

    /**
     * A failed topic-list request shows the loading layout's empty state.
     */
    @Override
    public void getforum_get_themeFinl() {
        loading.showEmpty();
    }

    /**
     * Each topic appears as a tag with its theme name wrapped in '#'. Tapping a tag opens
     * TopicPostActivity with that topic's id and theme name, taken from the same list by position.
     */
    @Override
    public void getforum_get_themeSuccess(TopicListBean bean) {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        rv_circle.setAdapter(new TagAdapter<TopicListBean.ListBean>(bean.getList()) {

            @Override
            public View getView(FlowLayout parent, int position, TopicListBean.ListBean str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_circle, rv_circle, false);
                tv.setText("#" + str.getThemename() + "#");
                return tv;
            }
        });
        rv_circle.setOnTagClickListener(new com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TopicPostActivity.startAction(mContext,
                        String.valueOf(((TopicListBean.ListBean) bean.getList().get(position)).getId()),
                        ((TopicListBean.ListBean) bean.getList().get(position)).getThemename());
                return false;
            }
        });
    }

    /**
     * Last successful post page. load-more reads its more flag to decide whether another page
     * exists, and null means no page has arrived yet.
     */
    PostListBean lastPostList;

    @Override
    public void getforum_article_listFinl() {
        srl.finishLoadMore(false);
        // A failed later page is requested again and the rows shown stay; a failed first page
        // shows the empty state.
        if (pagination.page > 1) {
            pagination.page--;
        } else {
            loading.showEmpty();
        }
    }

    /**
     * Page 1 takes the bean's list as the adapter list, so later pages append into that same list.
     * On page 1, an empty list shows ll_empty and hides view_bottom. Otherwise view_bottom shows
     * only when more is not 1: 20 rows with more 1 hide it, while more 0 shows it because page 1
     * is also the last. Both branches end the load-more and show the content.
     */
    @Override
    public void getforum_article_listSuccess(PostListBean bean) {
        lastPostList=bean;
        if (pagination.page == 1) {
            adapter.mList = bean.getList();
            adapter.notifyDataSetChanged();
            if (adapter.mList.size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                view_bottom.setVisibility(View.GONE);
            } else {
                ll_empty.setVisibility(View.GONE);
                if (bean.getPagination().getMore() == 1) {
                    view_bottom.setVisibility(View.GONE);
                } else {
                    view_bottom.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.mList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
        srl.finishLoadMore(true);
        loading.showContent();
    }
}
