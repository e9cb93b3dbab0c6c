/*
 * Shows the replies under a comment as list rows and sends reply, profile and like actions on to
 * other screens or callbacks. The adapter keeps its own list of ReplyDetailBean: addAllData
 * replaces it, addData appends to it, and addTheCommentData puts a new reply first; each of these
 * ends with notifyDataSetChanged. getView reuses rows through a Holder stored as the view tag. It
 * fills in the author, level icons, like count, avatar and relative time, then sets the content as
 * either plain text or a "reply to someone" string with two clickable spans. Reply taps go to the
 * ReplyCallBack set by setReplyCallBack, with the row position.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.ReplyDetailBean;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.ReplyCallBack;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.CircleImageView;
import com.cyberia.game.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class CommentReplyAdapter extends BaseAdapter {
    /**
     * Rows in display order; getCount, getItem, getItemId and removeItem all index straight into
     * this list, so positions given to the reply callback are indices here.
     */
    private List<ReplyDetailBean> modelList = new ArrayList<>();

    public CommentReplyAdapter(Context context) {
        super(context);
    }

    /**
     * clearData runs first, and it also clears the base adapter's state, so the result holds only
     * the given elements in their given order.
     */
    public void addAllData(List<ReplyDetailBean> modelList) {
        clearData();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void addData(List<ReplyDetailBean> modelList) {
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * A null reply is refused with an exception before the list changes; otherwise the new reply
     * goes to index 0, so every existing row moves down one place on the next bind.
     */
    public void addTheCommentData(ReplyDetailBean replyDetailBean) {
        if (replyDetailBean == null) {
            throw new IllegalArgumentException(mContext.getString(R.string.yyplsjwk));
        }
        modelList.add(0, replyDetailBean);
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes for every row below an insert at the top or a
        // removal.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Holder holder;
        // Only a newly inflated row gets a new Holder; a recycled row brings back the Holder it
        // was given here, so every view it shows must be set again below.
        if (view == null) {
            holder = new Holder();
            view = layoutInflater.inflate(R.layout.comment_item_reply, null);
            holder.initView(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        final ReplyDetailBean bean = modelList.get(position);
        // Reset to visible because a recycled row may still have it hidden from a reply with no
        // level; for rows with a level, how both icons look is left to DataUtil.setVipImageView.
        holder.vip_icon.setVisibility(View.VISIBLE);
        holder.tv_name.setText(bean.getUser_nickname());
        if (!StringUtil.isEmpty(bean.getUser_level())) {
            DataUtil.setVipImageView(bean.getUser_level(), holder.vip_icon, holder.hg_icon);
        } else {
            holder.vip_icon.setVisibility(View.GONE);
            holder.hg_icon.setVisibility(View.GONE);
        }
        // An empty like count is shown as "0" instead of an empty label.
        holder.comment_item_like_num.setText(StringUtil.isEmpty(bean.getLike_count()) ? "0" : bean.getLike_count());
        // Only a me_like value of 1 shows the liked icon; any other value shows the unliked one.
        holder.iv_like.setImageResource(bean.getMe_like() == 1 ? R.mipmap.ic_new_game_comment_like_select : R.mipmap.ic_new_game_comment_like);

        ImageLoaderUtils.displayRound(mContext, holder.logo, bean.getUser_logo(), R.mipmap.avatar_default);
        // The stored time is in seconds and is multiplied into milliseconds for the comparison
        // with now, e.g. "120" becomes 120000 ms.
        String t = TimeUtil.getDateCompareNow(Long.decode(bean.getTime()) * 1000);
        holder.tv_time.setText(t);
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfPageActivity.startAction(mContext, bean.getUser_id(), false, "1");
            }
        });
        //若对别人没有回复
        if (StringUtil.isEmpty(bean.getReply_user_id())) {
            // Plain content with no clickable spans; the listener below handles taps on the whole
            // text.
            holder.tv_content.setText(bean.getContent());
            holder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap goes to the reply callback only when the text already reports its
                    // click hint; otherwise the tap just turns the hint on, so the next tap opens
                    // the reply.
                    if (holder.tv_content.getIsClickHint()) {
                        replyCallBack.getCallBack(position);
                    } else {
                        holder.tv_content.setClickHint(true);
                    }
                }
            });
        } else {//若有针对他人回复
            // The text is the reply prefix, the replied-to nickname, a space, then the content.
            // The span offsets below assume the prefix is two characters long.
            SpannableString spanString = new SpannableString(mContext.getString(R.string.yyreplyk) + bean.getReply_nickname() + " " + bean.getContent());
            // The content starts at nickname length plus 3: two prefix characters plus the space.
            // For the nickname "Ann" that is index 6.
            int namelength = bean.getReply_nickname().length() + 3;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SelfPageActivity.startAction(mContext, bean.getReply_user_id(), false, "1");

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(mContext.getResources().getColor(R.color.color_5));
                }
            };
            // The profile span covers the nickname and its trailing space, e.g. [2, 6) for "Ann".
            // The content span then starts exactly where it ends, so every character after the
            // prefix opens either the profile or a reply.
            spanString.setSpan(clickableSpan, 2, bean.getReply_nickname().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    replyCallBack.getCallBack(position);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#484848"));
                }
            };
            spanString.setSpan(clickableSpan1, namelength, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_content.setText(spanString);
            // Clears any plain-text listener left by a recycled row so that taps reach only the
            // spans. LinkMovementMethod is what lets a ClickableSpan receive touches, and the
            // transparent highlight hides the pressed background.
            holder.tv_content.setOnClickListener(null);
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tv_content.setHighlightColor(Color.TRANSPARENT);
        }

        // A tap anywhere on the reply row also asks to reply, but only once a callback has been
        // set.
        holder.replyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyCallBack != null) {
                    replyCallBack.getCallBack(position);
                }
            }
        });

        // 给评论点赞
        holder.commentLikeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in go to the login screen, and no request is made.
                if (DataUtil.isLogin(mContext)) {
                    if (bean.getMe_like() == 1) {
                        ToastUitl.showShort(mContext.getString(R.string.yynyjdgzl));
                    } else {
                        // The UI changes only after the request reports success through the
                        // callback.
                        DataRequestUtil.getInstance(mContext).likeComment(bean.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                int likeNum;
                                try {
                                    // A like count that cannot be parsed, empty or not a number,
                                    // counts as 0, so "12" shows 13 and "" shows 1.
                                    likeNum = Integer.parseInt(bean.getLike_count());
                                } catch (Exception e) {
                                    likeNum = 0;
                                }
                                holder.comment_item_like_num.setText((likeNum + 1) + "");
                                holder.iv_like.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                                // The bean is updated too, so the rebind started by
                                // notifyDataSetChanged shows the same liked state and count as the
                                // views set just above.
                                bean.setMe_like(1);
                                bean.setLike_count((likeNum + 1) + "");
                                notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        return view;
    }

    @Override
    public void removeItem(int position) {
        // Removes from the base adapter and from modelList at the same position, which keeps both
        // aligned with the rows.
        super.removeItem(position);
        modelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Receives the row position for each reply action; nothing is sent until setReplyCallBack has
     * been called.
     */
    ReplyCallBack replyCallBack;

    public void setReplyCallBack(ReplyCallBack replyCallBack) {
        this.replyCallBack = replyCallBack;
    }

    /**
     * Caches the views of one inflated reply row, so lookups happen only when the row is created.
     */
    class Holder {
        private LinearLayout replyParent, commentLikeParent;
        private CircleImageView logo;
        private ExpandableTextView tv_content;
        private TextView tv_name;
        private TextView tv_time;
        private TextView comment_item_like_num;
        private ImageView iv_like;
        private ImageView vip_icon;
        private ImageView hg_icon;

        public void initView(View convertView) {
            logo = (CircleImageView) convertView.findViewById(R.id.comment_item_logo);
            tv_content = (ExpandableTextView) convertView.findViewById(R.id.comment_item_content);
            tv_name = (TextView) convertView.findViewById(R.id.comment_item_userName);
            tv_time = (TextView) convertView.findViewById(R.id.comment_item_time);
            comment_item_like_num = (TextView) convertView.findViewById(R.id.comment_item_like_num);
            iv_like = (ImageView) convertView.findViewById(R.id.comment_item_like);
            vip_icon = (ImageView) convertView.findViewById(R.id.vip_icon);
            hg_icon = (ImageView) convertView.findViewById(R.id.hg_icon);
            commentLikeParent = (LinearLayout) convertView.findViewById(R.id.comment_item_like_parent);
            replyParent = (LinearLayout) convertView.findViewById(R.id.reply_parent);

        }
    }

}
