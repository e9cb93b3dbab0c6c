/*
 * Binds a vertical paged video feed in which each page shows a cover, the game name and intro, a
 * like count and a comment count. Liking runs as a loop. The heart only posts an event string, and
 * setlike sends the like request for the first visible page. On callback, setlike flips the bean's
 * liked flag and count, then refreshes that page with the "like" payload. The payload path rebinds
 * only the heart and count and leaves the cover and player views alone. setlike needs the adapter
 * attached to a RecyclerView that has a LinearLayoutManager.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.videogame.newvideo.VideoTikTokView;
import com.cyberia.game.util.DataRequestUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 竖屏视频流的一页一个视频：封面和播放控制（VideoTikTokView，播放时页面把播放器放进 container），
 * 游戏名、简介、点赞数、评论数。点心形同双击视频（发 "DouYinController"，页面查登录后调 setlike），
 * 点评论数交给 setOnItemClickLitener 的监听
 */
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {

    /**
     * Payload that marks a like-only change, so onBindViewHolder can skip the full rebind.
     */
    private static final String PAYLOAD_LIKE = "like";

    private Context mContext;
    private List<GameInfo.GameListBean> mList;
    /**
     * Set in onAttachedToRecyclerView, so setlike must not run before the adapter is attached.
     */
    private RecyclerView mRecyclerView;
    private setOnItemClickListener mOnItemClickListener;

    public interface setOnItemClickListener {
        void onItemClick();
    }

    /**
     * The feed passes false for the last argument; its pages look the same either way.
     */
    public TikTokAdapter(Context context, List<GameInfo.GameListBean> list, boolean isTrack) {
        // The third constructor argument is not stored.
        mContext = context;
        mList = list;
    }

    /**
     * Shows the list given; the feed passes everything it has loaded so far.
     */
    public void addAllData(List<GameInfo.GameListBean> list) {
        // Replaces the reference rather than copying it, so getItemCount and setlike read the
        // caller's list from then on.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(setOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Likes the video on screen, or takes the like back when it is liked already.
     */
    public void setlike() {
        // Takes the first visible position as the current video. The cast requires a
        // LinearLayoutManager.
        final int position = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Returns NO_POSITION when nothing is laid out, for example in an empty feed, in which
        // case no request is sent.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Position and bean are captured now, so the callback updates this video even if the user
        // has scrolled away by then.
        final GameInfo.GameListBean bean = mList.get(position);
        DataRequestUtil.getInstance(mContext).likeVideo(bean.getGame_id(), new CommonCallBack() {
            @Override
            public void getCallBack() {
                // The local state flips only once the request calls back. A video that is not
                // liked and has 12 likes becomes liked with 13, and a second call takes it back to
                // 12.
                bean.setVideoIsLiked(!bean.isVideoIsLiked());
                bean.setVideoLikeNum(bean.getVideoLikeNum() + (bean.isVideoIsLiked() ? 1 : -1));
                notifyItemChanged(position, PAYLOAD_LIKE);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tik_tok, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position, @NonNull List<Object> payloads) {
        // A like-only change redraws just the heart and count. Any other payload, or none, goes
        // through the full bind.
        if (payloads.contains(PAYLOAD_LIKE)) {
            bindLike(holder, mList.get(position));
        } else {
            // The base implementation forwards to the two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        GameInfo.GameListBean bean = mList.get(position);
        // Full bind: every view is rebound, so a recycled page shows no leftovers from its
        // previous video.
        ImageLoaderUtils.display(mContext, holder.mThumb, bean.getVideo_img_url(), R.mipmap.banner_photo);
        holder.mTitle.setText(bean.getGame_name());
        holder.mDesc.setText(bean.getIntroduction());
        // Shows the comment count followed by the simon_tpl string resource.
        holder.mCommentNum.setText(bean.getGame_comment_num() + mContext.getString(R.string.simon_tpl));
        bindLike(holder, bean);
        holder.mLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heart does not call setlike itself. It posts the string "DouYinController",
                // and the like request is left to whoever receives that event.
                EventBus.getDefault().post("DouYinController");
            }
        });
        holder.mCommentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comment taps pass no position to the listener, and with no listener set they do
                // nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    private void bindLike(VideoHolder holder, GameInfo.GameListBean bean) {
        // The icon and the selected state both follow the bean's flag, so they stay in step after
        // each flip.
        holder.mLike.setImageResource(bean.isVideoIsLiked() ? R.mipmap.ic_new_game_comment_like_select : R.mipmap.ic_new_game_comment_like);
        holder.mLike.setSelected(bean.isVideoIsLiked());
        holder.mLikeNum.setText(String.valueOf(bean.getVideoLikeNum()));
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {

        /**
         * Public so that the feed, which reaches the holder through the page's tag, can get at the
         * player view and container.
         */
        public VideoTikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        ImageView mThumb, mLike;
        TextView mTitle, mDesc, mLikeNum, mCommentNum;

        VideoHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // The cover is looked up inside the VideoTikTokView, so the layout must nest the thumb
            // view within it.
            mThumb = mTikTokView.findViewById(R.id.thumb);
            mLike = itemView.findViewById(R.id.iv_like);
            mLikeNum = itemView.findViewById(R.id.tv_like_num);
            mTitle = itemView.findViewById(R.id.tv_title);
            mDesc = itemView.findViewById(R.id.tv_desc);
            mCommentNum = itemView.findViewById(R.id.tv_comment_num);
            // The feed takes the holder of the page to play from the page's tag.
            itemView.setTag(this);
        }
    }
}
