/*
 * Binds the replies under one game comment into a RecyclerView, styling each reply's text so the
 * names in it open a user profile and the rest hands the parent comment to a callback. Each row's
 * text is built as a SpannableString: "author: content" when the reply has no target user, or
 * author, a separator string, the target's name and the content when it does. Every row reads the
 * same shared CommentDetailBean, so the bottom bar's device name, reply count, like count and like
 * button always reflect that one comment. Only the row matching the last entry of the comment's
 * own reply list shows that bar. A like request updates the bean and then redraws every row.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.ReplyDetailBean;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.manager.activity.SelfPageActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;

import java.util.List;

public class GameDetailsCommentChildAdapter extends RecyclerView.Adapter<GameDetailsCommentChildAdapter.ViewHolder> {
    private Context     mContext;
    /**
     * Rows to show, one per reply. The list is held by reference, so replacing it goes through
     * update(List).
     */
    private List<ReplyDetailBean> mListChild;
    private int         num = 0;
    /**
     * Parent comment shared by all rows. Its reply list decides which row gets the bottom bar, and
     * its counts and like state fill that bar.
     */
    CommentDetailBean comment;
/**
 * Receives the parent comment when the row, the bottom bar or a reply's grey text is tapped.
 */
private CommCallBack commCallBack;

    public GameDetailsCommentChildAdapter(Context context, CommentDetailBean comment,List<ReplyDetailBean> listChild, CommCallBack commCallBack) {
        mContext = context;
        mListChild = listChild;
        this.comment = comment;
        this.commCallBack= commCallBack;
    }

    @Override
    public int getItemCount() {
        return mListChild.size();
    }


    /**
     * Stores the position in num and rebinds every visible row.
     */
    public void update(int position) {
        num = position;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ReplyDetailBean childData = mListChild.get(position);
        // Hides the bottom bar on every row except the one whose position is the last index of the
        // comment's reply list. The else branch therefore shows the bar on that last row, and also
        // when the reply list is empty.
        if (position != comment.getReplyList().size() - 1 && comment.getReplyList().size() != 0 && comment.getReplyList() != null) {
            holder.bottomParent.setVisibility(View.GONE);
            holder.all_reply_num.setVisibility(View.GONE);
        } else {
            holder.bottomParent.setVisibility(View.VISIBLE);

            int replayNumsAll = Integer.parseInt(comment.getReply_count());
            // The "all replies" label appears only when the total reply count is above 3. It wraps
            // the count between two resource strings.
            if (replayNumsAll > 3) {
                holder.all_reply_num.setVisibility(View.VISIBLE);
                holder.all_reply_num.setText(mContext.getString(R.string.yyckqb)+replayNumsAll+mContext.getString(R.string.yythf));

            } else {
                holder.all_reply_num.setVisibility(View.GONE);
            }
        }

        // Both the bottom bar and the whole row forward the parent comment rather than the
        // individual reply.
        holder.bottomParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commCallBack.getCallBack(comment);
            }
        });
        holder.session_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commCallBack.getCallBack(comment);
            }
        });

        String nickName;
        // Falls back to a resource placeholder name when the nickname is null or empty.
        if (!TextUtils.isEmpty(childData.getUser_nickname())) {
            nickName = childData.getUser_nickname();
        } else {
            nickName =mContext.getString(R.string.yywuming);
        }

        // No target user id means the reply is addressed to the comment itself, so the text needs
        // only an author span and a content span.
        if (StringUtil.isEmpty(childData.getReply_user_id())) {
            SpannableString spannableString = new SpannableString(nickName +": "+
                    childData.getContent());
            // Takes the length of the text before the first ": " and adds one, so the author span
            // also covers the colon. For "Ann: hi", split gives "Ann" (3), so ne=4. Span 0..4 is
            // "Ann:" and the grey span 4..7 is " hi".
            int ne=spannableString.toString().split(": ")[0].length()+1;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SelfPageActivity.startAction(mContext, childData.getUser_id(), false, "1");


                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // Author name is drawn in the app's R.color.color_5 without an underline.
                    ds.setColor(mContext.getResources().getColor(R.color.color_5));
                }
            }, 0, ne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Tapping the reply body acts like tapping the row: the parent comment goes to
                    // the callback.
                    commCallBack.getCallBack(comment);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#949494"));
                }
            }, ne, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (childData.getDevice_name() != null) {
                holder.tv_device_name.setText(childData.getDevice_name());
            } else {
                holder.tv_device_name.setText("");

            }
            holder.tv_content.setText(childData.getContent());
            holder.tv_content.setText(spannableString);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight color stops a tinted box from appearing over a span while it
            // is pressed.
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tv_content.setHighlightColor(Color.TRANSPARENT);
        } else {
            String reply = mContext.getString(R.string.yymhhf);
            // Builds author + separator string from R.string.yymhhf + target name + a space +
            // content, then locates each part by its character offsets.
            SpannableString spannableString = new SpannableString(nickName + reply + childData.getReply_nickname() + " " +
                    childData.getContent());
            // ne is the author name length plus one. ne1 is the end of the separator and ne2 is
            // the end of the target name. For author "Ann", a 2-char separator and target "Bob",
            // the values are ne=4, ne1=6 and ne2=9.
            int ne = spannableString.toString().split(reply)[0].length()+1;

            int ne1 =ne+reply.length();
            int ne2 =ne1+childData.getReply_nickname().length();

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    SelfPageActivity.startAction(mContext, childData.getUser_id(), false, "1");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(mContext.getResources().getColor(R.color.color_5));
                }
            }, 0, ne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the profile of the user being replied to rather than the author.
                    SelfPageActivity.startAction(mContext, childData.getReply_user_id(), false, "1");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(mContext.getResources().getColor(R.color.color_5));
                }
            }, ne1-1, ne2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {



                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#949494"));
                }
            }, ne2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            holder.tv_content.setText(spannableString);
            holder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tv_content.setHighlightColor(Color.TRANSPARENT);

        }

        // The device name comes from the parent comment, and this runs after either branch. So any
        // device name set from the reply above is replaced here, and an empty name clears the
        // field.
        if (!StringUtil.isEmpty(comment.getDevice_name())){
            holder.tv_device_name.setText(comment.getDevice_name());
        }else{
            holder.tv_device_name.setText("");
        }

        holder.tv_comment_num.setText(comment.getReply_count());
        holder.tv_like_num.setText(comment.getLike_count());
        // The filled like icon is used only when me_like is exactly 1. Any other value shows the
        // unliked icon.
        holder.iv_like.setImageResource(comment.getMe_like()==1?R.mipmap.ic_new_game_comment_like_select:R.mipmap.ic_new_game_comment_like);
        holder.commentLikeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap opens LoginActivity. A logged-in user who already liked the
                // comment only gets a toast, so a like request is sent only once.
                if (DataUtil.isLogin(mContext)){
                    if (comment.getMe_like()==1){
                        ToastUitl.showShort(mContext.getString(R.string.yynyjdgzl));
                    }else{
                        DataRequestUtil.getInstance(mContext).likeComment(comment.getId(), new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                // A like count that fails to parse is treated as 0, so the display
                                // becomes "1" instead of throwing.
                                int likeNum = 0;
                                try {
                                    likeNum = Integer.parseInt(comment.getLike_count());
                                }catch (Exception e){}

                                holder.tv_like_num.setText((1+likeNum)+"");
                                holder.iv_like.setImageResource(R.mipmap.ic_new_game_comment_like_select);
                                // The bean is updated as well as this holder, so any rebind keeps
                                // the new like state. notifyDataSetChanged then redraws the other
                                // rows that show the same comment.
                                comment.setMe_like(1);
                                comment.setLike_count((1+likeNum)+"");
                                notifyDataSetChanged();
                            }
                        });
                    }
                }else{
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_reply_item_layout, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_device_name;
        private TextView tv_like_num;
        private TextView tv_comment_num;
        private TextView all_reply_num;
        private ImageView iv_commentNums;
        private ImageView iv_like;
        private LinearLayout commentNumParent,commentLikeParent,bottomParent,session_parent;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.reply_item_user);
            tv_content = itemView.findViewById(R.id.reply_item_content);
            tv_device_name =itemView.findViewById(R.id.comment_device_name);
            tv_like_num = itemView.findViewById(R.id.comment_item_like_num);
            tv_comment_num =itemView.findViewById(R.id.comment_num);
            all_reply_num =itemView.findViewById(R.id.all_reply_num);
            iv_commentNums =itemView.findViewById(R.id.comment_item_num);
            iv_like =itemView.findViewById(R.id.comment_item_like);
            commentNumParent =itemView.findViewById(R.id.comment_num_parent);
            commentLikeParent =itemView.findViewById(R.id.comment_item_like_parent);
            bottomParent =itemView.findViewById(R.id.bottom_parent);
            session_parent =itemView.findViewById(R.id.session_parent);
        }
    }


    /**
     * Swaps in a new reply list and rebinds every row. The parent comment object is kept, so the
     * bottom-bar placement still follows the old comment's reply list.
     */
    public void update(List<ReplyDetailBean> childData) {
        mListChild = childData;
        notifyDataSetChanged();
    }
}
