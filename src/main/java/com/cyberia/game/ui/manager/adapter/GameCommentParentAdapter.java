/*
 * Binds each CommentDetailBean in a list to a comment row. A row shows author info, body text or a
 * reply line with clickable parts, time, counters, an optional reward badge or review status, up
 * to three picture thumbnails, and a nested list of replies. Most taps on the row pass the bean
 * out through the shared CommCallBack, while avatar taps and reply-name taps open SelfPageActivity
 * directly. On success, liking writes the new count and flag back into the bean before refreshing,
 * so later binds read the updated state. Each bind builds a new child adapter for the replies, and
 * taps in it open GameCommentDetailActivity with the stored game name.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.activity.GameCommentDetailActivity;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GameCommentParentAdapter extends RecyclerView.Adapter<GameCommentParentAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Replaced by the constructor's list reference, which the adapter reads directly from then on.
     */
    private List<CommentDetailBean> mListParent = new ArrayList<>();
    /**
     * Passed on to GameCommentDetailActivity when a reply in the nested list is tapped.
     */
    private String gameName = "";
    private CommCallBack commCallBack;
    /**
     * Starts false, so rows take the branch that always hides status_img and shows only the reward
     * badge.
     */
    private boolean isShowCommentStatus = false;//是否展示评论的审核状态

    public GameCommentParentAdapter(Context context, List<CommentDetailBean> list, String game_name,CommCallBack commCallBack) {
        mContext = context;
        mListParent = list;
        gameName = game_name;
        this.commCallBack=commCallBack;
    }

    @Override
    public int getItemCount() {
        return mListParent.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listeners set below capture this bean, so they act on the data the row was bound
        // with.
        CommentDetailBean comment = mListParent.get(position);
        holder.bottomParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commCallBack.getCallBack(comment);

            }
        });
        holder.comment_top_info_parent.setVisibility(View.VISIBLE);
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps open the author's page directly, unlike name and bottom-bar taps,
                // which go through commCallBack.
                SelfPageActivity.startAction(mContext, comment.getUser_id(), false, "1");
            }
        });
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commCallBack.getCallBack(comment);
            }
        });
        ImageLoaderUtils.displayRound(mContext, holder.logo, comment.getUser_icon(), R.mipmap.avatar_default);
        holder.tv_name.setText(comment.getUser_nickname());
        // DataUtil chooses the two badge images from the user level.
        DataUtil.setVipImageView(comment.getUser_level(), holder.vip_icon, holder.hg_icon);
        // A null, empty or "0" count hides the line. Otherwise the count is placed between two
        // string resources.
        if (StringUtil.isEmpty(comment.getUser_comment_count()) || "0".equals(comment.getUser_comment_count())) {
            holder.user_comment_parent.setVisibility(View.GONE);
        } else {
            holder.user_comment_parent.setVisibility(View.VISIBLE);
            holder.user_comment_num.setText(mContext.getString(R.string.yygfb) + comment.getUser_comment_count() + mContext.getString(R.string.yygyxdp));
        }
        // An empty reply_user_id gets plain text with the expand toggle. A non-empty one gets the
        // reply layout in the else branch.
        if (StringUtil.isEmpty(comment.getReply_user_id())) {//说明不是子评论
            holder.tv_content.setText(comment.getContent());
            // The threshold counts trimmed characters, not rendered lines. For example, 150
            // characters collapse to 3 lines with the 更多 label, while 80 characters allow up to
            // 500 lines and hide the toggle. Because this runs on every bind, a recycled row
            // always starts collapsed.
            if (holder.tv_content.getText().toString().trim().length() > 100) {
                holder.ll_more.setVisibility(View.VISIBLE);
                holder.tv_content.setMaxLines(3);
                holder.tv_more.setText("更多");
                holder.img_more.setImageResource(R.mipmap.zkgd_icon);
            } else {
                holder.ll_more.setVisibility(View.GONE);
                holder.tv_content.setMaxLines(500);
            }
            holder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commCallBack.getCallBack(comment);
                }
            });
            // The toggle reads its state from the label text, so the label and maxLines must
            // always change together. Each tap flips between 500 lines with 收起 and 3 lines with
            // 更多.
            holder.ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("更多".equals(holder.tv_more.getText().toString().trim())) {
                        holder.tv_content.setMaxLines(500);
                        holder.tv_more.setText("收起");
                        holder.img_more.setImageResource(R.mipmap.sq_icon);
                    } else {
                        holder.tv_content.setMaxLines(3);
                        holder.tv_more.setText("更多");
                        holder.img_more.setImageResource(R.mipmap.zkgd_icon);
                    }
                }
            });
        } else {
            // The text is the yyreplyk prefix, then the nickname, a space and the content. The
            // spans below use the fixed offsets 2 and 3, not the measured length of the prefix.
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.yyreplyk) + comment.getReply_nickname() + " " + comment.getContent());
            int index1 = 2;
            int index2 = 3;
            // Start of the content span. For the nickname "Ann", index3 = 3 + 3 = 6, so the name
            // span covers [2, 6) and the content span covers [6, end).
            int index3 = comment.getReply_nickname().length() + index2;
            // The name span opens the replied-to user's page and draws in color_5 without an
            // underline.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    SelfPageActivity.startAction(mContext, comment.getReply_user_id(), false, "1");
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 去除下划线
                    ds.setColor(mContext.getResources().getColor(R.color.color_5));// 设置字体颜色
                }
            }, index1, index2 + comment.getReply_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The rest of the text forwards the bean to commCallBack, the same as tapping a
            // top-level comment body.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    commCallBack.getCallBack(comment);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 去除下划线
                    ds.setColor(Color.parseColor("#484848"));// 设置字体颜色
                }
            }, index3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_content.setText(spannableString);
            // LinkMovementMethod lets the ClickableSpans receive taps. The transparent highlight
            // hides the pressed-span tint.
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tv_content.setHighlightColor(Color.TRANSPARENT);
            // Reply rows never collapse. The view-level click listener is cleared so only the
            // spans react. Setting both here also undoes what a recycled top-level row left
            // behind.
            holder.ll_more.setVisibility(View.GONE);
            holder.tv_content.setMaxLines(Integer.MAX_VALUE);
            holder.tv_content.setOnClickListener(null);
        }
        // The bottom bar shows only when there are no replies. A null list counts as empty.
        if (comment.getReplyList() != null && comment.getReplyList().size() != 0) {
            holder.bottomParent.setVisibility(View.GONE);
        } else {
            holder.bottomParent.setVisibility(View.VISIBLE);
        }
        String comment_time = comment.getTime();
        // The time string is parsed with Long.decode and multiplied by 1000 before TimeUtil
        // formats it. A non-numeric value throws NumberFormatException here.
        String date_str = TimeUtil.getDateCompareNow(Long.decode(comment_time) * 1000);
        holder.tv_time.setText(date_str);
        if (comment.getDevice_name() != null) {
            holder.tv_device_name.setText(comment.getDevice_name());
        } else {
            holder.tv_device_name.setText("");
        }
        // Both counters are set as strings taken straight from the bean.
        holder.tv_comment_num.setText(comment.getReply_count());
        holder.tv_like_num.setText(comment.getLike_count());
        // A me_like of 1 picks the selected icon. Any other value shows the plain one.
        holder.iv_like.setImageResource(comment.getMe_like() == 1 ? R.mipmap.ic_new_game_comment_like_select : R.mipmap.ic_new_game_comment_like);

        if (isShowCommentStatus){//展示打赏/审核状态
            // Only "1", "0" and "-1" are handled. Any other status leaves status_img and
            // rewardParent as a previously bound row set them.
            switch (comment.getStatus()) {
                case "1"://审核通过
                    holder.status_img.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(comment.getReward_intergral_amount()) && !"0".equals(comment.getReward_intergral_amount())) {
                        holder.rewardParent.setVisibility(View.VISIBLE);
                        // The amount is parsed as a double and truncated, so "12.7" becomes 12.
                        // That falls in the 10–14 band and gets icon_reward_3. Amounts of 15 and
                        // up use icon_reward_4 with red text, 5–9 use icon_reward_2, and anything
                        // below 5 uses icon_reward_1, the last three with blue text. A value like
                        // "0.0" passes the "0" check and lands in the lowest band.
                        int num = (int) Double.parseDouble(comment.getReward_intergral_amount());
                        holder.rewardNum.setText("" + num);
                        if (num >= 15) {
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_4);
                            holder.rewardNum.setTextColor(Color.parseColor("#FA4D47"));
                        } else if (num >= 10 && num < 15) {
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_3);
                            holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                        } else if (num >= 5 && num < 10) {
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_2);
                            holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                        } else {
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_1);
                            holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                        }
                    }else {
                        holder.rewardParent.setVisibility(View.GONE);
                    }
                    break;
                case "0"://审核中
                    holder.status_img.setVisibility(View.VISIBLE);
                    holder.status_img.setImageResource(R.mipmap.trade_checking_icon);
                    // Pending and rejected comments hide the reward badge even when they carry a
                    // reward amount.
                    holder.rewardParent.setVisibility(View.GONE);
                    break;
                case "-1"://审核未通过
                    holder.status_img.setVisibility(View.VISIBLE);
                    holder.status_img.setImageResource(R.mipmap.trade_rejected_icon);
                    holder.rewardParent.setVisibility(View.GONE);
                    break;
            }
        }else {
            // Without review status, the badge uses the same tiers as the approved case above.
            holder.status_img.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(comment.getReward_intergral_amount()) && !"0".equals(comment.getReward_intergral_amount())) {
                holder.rewardParent.setVisibility(View.VISIBLE);
                int num = (int) Double.parseDouble(comment.getReward_intergral_amount());
                holder.rewardNum.setText("" + num);
                if (num >= 15) {
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_4);
                    holder.rewardNum.setTextColor(Color.parseColor("#FA4D47"));
                } else if (num >= 10 && num < 15) {
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_3);
                    holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                } else if (num >= 5 && num < 10) {
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_2);
                    holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                } else {
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_1);
                    holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                }
            }else {
                holder.rewardParent.setVisibility(View.GONE);
            }
        }

        // The listeners read pic_list only when tapped, after the visibility logic below has run.
        List<String> pic_list = comment.getPic_list();
        holder.img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each thumbnail opens the viewer at its own index over the whole list. A
                // 5-picture comment tapped on img_three starts at picture 3 and can swipe through
                // all 5.
                if (pic_list.size() >= 1) {
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setIndex(0)
                            .setImageList(pic_list)
                            .setEnableDragClose(true)//是否启用拖拽关闭
                            .setShowCloseButton(true)//设置是否显示关闭按钮
                            .start();
                }
            }
        });
        holder.img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic_list.size() >= 2) {
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setIndex(1)
                            .setImageList(pic_list)
                            .setEnableDragClose(true)//是否启用拖拽关闭
                            .setShowCloseButton(true)//设置是否显示关闭按钮
                            .start();
                }else{
                    // img_two is the only thumbnail with a fallback. With one picture it is
                    // visible but empty, and a tap on it forwards the bean to commCallBack
                    // instead.
                    commCallBack.getCallBack(comment);
                }
            }
        });
        holder.img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic_list.size() >= 3) {
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setIndex(2)
                            .setImageList(pic_list)
                            .setEnableDragClose(true)//是否启用拖拽关闭
                            .setShowCloseButton(true)//设置是否显示关闭按钮
                            .start();
                }
            }
        });
        if (pic_list != null && pic_list.size() > 0) {
            holder.pic_parent.setVisibility(View.VISIBLE);
            holder.img_hint.setVisibility(View.GONE);
            // With 1 or 2 pictures, all three slots stay visible and the unused ones get null
            // drawables. This clears images left behind by a recycled row.
            switch (pic_list.size()) {
                case 1:
                    holder.img_one.setVisibility(View.VISIBLE);
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_one, pic_list.get(0), R.drawable.game_icon_default);
                    holder.img_two.setImageDrawable(null);
                    holder.img_three.setImageDrawable(null);
                    break;
                case 2:
                    holder.img_one.setVisibility(View.VISIBLE);
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_one, pic_list.get(0), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_two, pic_list.get(1), R.drawable.game_icon_default);
                    holder.img_three.setImageDrawable(null);
                    break;
                case 3:
                    holder.img_one.setVisibility(View.VISIBLE);
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_one, pic_list.get(0), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_two, pic_list.get(1), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_three, pic_list.get(2), R.drawable.game_icon_default);
                    break;
                default:
                    holder.img_one.setVisibility(View.VISIBLE);
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    holder.img_hint.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_one, pic_list.get(0), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_two, pic_list.get(1), R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext, holder.img_three, pic_list.get(2), R.drawable.game_icon_default);
                    // With 4 or more pictures, only the first three load and img_hint shows the
                    // remainder. For example, 5 pictures give "+2".
                    holder.img_hint.setText("+" + (pic_list.size() - 3));
                    break;
            }
        } else {
            // With no pictures, the container and each slot are all hidden.
            holder.pic_parent.setVisibility(View.GONE);
            holder.img_one.setVisibility(View.GONE);
            holder.img_two.setVisibility(View.GONE);
            holder.img_three_parent.setVisibility(View.GONE);
            holder.img_hint.setVisibility(View.GONE);
        }

        holder.commentLikeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while logged out open LoginActivity. Taps while logged in on an
                // already-liked comment only show a toast.
                if (DataUtil.isLogin(mContext)) {
                    if (comment.getMe_like() == 1) {
                        ToastUitl.showShort(mContext.getString(R.string.yynyjdgzl));
                    } else {
                        DataRequestUtil.getInstance(mContext).likeComment(comment.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                // A count that fails to parse starts from 0, so the row then shows
                                // 1.
                                int likeNum=0;
                                try {
                                    likeNum = Integer.parseInt(comment.getLike_count());
                                } catch (Exception e) {
                                }
                                holder.tv_like_num.setText((likeNum + 1) + "");
                                holder.iv_like.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                                // Writing back into the bean keeps the liked icon and the new
                                // count on the next bind. notifyDataSetChanged then rebinds every
                                // row from its bean.
                                comment.setMe_like(1);
                                comment.setLike_count((likeNum + 1) + "");
                                notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        // A new layout manager and child adapter are made on every bind. They replace the ones a
        // recycled holder had.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rv_child.setLayoutManager(linearLayoutManager);
        GameDetailsCommentChildAdapter gameDetailsCommentChildAdapter = new GameDetailsCommentChildAdapter(mContext, comment, comment.getReplyList(),new CommCallBack() {
            @Override
            public void getCallBack(Object o) {
                // The child callback's object is cast to CommentDetailBean. Its id, turned into a
                // string, and gameName are passed to the detail screen.
                CommentDetailBean detailBean=(CommentDetailBean)o;
                GameCommentDetailActivity.startAction(mContext, detailBean.getId() + "", gameName);
            }
        });
        holder.rv_child.setAdapter(gameDetailsCommentChildAdapter);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_details_comment_parent, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView hg_icon, status_img;
        private CircleImageView logo;
        private TextView tv_content, tv_name, tv_time, tv_device_name, tv_comment_num, tv_like_num, img_hint, user_comment_num, rewardNum;
        /**
         * These two are looked up in field initializers. Those run right after super(itemView)
         * sets itemView, before the constructor body.
         */
        private TextView tv_more = itemView.findViewById(R.id.tv_more);
        private ImageView img_more = itemView.findViewById(R.id.img_more);
        private RecyclerView rv_child;
        private ImageView img_one, img_two, img_three, iv_like, vip_icon;
        private LinearLayout ll_more, commentLikeParent, bottomParent, rewardParent, comment_top_info_parent, user_comment_parent;
        private RelativeLayout img_three_parent;
        private LinearLayout pic_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.comment_item_logo);
            tv_content =  itemView.findViewById(R.id.comment_item_content);
            tv_name = itemView.findViewById(R.id.comment_item_userName);
            tv_time =  itemView.findViewById(R.id.comment_item_time);
            tv_device_name =  itemView.findViewById(R.id.comment_device_name);
            img_hint = itemView.findViewById(R.id.img_hint);
            tv_like_num =  itemView.findViewById(R.id.comment_item_like_num);
            tv_comment_num =  itemView.findViewById(R.id.comment_num);
            rewardNum =  itemView.findViewById(R.id.reward_num_hint);
            user_comment_num =  itemView.findViewById(R.id.user_comment_num);
            vip_icon =  itemView.findViewById(R.id.vip_icon);
            hg_icon =  itemView.findViewById(R.id.hg_icon);
            img_one =  itemView.findViewById(R.id.img_one);
            img_two = itemView.findViewById(R.id.img_two);
            img_three = itemView.findViewById(R.id.img_three);
            iv_like =  itemView.findViewById(R.id.comment_item_like);
            status_img =  itemView.findViewById(R.id.status_img);
            ll_more = itemView.findViewById(R.id.ll_more);
            commentLikeParent =  itemView.findViewById(R.id.comment_item_like_parent);
            bottomParent =  itemView.findViewById(R.id.bottom_parent);
            rewardParent =  itemView.findViewById(R.id.reward_parent);
            comment_top_info_parent = itemView.findViewById(R.id.comment_top_info_parent);
            user_comment_parent =  itemView.findViewById(R.id.user_comment_parent);
            img_three_parent =  itemView.findViewById(R.id.img_three_parent);
            pic_parent = itemView.findViewById(R.id.pic_parent);
            rv_child =  itemView.findViewById(R.id.rv_child);
        }
    }
}
