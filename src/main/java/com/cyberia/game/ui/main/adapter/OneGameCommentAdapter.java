/*
 * Fills each comment row with the commenter's name, avatar, VIP badge, comment count, device name,
 * like and reply counts, and the comment text, shortening long text. The chained calls first set
 * the full content, and the truncation step below then replaces it.
 */
package com.cyberia.game.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.OneGameRecommendBean;
import com.cyberia.game.util.DataUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

// 评论
public class OneGameCommentAdapter extends BaseQuickAdapter<OneGameRecommendBean.CommentsBean, BaseViewHolder> {

    private int currentPos = 0;

    public OneGameCommentAdapter(List<OneGameRecommendBean.CommentsBean> data) {
        super(R.layout.item_onegame_comment, data);
    }

    public void updateCheckedPos(int pos) {
        currentPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull OneGameRecommendBean.CommentsBean item) {
        helper.setText(R.id.tv_userName, item.getUser_nickname())
                .setText(R.id.tv_submitCommentNum, "共发表" + item.getUser_comment_count() + "个游戏评论")
                .setText(R.id.tv_commentContent, item.getContent())
                .setText(R.id.tv_phoneModel, item.getDevice_name())
                .setText(R.id.tv_goodnNum, item.getLike_count())
                .setText(R.id.tv_commentNum, item.getReply_count());

        // 评论内容
        if(item.getContent().length() > 80){
            // Content longer than 80 characters keeps its first 80, gains "...", and makes
            // tv_moreContent visible. A 100-character comment shows 80 characters and the
            // ellipsis, while one of exactly 80 shows in full.
            helper.setText(R.id.tv_commentContent, item.getContent().substring(0, 80) + "...");
            helper.setVisible(R.id.tv_moreContent, true);
        }else{
            helper.setText(R.id.tv_commentContent, item.getContent());
            helper.setVisible(R.id.tv_moreContent, false);
        }

        // avatar_default is given to the loader as the fallback for the user's avatar.
        ImageLoaderUtils.displayRound(getContext(),(ImageView) helper.getView(R.id.img_userPic), item.getUser_icon(), R.mipmap.avatar_default); // 用户头像
        DataUtil.setVipImageViews(item.getUser_level(), (ImageView) helper.getView(R.id.img_userGrade));    // vip等级
        if("0".equals(item.getMe_like())){
            // 未点赞
        }else{
            // 已点赞
        }
    }

}
