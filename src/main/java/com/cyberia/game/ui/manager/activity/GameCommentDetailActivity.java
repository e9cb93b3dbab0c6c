/*
 * Shows one game comment with its author, text, pictures and counters, above a paged list of its
 * replies, and lets a logged-in user like it, reply to it or reply to one of its replies. initView
 * reads the topic id from the intent and asks the presenter for the comment detail.
 * getCommentSuccess draws that detail through showData and only then requests the first reply
 * page, so replies are always loaded after the comment. One shared Pagination object tracks the
 * reply page: a refresh or a successful post resets it to page 1 and clears the adapter, load-more
 * advances it while the last response's more flag is 1, and a failed load steps it back. Closing
 * the screen by any route returns RESULT_OK to the caller.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.ReplyDetailBean;
import com.cyberia.game.bean.ReplyDetailInfo;
import com.cyberia.game.interfaces.CommentCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.ReplyCallBack;
import com.cyberia.game.ui.manager.adapter.CommentReplyAdapter;
import com.cyberia.game.ui.manager.contract.GameCommentDetailContract;
import com.cyberia.game.ui.manager.presenter.GameCommentDetailPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CircleImageView;
import com.cyberia.game.widget.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 游戏评论详情
 */
public class GameCommentDetailActivity extends BaseActivity<GameCommentDetailPresenter> implements GameCommentDetailContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.comment_item_logo)
    CircleImageView commentItemLogo;
    @BindView(R.id.comment_item_userName)
    TextView commentItemUserName;

    @BindView(R.id.tv_vonnt)
    TextView tv_vonnt;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.hg_icon)
    ImageView hgIcon;


    @BindView(R.id.comment_item_content)
    TextView commentItemContent;
    @BindView(R.id.comment_item_time)
    TextView commentItemTime;
    @BindView(R.id.comment_num_text)
    TextView commentNumText;
    @BindView(R.id.comment_like_img)
    ImageView commentLikeImg;
    @BindView(R.id.comment_like_text)
    TextView commentLikeText;
    @BindView(R.id.reply_list_view)
    MyListView replyListView;
    @BindView(R.id.comment_num_parent)
    LinearLayout commentNumParent;
    @BindView(R.id.like_num_parent)
    LinearLayout likeNumParent;
    @BindView(R.id.detail_page_do_comment)
    TextView detailPageDoComment;

    /**
     * Id of the comment whose detail and replies are loaded, taken from the "topicId" extra in
     * initView; it is also the target when posting a top-level reply.
     */
    String topicId = "";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    CommentReplyAdapter replyAdapter;
    /**
     * Page number and page size (10) sent with every reply-list request; the refresh, load-more,
     * failure and post handlers all change its page field in place.
     */
    Pagination pagination;
    /**
     * Last comment detail received; it stays null until getCommentSuccess, and the like handler
     * checks for that before doing anything.
     */
    CommentDetailBean commentDetail;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_hint)
    TextView imgHint;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_three_parent)
    RelativeLayout imgThreeParent;
    @BindView(R.id.pic_parent)
    LinearLayout pic_parent;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    /**
     * The detail is stored before showData so the like handler can use it, and the first reply
     * page is requested only after the header is filled.
     */
    @Override
    public void getCommentSuccess(CommentDetailBean commentDetail) {
        this.commentDetail = commentDetail;
        showData(commentDetail);
        mPresenter.getCommentList(topicId, pagination);
    }

    /**
     * With no comment to show the screen closes; the overridden finish still reports RESULT_OK.
     */
    @Override
    public void getCommentDetailFail() {
        finish();
    }

    /**
     * An empty or null first page shows the no-data view. Any other page is appended to the
     * adapter, so callers that restart from page 1 must clear the adapter first. The load-more
     * indicator ends as successful in both branches.
     */
    @Override
    public void getCommentListSuccess(ReplyDetailInfo replyDetailInfo) {
        this.replyDetailInfo = replyDetailInfo;
        if (pagination.page == 1 && (replyDetailInfo == null || replyDetailInfo.getComment_list().size() == 0)) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
            replyAdapter.addData(replyDetailInfo.getComment_list());
        }
        refreshLayout.finishLoadMore(true);
    }

    /**
     * Steps the page back so the next load-more asks for the same page again, for example page 3
     * fails, the page drops to 2, and the next load-more moves it back to 3. Page 1 is never
     * lowered.
     */
    @Override
    public void getCommentListFail() {
        refreshLayout.finishLoadMore(false);
        if (pagination.page > 1) {
            pagination.page--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_comment_detail;
    }

    @Override
    public void initView() {
        // Must be created before any request is made, because getCommentSuccess and the refresh
        // listeners read it.
        pagination = new Pagination(1, 10);
        topicId = getIntent().getStringExtra("topicId");
        String gameName = getIntent().getStringExtra("gameName");
        // An empty game name falls back to a fixed title string; the title's back action closes
        // the screen.
        showTitle(StringUtil.isEmpty(gameName) ? getString(R.string.yyplxq) : gameName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        replyAdapter = new CommentReplyAdapter(mContext);
        // Reply rows report their position through this callback, and showReplyDialog reads the
        // adapter item at that position.
        replyAdapter.setReplyCallBack(new ReplyCallBack() {
            @Override
            public void getCallBack(int position) {
                showReplyDialog(position);
            }
        });
        replyListView.setAdapter(replyAdapter);
        // The detail request comes first; replies follow from getCommentSuccess, and ToRefresh
        // only attaches the listeners.
        mPresenter.getCommentDetail(topicId);
        ToRefresh();
    }

    ReplyDetailInfo replyDetailInfo;

    /**
     * The reply counter and the bottom comment bar both open the top-level comment dialog. A like
     * is ignored until the detail has loaded, sends a user who is not logged in to the login
     * screen, and only shows a toast if me_like is already 1.
     */
    @OnClick({R.id.comment_num_parent, R.id.like_num_parent, R.id.detail_page_do_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_num_parent:
            case R.id.detail_page_do_comment:
                showCommentDialog();
                break;
            case R.id.like_num_parent:
                if (commentDetail == null) return;
                if (DataUtil.isLogin(mContext)) {
                    if (commentDetail.getMe_like() == 1) {
                        ToastUitl.showShort(getString(R.string.yynyjdgzl));
                        return;
                    }
                    DataRequestUtil.getInstance(mContext).likeComment(commentDetail.getId(), new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            // The like count is stored as a string: "12" becomes 13, and a missing
                            // or non-numeric value counts as 0 and becomes 1. The model and the
                            // views are updated locally without reloading, and setting me_like to
                            // 1 blocks a second like.
                            int num = 0;
                            try {
                                num = Integer.parseInt(commentDetail.getLike_count());
                            } catch (Exception e) {
                            }
                            commentDetail.setMe_like(1);
                            commentDetail.setLike_count((num + 1) + "");
                            commentLikeText.setText((num + 1) + "");
                            commentLikeImg.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                        }
                    });
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }


    /**
     * Does nothing; taps on a reply reach showReplyDialog through the adapter's ReplyCallBack.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Holds the most recent bottom sheet; each dialog method replaces it, and each send handler
     * dismisses whichever one is current.
     */
    private BottomSheetDialog dialog;

    //评论弹窗
    private void showCommentDialog() {
        // Posting needs a login; otherwise a new bottom sheet opens for a top-level reply to the
        // comment.
        if (!DataUtil.isLogin(mContext)) {
            startActivity(LoginActivity.class);
            return;
        }
        dialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText etComment = commentView.findViewById(R.id.dialog_comment_et);
        final Button btnComment = commentView.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(commentView);
        // The sheet behaviour comes from the content view's parent, which exists only after
        // setContentView. measure(0, 0) gives the view's natural height, and using it as the peek
        // height makes the sheet open showing the input and the button.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) commentView.getParent());
        commentView.measure(0, 0);
        mDialogBehavior.setPeekHeight(commentView.getMeasuredHeight());
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed empty text shows a toast and keeps the dialog open. Otherwise the dialog
                // closes and the text is posted against topicId, while the reply dialog passes a
                // reply's comment id and its own id instead.
                String content = etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    DataRequestUtil.getInstance(mContext).commentForComment(topicId, "", content, new CommentCallBack() {
                        @Override
                        public void getCallBack(String msg) {
                            // The reply counter is reply_count plus one: "4" shows "5", and an
                            // unparsable value shows "1". The replies are then cleared and
                            // reloaded from page 1 so the new reply appears.
                            int num = 0;
                            try {
                                num = Integer.parseInt(commentDetail.getReply_count());
                            } catch (Exception e) {
                            }
                            commentNumText.setText("" + (num + 1));
                            replyAdapter.clearData();
                            pagination.page = 1;
                            mPresenter.getCommentList(topicId, pagination);
                            showShortToast(getString(R.string.yyplcg));
                        }
                    });
                } else {
                    showShortToast(getString(R.string.yyplnrbnwk));
                }
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button turns highlighted only after more than two characters, but this is
                // only visual. The send handler accepts any non-empty trimmed text, so "ab" stays
                // grey yet can still be sent.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    btnComment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    btnComment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    //回复评论
    private void showReplyDialog(final int position) {
        // Uses the same login check as the comment dialog before opening a reply sheet.
        if (!DataUtil.isLogin(mContext)) {
            startActivity(LoginActivity.class);
            return;
        }
        dialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText etComment = commentView.findViewById(R.id.dialog_comment_et);
        final Button btnComment = commentView.findViewById(R.id.dialog_comment_bt);
        // The tapped row's item is cast to ReplyDetailBean, and the input hint names that reply's
        // author.
        final ReplyDetailBean replyDetail = (ReplyDetailBean) replyAdapter.getItem(position);
        etComment.setHint(getString(R.string.yyreplyk) + replyDetail.getUser_nickname() + getString(R.string.yykpl));
        dialog.setContentView(commentView);
        btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    // Sends the reply's comment id and the reply's own id. On success the reply
                    // list reloads from page 1, but the reply counter is left unchanged.
                    DataRequestUtil.getInstance(mContext).commentForComment(replyDetail.getComment_id(),
                            replyDetail.getId(), content, new CommentCallBack() {
                                @Override
                                public void getCallBack(String msg) {
                                    replyAdapter.clearData();
                                    pagination.page = 1;
                                    mPresenter.getCommentList(topicId, pagination);
                                    showShortToast(getString(R.string.yyhfcg));
                                }
                            });
                } else {
                    showShortToast(getString(R.string.yyhfnrbnwk));
                }
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same cosmetic threshold as the comment dialog: the button is highlighted
                // after more than two characters.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    btnComment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    btnComment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }


    /**
     * Fills the comment header from the detail; it is called once per successful detail load.
     */
    private void showData(final CommentDetailBean detail) {
        ImageLoaderUtils.displayRound(mContext, commentItemLogo, detail.getUser_icon(), R.mipmap.avatar_default);
        // Tapping the avatar opens the author's personal page with their user id.
        commentItemLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfPageActivity.startAction(mContext, detail.getUser_id(), false, "0");
            }
        });
        tv_vonnt.setText("(阅读" + detail.getView_count() + ")");
        commentItemUserName.setText(detail.getUser_nickname());
        DataUtil.setVipImageView(detail.getUser_level(), vipIcon, hgIcon);
        // After trimming, every space and newline is removed, not just those at the ends, so "good
        // game\n" displays as "goodgame".
        commentItemContent.setText(detail.getContent().trim().replace(" ", "").replace("\n", ""));
        // Long.decode accepts a decimal string, or hex with a 0x or # prefix, or octal with a
        // leading 0. The value is treated as seconds and multiplied by 1000 to get the
        // milliseconds that the relative-time text needs.
        long time = Long.decode(detail.getTime());
        commentItemTime.setText(TimeUtil.getDateCompareNow(time * 1000));
        commentNumText.setText(detail.getReply_count());
        commentLikeText.setText(detail.getLike_count());
        // The filled praise icon is shown only when me_like is 1.
        commentLikeImg.setImageResource(detail.getMe_like() == 1 ? R.mipmap.ic_comment_praise_select
                : R.mipmap.ic_comment_praise
        );
        // Each thumbnail's click handler captures this list and opens the preview at index 0, 1 or
        // 2 only if the list has that many images. The whole list is passed, so the viewer can
        // swipe to the other images.
        List<String> pic_list = detail.getPic_list();
        imgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pic_list.size() >= 1) {
                    ImagePreview.getInstance()
                            .setContext(GameCommentDetailActivity.this)
                            .setIndex(0)
                            .setImageList(pic_list)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });
        imgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pic_list.size() >= 2) {
                    ImagePreview.getInstance()
                            .setContext(GameCommentDetailActivity.this)
                            .setIndex(1)
                            .setImageList(pic_list)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });
        imgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pic_list.size() >= 3) {
                    ImagePreview.getInstance()
                            .setContext(GameCommentDetailActivity.this)
                            .setIndex(2)
                            .setImageList(pic_list)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            .start();
                }
            }
        });
        // A null or empty list hides the picture row. With one to three pictures, that many
        // thumbnails are loaded. With more than three, the first three load and the hint shows the
        // rest, so five pictures show "+2".
        if (pic_list == null || pic_list.size() <= 0) {
            pic_parent.setVisibility(View.GONE);
        } else {
            pic_parent.setVisibility(View.VISIBLE);
            switch (pic_list.size()) {
                case 1:
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThreeParent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, imgOne, pic_list.get(0), R.drawable.game_icon_default);

                    break;
                case 2:

                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThreeParent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, imgOne, pic_list.get(0), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, imgTwo, pic_list.get(1), R.drawable.game_icon_default);


                    break;
                case 3:
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThreeParent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, imgOne, pic_list.get(0), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, imgTwo, pic_list.get(1), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, imgThree, pic_list.get(2), R.drawable.game_icon_default);

                    break;
                default:
                    imgOne.setVisibility(View.VISIBLE);
                    imgTwo.setVisibility(View.VISIBLE);
                    imgThreeParent.setVisibility(View.VISIBLE);
                    imgHint.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, imgOne, pic_list.get(0), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, imgTwo, pic_list.get(1), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, imgThree, pic_list.get(2), R.drawable.game_icon_default);

                    imgHint.setText("+" + (pic_list.size() - 3));
                    break;
            }
        }
    }

    /**
     * Turns on auto load-more and attaches the listeners. A refresh clears the adapter, resets to
     * page 1 and requests again, and ends the refresh animation right away without waiting for the
     * response.
     */
    public void ToRefresh() {
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                replyAdapter.clearData();
                pagination.page = 1;
                mPresenter.getCommentList(topicId, pagination);
                refreshlayout.finishRefresh();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                try {
                    // Depends on the last reply response. Before any response arrives the read
                    // fails, and the catch ends load-more as failed. When more is 1, the page is
                    // advanced before the request, and getCommentListFail undoes that if it fails.
                    if (replyDetailInfo.getPaginated().getMore() == 1) {
                        pagination.page++;
                        mPresenter.getCommentList(topicId,pagination);
                    } else {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    refreshlayout.finishLoadMore(false);
                }

            }
        });
    }

    /**
     * The context must be an Activity, because it is cast to start the screen with request code
     * 1000. The topic id and game name travel as the "topicId" and "gameName" extras that initView
     * reads.
     */
    public static void startAction(Context context, String topicId, String gameName) {
        Intent intent = new Intent(context, GameCommentDetailActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("gameName", gameName);
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    /**
     * Every exit, including the back button and a failed detail load, reports RESULT_OK to the
     * caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
