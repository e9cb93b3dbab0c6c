/*
 * Fills a game's comment area: setDate stores the detail info and shows the played count and a
 * join prompt, setBate installs the comment list, and the two bound buttons open other screens
 * using the stored detail info. detailInfo is shared by all three paths, so the buttons depend on
 * setDate having stored a value first, while the comment adapter uses an empty game name when
 * detailInfo is still null.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseFragment;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommCallBack;
import com.cyberia.game.ui.main.activity.GameAnswerActivity;
import com.cyberia.game.ui.manager.activity.CommentNewListActivity;
import com.cyberia.game.ui.manager.activity.GameCommentDetailActivity;
import com.cyberia.game.ui.manager.adapter.GameCommentParentAdapter;

import java.util.List;

public class GdplFragment extends BaseFragment {

    @BindView(R.id.tv_rewshu)
    TextView tvRewshu;
    @BindView(R.id.tv_tongji)
    TextView tvTongji;
    @BindView(R.id.bt_qingjiao)
    TextView btQingjiao;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.comment_more)
    TextView commentMore;

    GameCommentParentAdapter commentAdapter;
    GameDetailInfo detailInfo;
    Pagination pagination;

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_gd_pl;
    }

    private void setComments(List<CommentDetailBean> list) {
        // A new layout manager and adapter are made on every call, so each call replaces the
        // comments shown rather than appending to them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComment.setLayoutManager(linearLayoutManager);
        commentAdapter = new GameCommentParentAdapter(getActivity(), list,(detailInfo!=null?detailInfo.getGame_info().getGame_name():""), new
                CommCallBack() {
                    @Override
                    public void getCallBack(Object item) {
                        // The adapter hands its item back as Object; it is cast to
                        // CommentDetailBean, and its id becomes a string by appending an empty
                        // string.
                        CommentDetailBean bean = (CommentDetailBean) item;
                        // The game name falls back to "" when detailInfo has not been set yet.
                        GameCommentDetailActivity.startAction(mContext, bean.getId() + "", (detailInfo != null ? detailInfo
                                .getGame_info().getGame_name() : ""));

                    }
                });
        rvComment.setAdapter(commentAdapter);
    }

    @Override
    public void initView() {
        pagination = new Pagination(1, 10);
        // With nested scrolling off, the RecyclerView scrolls with its parent instead of on its
        // own.
        rvComment.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.bt_qingjiao,R.id.comment_more})
    public void onClick(View view) {
        // Both cases read detailInfo without a null check, so they rely on setDate having stored
        // it.
        switch (view.getId()) {
            case R.id.bt_qingjiao:
                GameAnswerActivity.startAction(mContext, detailInfo.getGame_info().getGame_id(),
                        detailInfo.getGame_info().getGame_image().getThumb(),
                        detailInfo.getGame_info().getGame_name(),
                        detailInfo.getGame_info().getPlayed_count(),
                        detailInfo.getGame_info().getQuestion_count(),
                        detailInfo.getGame_info().getAnswer_count());
                break;
            case R.id.comment_more:
                CommentNewListActivity.startAction(mContext, detailInfo.getComment_topic_id(), detailInfo.getGame_info().getGame_name());
                break;
        }
    }

    /**
     * 评论
     */
    public void setBate(CommentInfo responseInfo) {
        // Only a non-empty list replaces the adapter; a null or empty list leaves the comments
        // already shown in place.
        if (responseInfo.getComment_list() != null && responseInfo.getComment_list().size() > 0) {
            setComments(responseInfo.getComment_list());
        } else {
            int page = pagination.page;
        }
    }

    /**
     * 详情数据
     */
    public void setDate(GameDetailInfo detailInfo) {
        try {

            // Stored before any view update, so it is kept even if a later line throws and the
            // catch swallows the error.
            this.detailInfo = detailInfo;
            // A played count that StringUtil.isEmpty reports as empty is shown as "0".
            String playedCount = !StringUtil.isEmpty(detailInfo.getGame_info().getPlayed_count()) ? detailInfo.getGame_info().getPlayed_count() : "0";
            tvRewshu.setText(playedCount);
            String gameName = "快来加入《" + detailInfo.getGame_info().getGame_name() + "》问答社区";
            tvTongji.setText(gameName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
