/*
 * Renders the comment rows under a topic post. Only item type 1 has a layout registered, so every
 * comment bean must report type 1. Each row shows the author, time, like count, VIP badge, a
 * highlighted-comment marker and the like state. Taps on the avatar, like icon and reply text are
 * raised as child clicks, which the library passes to whatever child-click listener is registered
 * on the adapter. A comment that replies to a user puts that user's name, in a highlight colour,
 * before the content.
 */
package com.cyberia.game.ui.main.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.PostDetailsCommentBean;
import com.cyberia.game.util.DataUtil;

public class TopicDetailsCommentAdapter extends BaseMultiItemQuickAdapter<PostDetailsCommentBean.ListBean, BaseViewHolder> implements OnItemClickListener {

    public TopicDetailsCommentAdapter() {
        addItemType(1, R.layout.item_topic_details_comment);
        addChildClickViewIds(R.id.img_user, R.id.img_zan, R.id.tv_reply);
    }


    @Override
    public long getItemId(int position) {
        // The item id is the comment's own id, so ids follow the comment rather than its row
        // position.
        return this.getData().get(position).getId();
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, PostDetailsCommentBean.ListBean item) {
        PostDetailsCommentBean.ListBean.UserBean userBean = item.getUser();
        // A user with no id is handled like a missing user. The loader gets an empty URL so the
        // default avatar shows, and the name is cleared so a recycled row drops the previous
        // author.
        if (userBean == null || userBean.getId() == null) {
            ImageLoaderUtils.displayRound(getContext(), (ImageView) holder.getView(R.id.img_user), "", R.mipmap.avatar_default);
            holder.setText(R.id.tv_userName, "");
        } else {
            ImageLoaderUtils.displayRound(getContext(), (ImageView) holder.getView(R.id.img_user), userBean.getAvatar(), R.mipmap.avatar_default);
            holder.setText(R.id.tv_userName, userBean.getNickname());
        }

        // createtime is in seconds. The cast to long comes before the multiply, so the millisecond
        // value is computed in long arithmetic.
        holder.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatMDHM, ((long) item.getCreatetime()) * 1000));
        holder.setText(R.id.tv_zanNum, String.valueOf(item.getAgree_count()));
        ImageView vipIcon = (ImageView) holder.getView(R.id.vip_icon);
        // The badge depends only on whether the user object exists, not on its id, so a user
        // without an id still gets a badge.
        if (userBean != null) {
            vipIcon.setVisibility(View.VISIBLE);
            DataUtil.setVipImageView(userBean.getUser_level(), vipIcon, null);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        if (item.getReplyUser() != null && item.getReplyUser().getId() != null) {
            String str = "回复" + item.getReplyUser().getNickname() + "：" + item.getContent();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
            // The span starts right after the two-character prefix and covers exactly the
            // nickname. For the nickname "Ann", characters 2 to 5 are coloured, while the colon
            // and the content keep the default colour.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFC000")), ("回复").length(),
                    ("回复").length() + item.getReplyUser().getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_content, spannableString);
        } else {
            holder.setText(R.id.tv_content, item.getContent());
        }
        // Both branches of these checks set state, so a recycled row never keeps another comment's
        // marker or like icon.
        if (item.isGodCom()) {
            holder.getView(R.id.img_isCommentary).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_isCommentary).setVisibility(View.GONE);
        }
        ImageView img_zan = (ImageView) holder.getView(R.id.img_zan);
        if (item.isAgreed()) {
            img_zan.setImageResource(R.mipmap.ic_new_game_comment_like_select);
        } else {
            img_zan.setImageResource(R.mipmap.ic_new_game_comment_like);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
