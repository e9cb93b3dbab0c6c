/*
 * Declares a profile page with five paged lists, for games, comments, questions, answers and
 * replies, each loaded by an id String and a Pagination.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 主页
 */
public interface SelfPageContract {

    interface View extends BaseView {
        /**
         * A single getListFail serves all five lists, so a failure does not say which list failed.
         * Questions and answers also share MyQuestionInfo, and comments and replies share
         * CommentInfo.
         */
        void getListFail();

        void getMyGameListSuccess(GameInfo gameInfo);

        void getMyCommentListSuccess(CommentInfo commentInfo);

        void getMyQuestionsListSuccess(MyQuestionInfo myQuestionInfo);

        void getMyAnswersListSuccess(MyQuestionInfo myQuestionInfo);

        void getReplyListSuccess(CommentInfo commentInfo);
    }

    abstract class Presenter extends BasePresenter<SelfPageContract.View> {

        public abstract void getMyGameList(String id, Pagination pagination);

        public abstract void getMyCommentList(String id, Pagination pagination);

        /**
         * Questions and answers take their parameters in the order pagination, refresh flag, id,
         * while the other three take id then pagination with no refresh flag.
         */
        public abstract void getMyQuestionsList(Pagination pagination, boolean isRefresh, String id);

        public abstract void getMyAnswersList(Pagination pagination, boolean isRefresh, String id);

        public abstract void getReplyList(String id, Pagination pagination);
    }
}
