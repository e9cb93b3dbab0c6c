package com.cyberia.game.ui.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.ReplyDetailBean;
import com.cyberia.game.interfaces.CommentDetailCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评列表：点评为组，它的回复为子项
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<CommentDetailBean> commentList = new ArrayList<>();
    //点内容是否进入点评详情
    private boolean mustIntoDetail = true;
    //是否显示点评的游戏
    private boolean showGame = false;
    private CommentDetailCallBack callBack;

    public CommentExpandAdapter(Context context, CommentDetailCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
    }

    public CommentExpandAdapter(Context context, boolean mustIntoDetail, boolean showGame, CommentDetailCallBack callBack) {
        this(context, callBack);
        this.mustIntoDetail = mustIntoDetail;
        this.showGame = showGame;
    }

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
        List<ReplyDetailBean> replies = commentList.get(groupPosition).getReplyList();
        return replies == null ? 0 : replies.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return commentList.get(groupPosition).getReplyList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_expand_group, parent, false);
        }
        final CommentDetailBean bean = commentList.get(groupPosition);
        ImageLoaderUtils.displayRound(mContext, (ImageView) view.findViewById(R.id.iv_avatar), bean.getUser_icon(), R.mipmap.avatar_default);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getUser_nickname());
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) view.findViewById(R.id.tv_like_num)).setText(bean.getLike_count());
        ((TextView) view.findViewById(R.id.tv_time)).setText(StringUtil.isEmpty(bean.getTime()) ? ""
                : TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.decode(bean.getTime()) * 1000L));
        TextView gameName = view.findViewById(R.id.tv_game_name);
        if (showGame && bean.getGame_info() != null) {
            gameName.setText(bean.getGame_info().getGame_name());
            gameName.setVisibility(View.VISIBLE);
        } else {
            gameName.setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_content).setOnClickListener(mustIntoDetail ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.getCallBack(bean);
            }
        } : null);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_expand_child, parent, false);
        }
        ReplyDetailBean reply = (ReplyDetailBean) getChild(groupPosition, childPosition);
        String name = StringUtil.isEmpty(reply.getReply_nickname()) ? reply.getUser_nickname()
                : reply.getUser_nickname() + mContext.getString(R.string.yyreplyk) + reply.getReply_nickname();
        ((TextView) view.findViewById(R.id.tv_reply)).setText(name + "：" + reply.getContent());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
