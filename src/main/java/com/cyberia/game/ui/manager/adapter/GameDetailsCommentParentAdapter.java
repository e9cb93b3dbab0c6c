/*
 * Turns a list of CommentDetailBean items into comment rows. Each row shows the avatar, name and
 * VIP icons, the content, time, device, counts, the like state, a review-status or reward badge,
 * up to three picture thumbnails and a nested list of replies. addData and clearData change the
 * backing list and ask for a full rebind. onBindViewHolder then rebuilds every view and listener
 * from the bean at that position. Taps either send the bean to the CommCallBack given to the
 * constructor or open a profile, an image preview or the detail screen of a reply. A like updates
 * the bean in place before the rebind so the change stays on later binds.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * Rows are recycled, so each bind sets or resets every visibility, text and listener it touches.
 * Otherwise the state of an earlier comment would stay on the row.
 */
public class GameDetailsCommentParentAdapter extends RecyclerView.Adapter<GameDetailsCommentParentAdapter.ViewHolder> {

    private Context mContext;

    /**
     * When true, the review status decides the status icon and the reward badge. When false, the
     * status icon is hidden and the badge depends only on the reward amount.
     */
    private boolean isShowCommentStatus = false;

    /**
     * Receives the bound CommentDetailBean when the user taps the bottom bar, the name, the plain
     * content, the body of a reply, or the second image slot when the comment has fewer than two
     * pictures.
     */
    private CommCallBack commCallBack;

    /**
     * Passed on to GameCommentDetailActivity when a reply in the nested list is tapped.
     */
    private String gameName = "";

    public GameDetailsCommentParentAdapter(Context mContext,String gameName,CommCallBack commCallBack) {
        this.mContext = mContext;

        this.gameName = gameName;

        this.commCallBack = commCallBack;
    }

    /**
     * Adapter positions index straight into this list, so its order is the display order.
     */
    private List<CommentDetailBean> mListParent = new ArrayList();

    /**
     * Appends without checking for duplicates: a bean added twice shows as two rows. The whole
     * list is rebound, not just the new range.
     */
    public void addData(List<CommentDetailBean> list) {
        mListParent.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and rebinds, leaving zero rows until addData is called again.
     */
    public void clearData() {
        mListParent.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mListParent.size();
    }

    /**
     * Looks up each child view once per inflated row. Recycled rows reuse these references across
     * different comments.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView logo;//头像
        private TextView tv_content;//帖子内容
        private TextView img_hint;//剩余图片数量
        private TextView tv_name;//用户名称
        private ImageView vip_icon;// vip icon
        private ImageView hg_icon;// 会长 icon
        private TextView tv_time;//创建时间
        private TextView tv_device_name;//设备

        private TextView tv_like_num;//点赞数目
        private TextView tv_comment_num;//评论数目
        private TextView rewardNum;//打赏数目
        private TextView user_comment_num;//评论数目
        private TextView tv_more;//查看 更多
        private ImageView img_more;//查看 更多

        private ImageView img_one;//图片一
        private ImageView img_two;
        private ImageView img_three;

        private RecyclerView rv_child;//回复布局
        private ImageView iv_like;//是否点赞
        private ImageView status_img;//审核状态
        private LinearLayout ll_more;//查看 更多
        private LinearLayout commentLikeParent;//评论点赞父类
        private LinearLayout bottomParent;//底部 父类
        private LinearLayout rewardParent;//打赏 父类
        private LinearLayout comment_top_info_parent;//头像 和名字 父类
        private LinearLayout user_comment_parent;//评论数量 父类
        private RelativeLayout img_three_parent;//评论图片三 父类
        private LinearLayout pic_parent;//评论图片 父类

        public ViewHolder(View itemView) {
            super(itemView);

            tv_more = itemView.findViewById(R.id.tv_more);//查看 更多
            img_more = itemView.findViewById(R.id.img_more);//查看 更多

            logo=(CircleImageView) itemView.findViewById(R.id.comment_item_logo);
            tv_content=(TextView) itemView.findViewById(R.id.comment_item_content);
            tv_name=(TextView) itemView.findViewById(R.id.comment_item_userName);
            tv_time=(TextView) itemView.findViewById(R.id.comment_item_time);
            tv_device_name= itemView.findViewById(R.id.comment_device_name);
            img_hint= itemView.findViewById(R.id.img_hint);
            tv_like_num=(TextView) itemView.findViewById(R.id.comment_item_like_num);
            tv_comment_num=(TextView) itemView.findViewById(R.id.comment_num);
            rewardNum=(TextView) itemView.findViewById(R.id.reward_num_hint);
            user_comment_num=(TextView) itemView.findViewById(R.id.user_comment_num);
            vip_icon= itemView.findViewById(R.id.vip_icon);
            hg_icon= itemView.findViewById(R.id.hg_icon);
            img_one= itemView.findViewById(R.id.img_one);
            img_two= itemView.findViewById(R.id.img_two);
            img_three= itemView.findViewById(R.id.img_three);
            iv_like= itemView.findViewById(R.id.comment_item_like);
            status_img= itemView.findViewById(R.id.status_img);
            ll_more= itemView.findViewById(R.id.ll_more);
            commentLikeParent= itemView.findViewById(R.id.comment_item_like_parent);
            bottomParent= itemView.findViewById(R.id.bottom_parent);
            rewardParent= itemView.findViewById(R.id.reward_parent);
            comment_top_info_parent= itemView.findViewById(R.id.comment_top_info_parent);
            user_comment_parent= itemView.findViewById(R.id.user_comment_parent);
            img_three_parent= itemView.findViewById(R.id.img_three_parent);
            pic_parent= itemView.findViewById(R.id.pic_parent);
            rv_child= itemView.findViewById(R.id.rv_child);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Each anonymous listener below captures this bean, so a tap acts on the comment that was
        // bound last, not on one bound earlier to the same row.
        final CommentDetailBean commentBean =mListParent.get(position);

        //底部 跳转到详情
        holder.bottomParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the bottom bar gives the whole bean to the owner's callback, which
                // decides where to navigate.
                commCallBack.getCallBack(commentBean);
            }
        });

        // Forced visible on every bind so a recycled row can never keep it hidden.
        holder.comment_top_info_parent.setVisibility(View.VISIBLE);//显示头像 名字布局

        //跳转展示页
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the profile page of the comment's author, using the author's
                // user id.
                SelfPageActivity.startAction(mContext,commentBean.getUser_id(),false,"1");
            }
        });
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commCallBack.getCallBack(commentBean);
            }
        });

        // Loads the avatar as a round image, with avatar_default used as the placeholder.
        ImageLoaderUtils.displayRound(mContext,holder.logo,commentBean.getUser_icon(),R.mipmap.avatar_default);
        holder.tv_name.setText(commentBean.getUser_nickname());
        // DataUtil picks which of the two level icons to show from the user level.
        DataUtil.setVipImageView(commentBean.getUser_level(), holder.vip_icon,holder.hg_icon);

        //用户发布点评数量
        if(StringUtil.isEmpty(commentBean.getUser_comment_count()) || "0".equals(commentBean.getUser_comment_count())){
            // An empty count or "0" hides the line. Otherwise the count sits between two resource
            // strings, so "12" becomes yygfb + "12" + yygyxdp.
            holder.user_comment_parent.setVisibility(View.GONE);
        }else{
            holder.user_comment_parent.setVisibility(View.VISIBLE);
            holder.user_comment_num.setText(mContext.getString(R.string.yygfb)+commentBean.getUser_comment_count()+mContext.getString(R.string.yygyxdp));
        }

        ////如果存在 reply_user_id  就说明是回复内容
        if(StringUtil.isEmpty(commentBean.getReply_user_id())){
            // An empty reply_user_id marks a top-level comment. It gets plain text with optional
            // collapse; a reply goes to the span branch below.
            holder.tv_content.setText(commentBean.getContent());
            // The threshold is 100 trimmed characters, not lines. A 150-character comment starts
            // collapsed to 3 lines with the "更多" link; an 80-character one shows in full with the
            // link hidden. 500 lines works as no limit.
            if (holder.tv_content.getText().toString().trim().length() > 100) {
                holder.ll_more.setVisibility(View.VISIBLE);
                holder.tv_content.setMaxLines(3);
                holder.tv_more.setText("更多");
                holder.img_more.setImageResource(R.mipmap.zkgd_icon);
            }else{
                holder.ll_more.setVisibility(View.GONE);
                holder.tv_content.setMaxLines(500);
            }
            // Set again on every top-level bind because the reply branch clears this listener on
            // recycled rows.
            holder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commCallBack.getCallBack(commentBean);
                }
            });
            //查看更多
            holder.ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expand state is kept only in the label text. The check depends on the
                    // exact string "更多" written by the bind and by the else branch.
                    if("更多".equals(holder.tv_more.getText().toString().trim())){
                        holder.tv_content.setMaxLines(500);
                        holder.tv_more.setText("收起");
                        holder.img_more.setImageResource(R.mipmap.sq_icon);
                    }else{
                        holder.tv_content.setMaxLines(3);
                        holder.tv_more.setText("更多");
                        holder.img_more.setImageResource(R.mipmap.zkgd_icon);
                    }
                }
            });
        }else{

            // A reply never collapses, so any collapse state left by a recycled row is reset. The
            // plain click listener is removed so taps reach the spans instead.
            holder.ll_more.setVisibility(View.GONE);
            holder.tv_content.setMaxLines(500);
            holder.tv_content.setOnClickListener(null);
            // The text is built as the yyreplyk prefix, the replied-to nickname, a space and then
            // the content.
            SpannableString spannable = new SpannableString(mContext.getString(R.string.yyreplyk)+commentBean.getReply_nickname()+" "+commentBean.getContent());

            // The span offsets are fixed numbers. The nickname span covers [2, 3+len) and the body
            // span starts at 3+len. For the nickname "Tom" that is 2..6 for the name and 6..end
            // for the body. Changing the length of the yyreplyk string moves which characters
            // these spans cover.
            int endNum = 3 + commentBean.getReply_nickname().length();

            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // Tapping the nickname opens the profile of the user being replied to, not the
                    // author.
                    SelfPageActivity.startAction(mContext,commentBean.getReply_user_id(),false,"1");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default link underline and uses color_5, so the nickname reads as
                    // a name rather than a link.
                    super.updateDrawState(ds);
                    //去除下划线效果
                    ds.setUnderlineText(false);
                    //设置文本颜色
                    ds.setColor(mContext.getResources().getColor(R.color.color_5));
                }
            }, 2, 3+commentBean.getReply_nickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The body span sends the bean to the owner's callback, the same as tapping plain
            // content on a top-level comment.
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    commCallBack.getCallBack(commentBean);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //去除下划线效果
                    ds.setUnderlineText(false);
                    //设置文本颜色
                    ds.setColor(Color.parseColor("#484848"));
                }
            }, endNum, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The ClickableSpans respond to taps only because LinkMovementMethod is installed
            // next. The transparent highlight hides the press color.
            holder.tv_content.setText(spannable);
            //设置TextView可点击
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            //去除背景高亮
            holder.tv_content.setHighlightColor(Color.TRANSPARENT);


        }

        // The bottom bar shows only when there are no replies, whether the list is null or empty.
        // When replies exist the nested list carries them instead.
        if (commentBean.getReplyList() == null || commentBean.getReplyList().size()==0) {
            holder.bottomParent.setVisibility(View.VISIBLE);
        }else{
            holder.bottomParent.setVisibility(View.GONE);
        }

        // The time is a string of seconds and is multiplied by 1000 to get milliseconds.
        // Long.decode throws on a null or non-numeric value, which would stop this bind.
        long times = Long.decode(commentBean.getTime());
        String time = TimeUtil.getDateCompareNow(times*1000);//发布时间

        holder.tv_time.setText(time);

        // A null device name is replaced with an empty string so a recycled row does not keep the
        // previous comment's device.
        if(commentBean.getDevice_name()!=null){
            holder.tv_device_name.setText(commentBean.getDevice_name());
        }else{
            holder.tv_device_name.setText("");
        }

        holder.tv_comment_num.setText(commentBean.getReply_count());
        holder.tv_like_num.setText(commentBean.getLike_count());
        // A me_like value of exactly 1 shows the selected icon. Any other value shows the
        // unselected one.
        holder.iv_like.setImageResource(commentBean.getMe_like()==1?R.mipmap.ic_new_game_comment_like_select: R.mipmap.ic_new_game_comment_like);


        //判断页面 是否显示评论的审核状态
        if (isShowCommentStatus) {
            //1是审核成功
            switch (commentBean.getStatus()) {
                // Status "0" shows the checking icon and hides the reward. A status other than
                // "0", "1" or "-1" matches no case and leaves both views as the recycled row had
                // them.
                case "0":
                    holder.status_img.setVisibility(View.VISIBLE);
                    holder.status_img.setImageResource(R.mipmap.trade_checking_icon);
                    holder.rewardParent.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.status_img.setVisibility(View.GONE);
                    // A reward shows only for an approved comment whose amount is neither empty
                    // nor "0".
                    if(!StringUtil.isEmpty(commentBean.getReward_intergral_amount())&& !"0".equals(commentBean.getReward_intergral_amount())){
                        holder.rewardParent.setVisibility(View.VISIBLE);
                        // The amount is parsed as a double and cut to an int, so "12.50" shows
                        // "12" with the icon_reward_3 background. "0.00" passes the check above
                        // and shows a badge reading 0 in the lowest tier.
                        int rewardNum=(int)Double.parseDouble(commentBean.getReward_intergral_amount());
                        holder.rewardNum.setText(rewardNum+(""));
                        // The tiers are 15 and up with icon_reward_4 and red text, 10–14 with
                        // icon_reward_3, 5–9 with icon_reward_2, and below 5 with icon_reward_1.
                        // The last three share the blue text color.
                        if(rewardNum>=15){
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_4);
                            holder.rewardNum.setTextColor(Color.parseColor("#FA4D47"));
                        }else if(rewardNum>=10&&rewardNum<15){
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_3);
                            holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                        }else if(rewardNum>=5&&rewardNum<10){
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_2);
                            holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                        }else{
                            holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_1);
                            holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                        }
                    }else{
                        holder.rewardParent.setVisibility(View.GONE);
                    }
                    break;
                // A rejected comment shows the rejected icon and never a reward badge.
                case "-1":
                    holder.status_img.setVisibility(View.VISIBLE);
                    holder.status_img.setImageResource(R.mipmap.trade_rejected_icon);
                    holder.rewardParent.setVisibility(View.GONE);
                    break;
            }
        }else{
            // With status display off, the same reward rules as the approved case apply whatever
            // the comment's status is.
            holder.status_img.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(commentBean.getReward_intergral_amount())&& !"0".equals(commentBean.getReward_intergral_amount())){
                holder.rewardParent.setVisibility(View.VISIBLE);
                int rewardNum=(int)Double.parseDouble(commentBean.getReward_intergral_amount());
                holder.rewardNum.setText(rewardNum+(""));
                if(rewardNum>=15){
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_4);
                    holder.rewardNum.setTextColor(Color.parseColor("#FA4D47"));
                }else if(rewardNum>=10&&rewardNum<15){
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_3);
                    holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                }else if(rewardNum>=5&&rewardNum<10){
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_2);
                    holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                }else{
                    holder.rewardParent.setBackgroundResource(R.mipmap.icon_reward_1);
                    holder.rewardNum.setTextColor(Color.parseColor("#5574FE"));
                }
            }else{
                holder.rewardParent.setVisibility(View.GONE);
            }
        }

        //设置 评论图片
        final List<String> pic_list = commentBean.getPic_list();

        // The first thumbnail opens the full-screen preview at index 0 over the whole picture
        // list, so the user can swipe through all of them.
        holder.img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pic_list.size()>=1){
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(0)

                            //设置图片地址
                            .setImageList(pic_list)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)

                            //开启预览
                            .start();
                }

            }
        });
        holder.img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one picture the second slot is still visible but empty, so a tap there
                // opens the comment through the callback instead of the preview.
                if(pic_list.size()>=2){
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(1)

                            //设置图片地址
                            .setImageList(pic_list)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)

                            //开启预览
                            .start();
                }else{
                    commCallBack.getCallBack(commentBean);
                }

            }
        });
        holder.img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third slot opens the preview at index 2 only when there are at least three
                // pictures. Otherwise the tap does nothing.
                if(pic_list.size()>=3){
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            // 设置从第几张开始看（索引从0开始）
                            .setIndex(2)

                            //设置图片地址
                            .setImageList(pic_list)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)

                            //开启预览
                            .start();
                }

            }
        });

        // When there is any picture, all three slots stay visible so the grid keeps its width.
        // Unused slots are cleared to a null drawable so a recycled row does not show another
        // comment's images.
        if(pic_list!=null&& pic_list.size()>0){
            holder.pic_parent.setVisibility(View.VISIBLE);
            holder.img_hint.setVisibility(View.GONE);
            // Four or more pictures fill all three slots and show how many are left. For example,
            // 5 pictures show the first three and "+2".
            switch (pic_list.size()){
                case 1:
                    holder.img_one.setVisibility(View.VISIBLE);//图片一
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_one,pic_list.get(0),R.drawable.game_icon_default);
                    holder.img_two.setImageDrawable(null);
                    holder.img_three.setImageDrawable(null);
                    break;
                case 2:
                    holder.img_one.setVisibility(View.VISIBLE);//图片一
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_one,pic_list.get(0),R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_two,pic_list.get(1),R.drawable.game_icon_default);
                    holder.img_three.setImageDrawable(null);
                    break;
                case 3:
                    holder.img_one.setVisibility(View.VISIBLE);//图片一
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_one,pic_list.get(0),R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_two,pic_list.get(1),R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_three,pic_list.get(2),R.drawable.game_icon_default);
                    break;
                default:
                    holder.img_one.setVisibility(View.VISIBLE);//图片一
                    holder.img_two.setVisibility(View.VISIBLE);
                    holder.img_three_parent.setVisibility(View.VISIBLE);
                    holder.img_hint.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_one,pic_list.get(0),R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_two,pic_list.get(1),R.drawable.game_icon_default);
                    ImageLoaderUtils.displayCorneraa(mContext,holder.img_three,pic_list.get(2),R.drawable.game_icon_default);
                    holder.img_hint.setText("+"+(pic_list.size()-3));
                    break;
            }
        }else{
            // With no pictures, or a null list, the whole grid and the hint are hidden, so the
            // listeners above cannot be tapped.
            holder.pic_parent.setVisibility(View.GONE);
            holder.img_one.setVisibility(View.GONE);//图片一
            holder.img_two.setVisibility(View.GONE);
            holder.img_three_parent.setVisibility(View.GONE);
            holder.img_hint.setVisibility(View.GONE);
        }

        //点赞
        holder.commentLikeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity and no request is made.
                if(DataUtil.isLogin(mContext)){
                    // A comment the user already liked only shows a toast, so the count cannot go
                    // up twice.
                    if(commentBean.getMe_like()==1){
                        ToastUitl.showShort(mContext.getString(R.string.yynyjdgzl));
                    }else{
                        // On success the old count is parsed, or taken as 0 if it is not numeric,
                        // and raised by one, so "7" becomes "8". The row is updated and the bean
                        // is changed too, so the full rebind keeps the new count and icon.
                        DataRequestUtil.getInstance(mContext).likeComment(commentBean.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                int likeNum=0;
                                try {
                                    likeNum=Integer.parseInt(commentBean.getLike_count());
                                }catch (Exception e){}
                                holder.tv_like_num.setText((likeNum+1)+"");
                                holder.iv_like.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                                commentBean.setMe_like(1);
                                commentBean.setLike_count((likeNum+1)+"");
                                notifyDataSetChanged();
                            }
                        });
                    }
                }else{
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        //子回复
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // A new layout manager and child adapter are made on every bind, so a recycled row always
        // shows the replies of its current comment.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rv_child.setLayoutManager(linearLayoutManager);
        // The child adapter gets the parent bean and its reply list. A tapped reply opens
        // GameCommentDetailActivity with that reply's id and this adapter's gameName.
        GameDetailsCommentChildAdapter childAdapter = new GameDetailsCommentChildAdapter(mContext,commentBean,commentBean.getReplyList(), new CommCallBack() {
            @Override
            public void getCallBack(Object object) {
                CommentDetailBean  bean=(CommentDetailBean)object;
                GameCommentDetailActivity.startAction(mContext,bean.getId()+"",gameName);
            }
        });

        holder.rv_child.setAdapter(childAdapter);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_details_comment_parent, parent, false));
    }




}
