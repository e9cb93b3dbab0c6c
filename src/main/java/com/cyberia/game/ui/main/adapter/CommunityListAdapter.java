/*
 * Binds a list of community posts to feed rows, each showing author, relative time, collapsible
 * text, an optional video thumbnail, a three-column photo grid, the first comment and
 * agree/disagree counters. The adapter keeps the caller's list as its backing store. addData and
 * updata append to it and announce the inserted range, while the vote callbacks edit an item in
 * place and rebind it. onCreateViewHolder always builds a VideoHolder, which onBindViewHolder
 * fills and wires: taps on the row, video card and photo grid open the post details, and vote taps
 * pass a login check before any request is sent.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.PostListBean.ListBean;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.activity.TopicDetailsActivity;
import com.cyberia.game.ui.main.activity.TopicPostActivity;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView01;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, tapping the topic name opens the post details rather than the topic's post list.
     */
    private boolean isityAndPost;
    /**
     * This is the caller's list itself, not a copy, so anything that changes it from outside must
     * also call a notify method to keep row positions in step.
     */
    public List<ListBean> mList;
    private OnItemChildClickListener mOnItemChildClickListener;
    Context context;
    /**
     * Width in pixels given to the content text of each row.
     */
    int itemWidth;

    /**
     * Touch-down point and last accepted tap time for the photo-grid tap detection; they are
     * fields on the adapter, so every row shares one set.
     */
    float touchDownX;
    float touchDownY;
    long lastClickTime = System.currentTimeMillis();
    private String tag;

    public CommunityListAdapter(List<ListBean> list, Context context, int w,boolean isityAndPost) {
        this.context = context;
        this.mList = list;
        itemWidth = w;
        this.isityAndPost = isityAndPost;
    }

    /**
     * Reads a single frame from a video URL with MediaMetadataRetriever and empty request headers;
     * getFrameAtTime with no time argument returns a frame the retriever picks itself. An
     * IllegalArgumentException from the source is printed and turns into a null result, and the
     * retriever is released in finally on both paths. The read runs on the calling thread.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return null;
    }

    /**
     * Appends to the shared list. The insertion starts at the old size, which is the index of the
     * first appended item.
     */
    public void addData(List<ListBean> list) {
        // For example, with 10 items and 5 appended, the announced range covers positions 10 to
        // 14.
        int size = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids arrive as strings, and a value that is not a plain decimal number makes parseLong
        // throw NumberFormatException.
        return Long.parseLong(mList.get(position).getId());
    }

    public String getTag() {
        return tag;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        final ListBean bean = mList.get(mPosition);
        // The cast holds because onCreateViewHolder creates only VideoHolder instances.
        final VideoHolder videoHolder = (VideoHolder) holder;
        videoHolder.tv_content.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListBean.UserBean user = bean.getUser();
        // With no user, the avatar gets an empty URL and the default avatar resource, and the name
        // is cleared so a recycled row does not keep the previous author.
        if (user == null) {
            ImageLoaderUtils.displayRound(context, videoHolder.img_user, "", R.mipmap.avatar_default);
            videoHolder.tv_userName.setText("");
        } else {
            ImageLoaderUtils.displayRound(context, videoHolder.img_user, user.getAvatar(), R.mipmap.avatar_default);
            videoHolder.tv_userName.setText(user.getNickname());
        }
        if (user != null) {
            DataUtil.setVipImageView(user.getUser_level(), videoHolder.vip_icon, null);
        } else {
            videoHolder.vip_icon.setImageDrawable(null);
        }
        // createtime is multiplied by 1000 to get milliseconds, and the long literal keeps the
        // product from overflowing int for values around 1.7 billion.
        String time = TimeUtil.getDateCompareNow(bean.getCreatetime() * 1000L);
        videoHolder.tv_time.setText(time);
        videoHolder.tv_content.setText(bean.getContent());
        // Trimmed text longer than 100 characters starts collapsed to three lines with the 更多
        // toggle shown. For example, 150 characters shows three lines, while 80 characters hides
        // the toggle and allows up to 500 lines. Every bind resets this state, so a reused row
        // never starts expanded.
        if (videoHolder.tv_content.getText().toString().trim().length() > 100) {
            videoHolder.ll_more.setVisibility(View.VISIBLE);
            videoHolder.tv_content.setMaxLines(3);
            videoHolder.tv_more.setText("更多");
            videoHolder.img_more.setImageResource(R.mipmap.zkgd_icon);
        } else {
            videoHolder.ll_more.setVisibility(View.GONE);
            videoHolder.tv_content.setMaxLines(500);
        }
        videoHolder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's current state is read back from its own label. 更多 means collapsed,
                // so the tap expands the text and switches the label and icon to 收起; any other
                // label collapses it again.
                if ("更多".equals(videoHolder.tv_more.getText().toString().trim())) {
                    videoHolder.tv_content.setMaxLines(500);
                    videoHolder.tv_more.setText("收起");
                    videoHolder.img_more.setImageResource(R.mipmap.sq_icon);
                } else {
                    videoHolder.tv_content.setMaxLines(3);
                    videoHolder.tv_more.setText("更多");
                    videoHolder.img_more.setImageResource(R.mipmap.zkgd_icon);
                }
            }
        });
        // The video card is shown only when both the video object and its URL are present; every
        // other case hides it so a recycled row does not show the previous video.
        if (bean.getVideo() != null) {
            if (bean.getVideo().getVideo() != null) {
                // A video wider than tall fills the row width with 15dp side margins, and tall or
                // square videos get a 110dp-wide card. For example, 1920x1080 takes the full
                // width, while 720x1280 and 1000x1000 both get 110dp.
                if (bean.getVideo().getWidth() > bean.getVideo().getHeight()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.leftMargin = DisplayUtil.dip2px(15);
                    params.rightMargin = DisplayUtil.dip2px(15);
                    params.topMargin = DisplayUtil.dip2px(10);
                    videoHolder.cv_video.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(110), LinearLayout.LayoutParams.MATCH_PARENT);
                    params.leftMargin = DisplayUtil.dip2px(15);
                    params.topMargin = DisplayUtil.dip2px(10);
                    videoHolder.cv_video.setLayoutParams(params);
                }
                // The video URL itself is handed to Glide for the thumbnail, with a grey
                // placeholder until it loads.
                Glide.with(videoHolder.mThumb.getContext())
                        .load(bean.getVideo().getVideo())
                        .placeholder(android.R.color.darker_gray)
                        .into(videoHolder.mThumb);
                videoHolder.cv_video.setVisibility(View.VISIBLE);
            } else {
                videoHolder.cv_video.setVisibility(View.GONE);
            }
        } else {
            videoHolder.cv_video.setVisibility(View.GONE);
        }
        List<ListBean.ImgsBean> imgs = bean.getImgs();
        // imgs must not be null here. Each bind builds a new three-column grid manager and a new
        // photo adapter, so the grid never keeps photos from an earlier post.
        if (imgs.size() > 0) {
            videoHolder.rv_photo.setVisibility(View.VISIBLE);
            videoHolder.rv_photo.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            CommunityPhotoAdapter communityPhotoAdapter = new CommunityPhotoAdapter();
            communityPhotoAdapter.addData(imgs);
            videoHolder.rv_photo.setAdapter(communityPhotoAdapter);
        } else {
            videoHolder.rv_photo.setVisibility(View.GONE);
        }

        // Only the first comment is previewed, and the badge image is shown only when isIsGodCom
        // is true.
        if (bean.getComments().size() > 0) {
            videoHolder.rl_comment.setVisibility(View.VISIBLE);
            ListBean.CommentsBean commentsBean = bean.getComments().get(0);
            ListBean.CommentsBean.UserBeanX commentUser = commentsBean.getUser();
            if (commentUser == null) {
                videoHolder.tv_userNameComment.setText("");
                ImageLoaderUtils.displayRound(context, videoHolder.img_userComment, "", R.mipmap.game_icon);
            } else {
                videoHolder.tv_userNameComment.setText(commentUser.getNickname());
                ImageLoaderUtils.displayRound(context, videoHolder.img_userComment, commentUser.getAvatar(), R.mipmap.game_icon);
            }
            videoHolder.tv_commentNum.setText(String.valueOf(""+ commentsBean.getAgreeCount()));
            videoHolder.tv_commentContent.setText( ""+commentsBean.getContent());
            videoHolder.tv_commentZanNum.setText(String.valueOf(""+ commentsBean.getAgreeCount()));
            if (commentsBean.isIsGodCom()) {
                videoHolder.img_isCommentary.setVisibility(View.VISIBLE);
            }else {
                videoHolder.img_isCommentary.setVisibility(View.GONE);
            }
        } else {
            videoHolder.rl_comment.setVisibility(View.GONE);
        }

        videoHolder.tv_topicName.setText("#" + bean.getThemename() + "#");
        videoHolder.tv_zanNum.setText(String.valueOf(bean.getAgreeCount()));
        videoHolder.tv_stepOnNum.setText(String.valueOf(bean.getDisagreeCount()));
        // This runs after the comment block, so tv_commentNum ends up showing the post's comment
        // count whatever was set on it before.
        videoHolder.tv_commentNum.setText(String.valueOf(bean.getCommentCount()));

        // The icons follow the bean flags on every bind, which is how the vote callbacks below
        // refresh them through notifyItemChanged.
        if (bean.isAgreed()) {
            videoHolder.img_zan.setImageResource(R.mipmap.ic_new_game_comment_like_select);
        } else {
            videoHolder.img_zan.setImageResource(R.mipmap.ic_new_game_comment_like);
        }
        if (bean.isDisagreed()) {
            videoHolder.img_stepOn.setImageResource(R.mipmap.nozan);
        } else {
            videoHolder.img_stepOn.setImageResource(R.mipmap.nozan_kong);
        }

        // Logged-out users are sent to the login screen. Otherwise the bean's current flag picks
        // between the agree and cancel requests. Only the success callback changes the item,
        // moving the count by one and rebinding the row. For example, an unagreed post with 4
        // agrees becomes agreed with 5.
        videoHolder.img_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.isLogin(context)) {
                    if (!bean.isAgreed()) {
                        DataRequestUtil.getInstance(context).forum_click_agree(bean.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                mList.get(mPosition).setAgreed(true);
                                mList.get(mPosition).setAgreeCount(mList.get(mPosition).getAgreeCount() + 1);
                                notifyItemChanged(mPosition);
                            }
                        });
                    } else {
                        DataRequestUtil.getInstance(context).forum_cancel_click_agree(bean.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                mList.get(mPosition).setAgreed(false);
                                mList.get(mPosition).setAgreeCount(mList.get(mPosition).getAgreeCount() - 1);
                                notifyItemChanged(mPosition);
                            }
                        });
                    }
                } else {
                    LoginActivity.startAction(context);
                }
            }
        });

        // Same flow for disagree. The agree and disagree flags are updated independently, so
        // neither handler clears the other.
        videoHolder.img_stepOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.isLogin(context)) {
                    if (!bean.isDisagreed()) {
                        DataRequestUtil.getInstance(context).forum_dis_agree(bean.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                mList.get(mPosition).setDisagreed(true);
                                mList.get(mPosition).setDisagreeCount(mList.get(mPosition).getDisagreeCount() + 1);
                                notifyItemChanged(mPosition);
                            }
                        });
                    } else {
                        DataRequestUtil.getInstance(context).forum_cancel_dis_agree(bean.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                mList.get(mPosition).setDisagreed(false);
                                mList.get(mPosition).setDisagreeCount(mList.get(mPosition).getDisagreeCount() - 1);
                                notifyItemChanged(mPosition);
                            }
                        });
                    }
                } else {
                    LoginActivity.startAction(context);
                }
            }
        });


        //跳转帖子详情
        videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicDetailsActivity.startAction(context, bean.getId());
            }
        });

        // The empty area, the prepare view and the video card all open the same post details as
        // the row itself.
        videoHolder.v_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicDetailsActivity.startAction(context, bean.getId());
            }
        });
        videoHolder.mPrepareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicDetailsActivity.startAction(context, bean.getId());
            }
        });
        videoHolder.cv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicDetailsActivity.startAction(context, bean.getId());
            }
        });
        // The topic list screen gets the theme id and name straight from the bean.
        videoHolder.tv_topicName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isityAndPost) {
                    TopicDetailsActivity.startAction(context, bean.getId());
                }else {
                    TopicPostActivity.startAction(context, bean.getThemeid(), bean.getThemename());
                }
            }
        });

        // The grid's raw touches decide a tap. Down records the point, and up counts as a tap only
        // when the pointer moved at most 5 pixels on both axes, the view has a non-zero id, and
        // more than 1000 ms have passed since the last accepted tap. For example, down at (100,
        // 50) and up at (103, 52) opens the details. Returning false leaves the event to the photo
        // adapter's own clicks.
        videoHolder.rv_photo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                    if (Math.abs(touchDownX - event.getX()) <= 5 && Math.abs(touchDownY - event.getY()) <= 5) {
                        if (System.currentTimeMillis() - lastClickTime > 1000) {
                            TopicDetailsActivity.startAction(context, bean.getId());
                        }
                        // The time is stamped on every small-movement release, even one rejected
                        // by the 1000 ms check, so rapid repeated taps stay ignored until a full
                        // second passes without one.
                        lastClickTime = System.currentTimeMillis();
                    }
                }
                return false;
            }
        });
        // Stored for VideoHolder.onClick, which reports this position to the child-click listener.
        videoHolder.mPosition = mPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout and holder type, whatever viewType is.
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_list, null);
        VideoHolder videoHolder = new VideoHolder(view);
        return videoHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Registers the receiver of VideoHolder's player-container clicks; null is allowed and means
     * no callback.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 子 item 点击监听
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int position);
    }

    /**
     * Holds the views of one row. The bind logic lives in the adapter, and onClick forwards
     * player-container clicks together with the stored position.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CircleImageView img_user;
        public ImageView vip_icon;
        private TextView tv_userName;
        private TextView tv_time;
        private TextView tv_content;
        private RecyclerView rv_photo;
        private CardView cv_video;
        private RelativeLayout rl_comment;
        private CircleImageView img_userComment;
        private TextView tv_userNameComment;
        private TextView tv_commentZanNum;
        private TextView tv_commentContent;
        private ImageView img_isCommentary;
        private TextView tv_more;
        private ImageView img_more;
        private LinearLayout ll_more;
        private TextView tv_topicName;
        private TextView tv_zanNum;
        private TextView tv_stepOnNum;
        private TextView tv_commentNum;
        private ImageView img_zan;
        private ImageView img_stepOn;

        public FrameLayout mPlayerContainer;
        public PrepareView01 mPrepareView;
        public ImageView mThumb;

        public RelativeLayout v_empty;

        /**
         * Position from the most recent bind, set at the end of onBindViewHolder.
         */
        public int mPosition;

        VideoHolder(View itemView) {
            super(itemView);
            // The tag lets code that holds only the row view get back to its holder.
            itemView.setTag(this);

            img_user=itemView.findViewById(R.id.img_user);
            vip_icon=itemView.findViewById(R.id.vip_icon);
            tv_userName=itemView.findViewById(R.id.tv_userName);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_content=itemView.findViewById(R.id.tv_content);
            rv_photo=itemView.findViewById(R.id.rv_photo);
            cv_video=itemView.findViewById(R.id.cv_video);
            rl_comment=itemView.findViewById(R.id.rl_comment);
            img_userComment=itemView.findViewById(R.id.img_userComment);
            tv_userNameComment=itemView.findViewById(R.id.tv_userNameComment);
            tv_commentZanNum=itemView.findViewById(R.id.tv_commentZanNum);
            tv_commentContent=itemView.findViewById(R.id.tv_commentContent);
            img_isCommentary=itemView.findViewById(R.id.img_isCommentary);
            tv_more=itemView.findViewById(R.id.tv_more);
            img_more=itemView.findViewById(R.id.img_more);
            ll_more=itemView.findViewById(R.id.ll_more);
            tv_topicName=itemView.findViewById(R.id.tv_topicName);
            tv_zanNum=itemView.findViewById(R.id.tv_zanNum);
            tv_stepOnNum=itemView.findViewById(R.id.tv_stepOnNum);
            tv_commentNum=itemView.findViewById(R.id.tv_commentNum);
            img_zan=itemView.findViewById(R.id.img_zan);
            img_stepOn=itemView.findViewById(R.id.img_stepOn);
            mPlayerContainer=itemView.findViewById(R.id.player_container);
            mPrepareView=itemView.findViewById(R.id.prepare_view);
            // The thumbnail is looked up inside the prepare view, so that layout must contain a
            // view with the thumb id.
            mThumb=mPrepareView.findViewById(R.id.thumb);
            v_empty=itemView.findViewById(R.id.v_empty);
        }

        @Override
        public void onClick(View v) {
            // Only player_container clicks are handled, and only when a listener has been set.
            switch (v.getId()) {
                case R.id.player_container:
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(mPosition);
                    }
                    break;
            }
        }
    }

    /**
     * Gives the same result as addData, but the start index is computed after the append: for
     * example, 15 items after adding 5 gives 15 minus 5, which is 10.
     */
    public void updata(List<ListBean> beanList) {
        mList.addAll(beanList);
        notifyItemRangeInserted(mList.size() - beanList.size(), beanList.size());
    }
}
