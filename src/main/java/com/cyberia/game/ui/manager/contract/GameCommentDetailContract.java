/*
 * Declares a comment detail screen with two requests keyed by the same id String. One fetches the
 * comment itself, answered with a CommentDetailBean, and the other fetches its paged replies,
 * answered with a ReplyDetailInfo.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.ReplyDetailInfo;

/**
 * 游戏评论
 */
public interface GameCommentDetailContract {

    interface View extends BaseView {
        void getCommentSuccess(CommentDetailBean commentDetailBean);

        void getCommentDetailFail();


        void getCommentListSuccess(ReplyDetailInfo replyDetailInfo);

        void getCommentListFail();
    }

    abstract class Presenter extends BasePresenter<GameCommentDetailContract.View> {

        public abstract void getCommentDetail(String id);

        public abstract void getCommentList(String id, Pagination pagination);
    }
}
