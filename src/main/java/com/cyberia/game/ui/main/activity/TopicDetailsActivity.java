/*
 * Shows one forum post, chosen by the id passed to startAction, with its author, time, text, topic
 * name, vote counts, photo grid, optional video and comment list. initData sets up pull-to-refresh
 * and the comment list, then requests the details and the comments. The details callback stores
 * postDetails, and setData fills the views and starts the player when the post has a video. Votes
 * on the post or on a comment change the local bean and the views only inside the server's success
 * callback, and they set dataChanged, which onStop checks before it posts a refresh event. Draft
 * comment text lives in the page's tv_comment and is mirrored from the bottom-sheet editor.
 * replyCommentId decides whether a submission is a top-level comment or a reply.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.app.BaseAQctivity;
import com.cyberia.game.bean.PostDetailsBean;
import com.cyberia.game.bean.PostDetailsCommentBean;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.PostDetailsBeanCallBack;
import com.cyberia.game.interfaces.PostDetailsCommentCallBack;
import com.cyberia.game.ui.main.adapter.CommunityPhotoAdapter;
import com.cyberia.game.ui.main.adapter.TopicDetailsCommentAdapter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.CompleteView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.ErrorView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.GestureView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.TitleView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.VodControlView;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.MyBottomSheetDialog;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * Video playback follows this activity's lifecycle: it is paused in onPause, resumed in onResume
 * and released in onDestroy.
 */
public class TopicDetailsActivity extends BaseAQctivity<VideoView> {


    @BindView(R.id.img_user)
    CircleImageView img_user;
    @BindView(R.id.vip_icon)
    ImageView vip_icon;

    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.tv_topicName)
    TextView tv_topicName;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_zanNum)
    TextView tv_zanNum;
    @BindView(R.id.tv_stepOnNum)
    TextView tv_stepOnNum;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.player)
    VideoView mVideoView;
    /**
     * Stays null until a post with a video address arrives, and onBackPressed uses that null to
     * decide how back presses behave.
     */
    StandardVideoController videoController;


    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.img_zan)
    ImageView img_zan;
    @BindView(R.id.img_stepOn)
    ImageView img_stepOn;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Created in setList, which initData runs before requestComment, because the comment callback
     * writes into this adapter.
     */
    TopicDetailsCommentAdapter commentAdapter;

    /**
     * Null until the first details callback, so doZan and doStepOn return early when it is null.
     */
    PostDetailsBean postDetails;
    /**
     * Holds only the most recently created sheet, since showReplyDialog builds a new one each
     * time; submitComment cancels that latest one.
     */
    MyBottomSheetDialog replyDialog;
    /**
     * Set by every successful vote on the post or on a comment, and never reset, so onStop posts
     * its event on each stop after the first change.
     */
    boolean dataChanged = false;
    String topicId = "";
    /**
     * Alternates between "asc" and "desc" and is sent with every comment-list request.
     */
    String sortOrder = "asc";
    /**
     * Empty means the next submission is a top-level comment. It holds the target comment's id
     * while replying and is cleared after a successful submit.
     */
    String replyCommentId = "";
    String replyNickname = "";

    @Override
    public void initView() {
        // Reads the "id" extra that startAction puts in. If the extra is absent, getStringExtra
        // returns null, which replaces the empty default.
        topicId = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initData() {
        // Order matters: setList must come before requestComment, or the comment callback would
        // find no adapter.
        toRefresh();
        setList();
        requestDetails();
        requestComment();
    }

    @OnClick({R.id.tv_back, R.id.tv_topicName, R.id.ll_sort, R.id.ll_comment, R.id.img_zan, R.id.img_stepOn, R.id.tv_comment, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_sort:
                // Each tap flips the order, for example asc to desc, then swaps the label and icon
                // and reloads only the comment list with the new order.
                if (sortOrder.equals("asc")) {
                    sortOrder = "desc";
                    tv_sort.setText("倒序");
                    img_sort.setImageResource(R.mipmap.desc_icon);
                } else {
                    sortOrder = "asc";
                    tv_sort.setText("正序");
                    img_sort.setImageResource(R.mipmap.asc_icon);
                }
                requestComment();
                break;
            case R.id.img_zan:
                if (DataUtil.isLogin(this)) {
                    doZan();
                } else {
                    LoginActivity.startAction(this);
                }
                break;
            case R.id.img_stepOn:
                if (DataUtil.isLogin(this)) {
                    doStepOn();
                } else {
                    LoginActivity.startAction(this);
                }
                break;
            case R.id.ll_comment://发表评论
                if (DataUtil.isLogin(this)) {
                    // Clears the reply target and the draft, so this entry point always starts a
                    // fresh top-level comment with the plain hint.
                    replyCommentId = "";
                    replyNickname = "";
                    tv_comment.setHint("回复");
                    tv_comment.setText("");
                    showReplyDialog(replyNickname);
                } else {
                    LoginActivity.startAction(this);
                }
                break;
            case R.id.tv_comment:
                if (DataUtil.isLogin(this)) {
                    // Unlike the branch above, this keeps the existing draft text and only drops
                    // the reply target.
                    replyCommentId = "";
                    replyNickname = "";
                    showReplyDialog("");
                } else {
                    LoginActivity.startAction(this);
                }
                break;
            case R.id.tv_submit:
                if (DataUtil.isLogin(this)) {
                    // Submits whatever draft is in tv_comment. replyCommentId keeps its last
                    // value, so a draft typed as a reply is still sent as a reply.
                    submitComment(tv_comment.getText().toString().trim());
                } else {
                    LoginActivity.startAction(this);
                }
                break;
        }
    }

    /**
     * Builds the player controller from its prepare, complete, error, title, on-demand control and
     * gesture components, then attaches it and starts playback of the given address. The cover
     * thumbnail is requested through Glide from the same video address, with a grey placeholder.
     */
    private void initVideo(String videoUrl) {
        // 创建控制器

        videoController = new StandardVideoController(this);

        //noinspection all
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // setData only calls this after checking the same video object, so this branch is taken on
        // that path.
        if (postDetails.getForuminvit().getVideo() != null) {
            RequestBuilder<Drawable> load = Glide.with(this)
                    .load(postDetails.getForuminvit().getVideo().getVideo())
                    .placeholder(android.R.color.darker_gray);
            load.into(thumb);
        }
        videoController.addControlComponent(prepareView);
        videoController.addControlComponent(new CompleteView(this));//自动完成播放界面
        videoController.addControlComponent(new ErrorView(this));//错误界面

        TitleView titleView = new TitleView(this);//标题栏
        videoController.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        videoController.addControlComponent(vodControlView);
        // The volume button flips the player's mute state and swaps the icon to match, so the icon
        // always shows the state just set.
        vodControlView.setOnItemClickLitener(new VodControlView.setOnItemClickListener() {
            @Override
            public void onItemClick(ImageView iv_voice) {
                if (mVideoView.isMute()) {
                    iv_voice.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    mVideoView.setMute(false);
                } else {
                    iv_voice.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    mVideoView.setMute(true);
                }
            }
        });
        GestureView gestureControlView = new GestureView(this);//滑动控制视图
        videoController.addControlComponent(gestureControlView);
        //可以滑动调节进度
        videoController.setCanChangePosition(true);
        //设置标题
        titleView.setTitle("");

        videoController.setEnableInNormal(true);//普通模式下启用手势控制


        // The controller is attached before the address is set and start is called, so its
        // components receive the player's state changes from the start.
        mVideoView.setVideoController(videoController);
        mVideoView.setUrl(videoUrl); // 设置视频地址

        mVideoView.addOnStateChangeListener(mOnStateChangeListener);

        mVideoView.setMute(false);//是否静音
        mVideoView.setVolume(0.0f, 0.0f);//设置音量
        // Playback starts as soon as the details load, without waiting for a tap.
        mVideoView.start(); //开始播放


    }

    /**
     * Only logs the decoded video width and height once playback reaches the playing state;
     * player-mode changes are ignored.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYING) {
                int[] videoSize = mVideoView.getVideoSize();
                L.d("视频宽：" + videoSize[0]);
                L.d("视频高：" + videoSize[1]);
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    private void requestComment() {
        // Loads the comments for topicId in the current sortOrder. An empty list hides the
        // recycler and shows the empty view; otherwise the adapter's list is replaced. Both
        // branches end the loading state.
        DataRequestUtil.getInstance(mContext).forum_comment_list(topicId, sortOrder, new PostDetailsCommentCallBack() {
            @Override
            public void getCallBack(PostDetailsCommentBean bean) {
                if (bean.getList().size() == 0) {
                    rv_comment.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    rv_comment.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    commentAdapter.setList(bean.getList());
                    commentAdapter.notifyDataSetChanged();
                }
                loading.showContent();
            }
        });
    }

    private void requestDetails() {
        DataRequestUtil.getInstance(mContext).forum_article_detail(topicId, new PostDetailsBeanCallBack() {
            @Override
            public void getCallBack(PostDetailsBean bean) {
                // Stored before setData runs, because setData and the vote handlers read the field
                // rather than the callback argument.
                postDetails = bean;
                setData();
            }
        });
    }

    private void setData() {
        // Every view below is filled from this inner post object, so setData assumes the server
        // always returns it.
        PostDetailsBean.ForuminvitBean foruminvitBeanX = postDetails.getForuminvit();
        PostDetailsBean.ForuminvitBean.UserBean userX = foruminvitBeanX.getUser();
        // A missing user gets the default avatar and a blank name, and the VIP badge is only set
        // when a user exists.
        if (userX == null) {
            ImageLoaderUtils.displayRound(mContext, img_user, "", R.mipmap.avatar_default);
            tv_userName.setText("");
        } else {
            ImageLoaderUtils.displayRound(mContext, img_user, userX.getAvatar(), R.mipmap.avatar_default);
            tv_userName.setText(userX.getNickname());
        }
        if (userX != null) {
            DataUtil.setVipImageView(userX.getUser_level(), vip_icon, null);
        }

        // createtime is in seconds and is multiplied by 1000L into milliseconds, for example 1,000
        // s becomes 1,000,000 ms. The long literal makes the multiplication use long arithmetic.
        tv_time.setText(TimeUtil.formatData(TimeUtil.dateFormatMDHM, foruminvitBeanX.getCreatetime() * 1000L));
        tv_content.setText(foruminvitBeanX.getContent());
        // Wraps the theme name in hash marks, so "abc" is shown as "#abc#".
        tv_topicName.setText("#" + foruminvitBeanX.getThemename() + "#");
        tv_zanNum.setText(String.valueOf(foruminvitBeanX.getAgreeCount()));
        tv_stepOnNum.setText(String.valueOf(foruminvitBeanX.getDisagreeCount()));
        // When the count turns into the text "null", 0 is shown instead.
        tv_commentNum.setText(String.valueOf(foruminvitBeanX.getCommentCount()).equals("null") ? "0" : String.valueOf(foruminvitBeanX.getCommentCount()));
        // The video area is shown and the player started only when both the video object and its
        // address are present; otherwise the whole area is hidden.
        if (foruminvitBeanX.getVideo() != null && foruminvitBeanX.getVideo().getVideo() != null) {

            cl.setVisibility(View.VISIBLE);
            initVideo(foruminvitBeanX.getVideo().getVideo());
        } else {

            cl.setVisibility(View.GONE);
        }
        List<PostListBean.ListBean.ImgsBean> imgsBeanList = foruminvitBeanX.getImgs();
        // Photos fill a three-column grid. Each refresh that reruns setData builds a fresh adapter
        // instead of updating the old one.
        if (imgsBeanList.size() > 0) {
            rv_photo.setVisibility(View.VISIBLE);
            rv_photo.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayout.VERTICAL, false));
            BaseQuickAdapter<PostListBean.ListBean.ImgsBean, BaseViewHolder> adapter = new CommunityPhotoAdapter();
            adapter.addData(imgsBeanList);
            rv_photo.setAdapter(adapter);
        } else {
            rv_photo.setVisibility(View.GONE);
        }

        // These icons mirror the server's agreed and disagreed flags, and the same flags decide
        // whether the next tap sends a vote or a cancel.
        if (postDetails.getForuminvit().isAgreed()) {
            img_zan.setImageResource(R.mipmap.ic_new_game_comment_like_select);
        } else {
            img_zan.setImageResource(R.mipmap.ic_new_game_comment_like);
        }
        if (postDetails.getForuminvit().isDisagreed()) {
            img_stepOn.setImageResource(R.mipmap.nozan);
        } else {
            img_stepOn.setImageResource(R.mipmap.nozan_kong);
        }


    }

    private void setList() {
        rv_comment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A zero change duration stops the row from flashing when notifyItemChanged redraws it
        // after a vote.
        rv_comment.getItemAnimator().setChangeDuration(0);
        commentAdapter = new TopicDetailsCommentAdapter();
        commentAdapter.setHasStableIds(true);

        rv_comment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                    case R.id.img_user:
                        // Opens the profile of the commenter whose avatar was tapped, looked up by
                        // adapter position.
                        SelfPageActivity.startAction(mContext, commentAdapter.getData().get(position).getUser().getId(), false, "0");
                        break;
                    case R.id.tv_reply:
                        if (DataUtil.isLogin(TopicDetailsActivity.this)) {
                            // Records which comment is being answered, and by whom, so the dialog
                            // hint and the later submit both target that comment.
                            replyCommentId = String.valueOf(commentAdapter.getData().get(position).getId());
                            replyNickname = commentAdapter.getData().get(position).getUser().getNickname();
                            showReplyDialog(replyNickname);
                        } else {
                            LoginActivity.startAction(TopicDetailsActivity.this);
                        }

                        break;
                    case R.id.img_zan:
                        if (DataUtil.isLogin(TopicDetailsActivity.this)) {
                            doCommentZan(position);
                        } else {
                            LoginActivity.startAction(TopicDetailsActivity.this);
                        }
                        break;
                }
            }
        });
    }

    private void doCommentZan(int position) {
        // The row object is captured now because the list may be replaced by a reload before the
        // server answers.
        final PostDetailsCommentBean.ListBean item = commentAdapter.getData().get(position);
        // The row's current agreed flag picks the request: not agreed sends an agree, agreed sends
        // a cancel.
        if (!commentAdapter.getData().get(position).isAgreed()) {
            DataRequestUtil.getInstance(mContext).forum_appraisal_click_agree(commentAdapter.getData().get(position).getId(), new CommonCallBack() {
                @Override
                public void getCallBack() {
                    //点赞后更新数据
                    int index = commentAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        // For example, an agree count of 4 becomes 5, and the row is redrawn in
                        // place.
                        item.setAgree_count(item.getAgree_count() + 1);
                        item.setAgreed(true);
                        commentAdapter.notifyItemChanged(index);
                    }
                    dataChanged = true;
                }
            });
        } else {
            DataRequestUtil.getInstance(mContext).forum_appraisal_cancel_click_agree(commentAdapter.getData().get(position).getId(), new CommonCallBack() {
                @Override
                public void getCallBack() {
                    //取消点赞后更新数据
                    int index = commentAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        // For example, a count of 5 drops back to 4 and the agreed flag is
                        // cleared.
                        item.setAgree_count(item.getAgree_count() - 1);
                        item.setAgreed(false);
                        commentAdapter.notifyItemChanged(index);
                    }
                    dataChanged = true;
                }
            });
        }

    }

    private void doZan() {
        // Taps that come before the details have loaded do nothing.
        if (postDetails == null) {
            return;
        }
        // Toggles the post's agree. The flag, count and icon change only after the server
        // confirms, so a failed request leaves the screen unchanged. For example, 10 agrees become
        // 11 with the selected icon, and cancelling returns them to 10.
        if (!postDetails.getForuminvit().isAgreed()) {
            DataRequestUtil.getInstance(mContext).forum_click_agree(topicId, new CommonCallBack() {
                @Override
                public void getCallBack() {
                    //点赞后更新数据
                    postDetails.getForuminvit().setAgreed(true);
                    postDetails.getForuminvit().setAgreeCount(postDetails.getForuminvit().getAgreeCount() + 1);
                    tv_zanNum.setText(String.valueOf(postDetails.getForuminvit().getAgreeCount()));
                    img_zan.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                    dataChanged = true;
                }
            });
        } else {
            DataRequestUtil.getInstance(mContext).forum_cancel_click_agree(topicId, new CommonCallBack() {
                @Override
                public void getCallBack() {
                    //取消点赞后更新数据
                    postDetails.getForuminvit().setAgreed(false);
                    postDetails.getForuminvit().setAgreeCount(postDetails.getForuminvit().getAgreeCount() - 1);

                    tv_zanNum.setText(String.valueOf(postDetails.getForuminvit().getAgreeCount()));
                    img_zan.setImageResource(R.mipmap.ic_new_game_comment_like);
                    dataChanged = true;
                }
            });
        }

    }

    /**
     * Mirrors doZan for the disagree flag, count and icons, also with a guard on unloaded details.
     */
    private void doStepOn() {
        if (postDetails == null) {
            return;
        }
        if (!postDetails.getForuminvit().isDisagreed()) {
            DataRequestUtil.getInstance(mContext).forum_dis_agree(topicId, new CommonCallBack() {
                @Override
                public void getCallBack() {
                    //踩后更新数据
                    postDetails.getForuminvit().setDisagreed(true);
                    // For example, 3 disagrees become 4 and the filled icon is shown.
                    postDetails.getForuminvit().setDisagreeCount(postDetails.getForuminvit().getDisagreeCount() + 1);
                    tv_stepOnNum.setText(String.valueOf(postDetails.getForuminvit().getDisagreeCount()));
                    img_stepOn.setImageResource(R.mipmap.nozan);
                    dataChanged = true;
                }
            });
        } else {
            DataRequestUtil.getInstance(mContext).forum_cancel_dis_agree(topicId, new CommonCallBack() {
                @Override
                public void getCallBack() {
                    //取消踩后更新数据
                    postDetails.getForuminvit().setDisagreed(false);
                    postDetails.getForuminvit().setDisagreeCount(postDetails.getForuminvit().getDisagreeCount() - 1);
                    tv_stepOnNum.setText(String.valueOf(postDetails.getForuminvit().getDisagreeCount()));
                    img_stepOn.setImageResource(R.mipmap.nozan_kong);
                    dataChanged = true;
                }
            });
        }

    }

    /**
     * The single entry point that supplies the "id" extra read by initView.
     */
    public static void startAction(Context mContext, String id) {
        Intent intent = new Intent(mContext, TopicDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    /**
     * Checks login again because the page's submit path can reach here indirectly. Each call opens
     * a new bottom sheet whose editor is pre-filled with the page draft, with the cursor placed at
     * its end.
     */
    private void showReplyDialog(String nickname) {
        if (!DataUtil.isLogin(mContext)) {
            LoginActivity.startAction(this);
            return;
        }
        showSoftInput();
        replyDialog = new MyBottomSheetDialog(this, R.style.QMUI_Dialog_Action);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_send_comment, null);
        EditText commentEditText = ((EditText) view.findViewById(R.id.tv_comment));
        TextView tv_submit = view.findViewById(R.id.tv_submit);


        commentEditText.requestFocus();// 获取焦点
        tv_submit.setText("发表");

        replyDialog.setContentView(view);
        if (TextUtils.isEmpty(nickname)) {
            commentEditText.setHint("回复");
        } else {
            // With a reply target the hint carries the nickname, for example "回复" plus "Tom" gives
            // "回复Tom".
            commentEditText.setHint("回复" + nickname);
        }
        commentEditText.setText(tv_comment.getText().toString());
        // The cursor is only moved when there is text, so an empty editor keeps its default caret.
        if (commentEditText.length() > 0) {
            commentEditText.setSelection(commentEditText.length());
        }
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied back to the page's tv_comment, so closing the sheet without
                // sending keeps the draft for next time.
                tv_comment.setText(editable.toString());

            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches pass the trimmed text on; the real length rule lives in
                // submitComment.
                String trim = commentEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(nickname)) {
                    if (trim.length() >= 0) {
                        submitComment(trim);
                    } else {
                        ToastUtil.showToast("请输入回复评论");
                    }
                } else {
                    if (trim.length() >= 0) {
                        submitComment(trim);
                    } else {
                        ToastUtil.showToast("请输入评论");
                    }
                }
            }
        });
        // The sheet's content, hint, text and listeners are all set before it is shown.
        replyDialog.show();
    }

    private void submitComment(String trim) {
        // Text under five characters after trimming is rejected before any request. For example, "
        // hi  " becomes "hi", length 2. Length counts UTF-16 chars.
        if (trim.length() < 5) {
            ToastUtil.showToast("至少输入5个字");
            return;
        }
        // An empty replyCommentId posts a top-level comment, and a set one posts a reply. On
        // success the comments reload in the current order, the reply target and draft are reset,
        // and the sheet and keyboard are closed.
        DataRequestUtil.getInstance(mContext).forum_article_appraisal(topicId, trim, replyCommentId, new CommonCallBack() {
            @Override
            public void getCallBack() {
                ToastUtil.showToast("发表成功");
                requestComment();
                replyCommentId = "";
                replyNickname = "";
                tv_comment.setHint("回复");
                tv_comment.setText("");
                if (replyDialog != null) {
                    replyDialog.cancel();
                }
                hideSoftInput();
            }
        });

    }

    public void toRefresh() {
        // Only pull-down refresh is active; loading more is turned off.
        srl.setEnableLoadMore(false);
        srl.setEnableAutoLoadMore(true);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads both the post and the comments. finishRefresh runs right after the
                // requests are sent, not when they return.
                requestDetails();
                requestComment();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With a video present, back only closes the page when the controller is not locked.
        // Without a video, back always closes it.
        if (videoController != null) {
            if (!videoController.isLocked()) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses even if no video address was ever set, since the player view is bound from the
        // layout whether or not the post has a video.
        if (mVideoView != null) {
            mVideoView.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Releasing here frees the player once the activity is destroyed.
            mVideoView.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tells other screens to refresh the topic list only when a vote succeeded here; a new
        // comment alone does not set the flag.
        if (dataChanged) {
            EventBus.getDefault().post("话题列表刷新");
        }
    }
}
