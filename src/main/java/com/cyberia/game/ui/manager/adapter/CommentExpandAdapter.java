/*
 * Feeds an ExpandableListView in which each group is one comment and its children are that
 * comment's replies. commentList holds the data: addData grows it and clearData empties it, and
 * every count, group and child lookup reads it by position. getGroupView fills a comment row and
 * forwards taps on the reply count to the callback. getChildView renders one reply as
 * "name：content". Two flags fixed at construction decide whether the review status and the game
 * name appear.
 */
package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.ReplyDetailBean;
import com.cyberia.game.interfaces.CommentDetailCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评列表（ExpandableListView）：一组是一条点评（头像、昵称、内容、时间、回复数），组下是它的回复。
 * 点回复数交给 CommentDetailCallBack（进详情）。在“我的”页上还显示点评所属的游戏和自己点评的审核状态
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private boolean isShowCommentStatus;
    private boolean isShowGame;
    private CommentDetailCallBack callBack;
    /**
     * Starts empty and is never null, so getGroupCount returns 0 before the first addData.
     */
    private List<CommentDetailBean> commentList = new ArrayList<>();

    public CommentExpandAdapter(Context context, CommentDetailCallBack callBack) {
        this(context, false, false, callBack);
    }

    /**
     * isShowCommentStatus: show "审核中" / "未通过审核" on comments under review or rejected (the
     * author's own list); isShowGame: show the game each comment is about.
     */
    public CommentExpandAdapter(Context context, boolean isShowCommentStatus, boolean isShowGame, CommentDetailCallBack callBack) {
        mContext = context;
        this.isShowCommentStatus = isShowCommentStatus;
        this.isShowGame = isShowGame;
        this.callBack = callBack;
    }

    /**
     * Appends; clearData first to replace.
     */
    public void addData(List<CommentDetailBean> list) {
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        commentList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return commentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A comment whose reply list is null counts as having zero children instead of failing.
        List<ReplyDetailBean> replies = commentList.get(groupPosition).getReplyList();
        return replies == null ? 0 : replies.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on the list view asking only for children that getChildrenCount reported, which
        // requires a non-null reply list.
        return commentList.get(groupPosition).getReplyList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not expect ids
        // to survive a data change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row may be passed in, so every field below must be set or reset on each call;
        // otherwise it would keep another comment's data.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_expand_group, parent, false);
        }
        final CommentDetailBean bean = commentList.get(groupPosition);
        ImageLoaderUtils.displayRound(mContext, (ImageView) convertView.findViewById(R.id.comment_item_logo), bean.getUser_icon(), R.mipmap.avatar_default);
        ((TextView) convertView.findViewById(R.id.comment_item_userName)).setText(
                TextUtils.isEmpty(bean.getUser_nickname()) ? mContext.getString(R.string.yywuming) : bean.getUser_nickname());
        ((TextView) convertView.findViewById(R.id.comment_item_content)).setText(bean.getContent());
        // time is in epoch seconds
        ((TextView) convertView.findViewById(R.id.comment_item_time)).setText(TimeUtil.getDateCompareNow(Long.decode(bean.getTime()) * 1000));
        TextView replyNum = convertView.findViewById(R.id.comment_num);
        // A null or empty reply count is shown as "0", the same as a comment with no replies.
        replyNum.setText(mContext.getString(R.string.video_comment_replies, TextUtils.isEmpty(bean.getReply_count()) ? "0" : bean.getReply_count()));
        // A new listener is set on every bind, so a recycled row's tap opens the comment it now
        // shows; bean is final so the listener can capture it.
        replyNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getCallBack(bean);
            }
        });
        TextView status = convertView.findViewById(R.id.comment_item_status);
        // Hidden first so a recycled row that showed a status does not keep it.
        status.setVisibility(View.GONE);
        // Only status "0" (reviewing) and "-1" (rejected) get a label, and only when the flag is
        // on; any other value, such as "1", stays hidden.
        if (isShowCommentStatus && ("0".equals(bean.getStatus()) || "-1".equals(bean.getStatus()))) {
            status.setText("0".equals(bean.getStatus()) ? R.string.video_comment_reviewing : R.string.video_comment_rejected);
            status.setVisibility(View.VISIBLE);
        }
        TextView game = convertView.findViewById(R.id.comment_item_game);
        // Visibility and text share one condition, so a comment without game info hides the view
        // even when isShowGame is true.
        game.setVisibility(isShowGame && bean.getGame_info() != null ? View.VISIBLE : View.GONE);
        if (isShowGame && bean.getGame_info() != null) {
            game.setText(bean.getGame_info().getGame_name());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_expand_child, parent, false);
        }
        ReplyDetailBean reply = (ReplyDetailBean) getChild(groupPosition, childPosition);
        // A reply without a nickname gets the same fallback name as a comment without one. The
        // child layout's root view is itself the TextView that receives the text.
        String name = TextUtils.isEmpty(reply.getUser_nickname()) ? mContext.getString(R.string.yywuming) : reply.getUser_nickname();
        ((TextView) convertView).setText(name + "：" + reply.getContent());
        return convertView;
    }
}
