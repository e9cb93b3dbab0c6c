/*
 * Splits Q&A into two paged list fetches and two submissions: list results come back through
 * paired success and fail view methods, while submitQuestion and submitAnswer report success only
 * through the CommonCallBack passed in, not through the view.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;

/**
 * 游戏问答：一个游戏的问题，一个问题的回答
 */
public interface GameAnswerContract {

    interface View extends BaseView {
        void getQuestionsListSuccess(GameAnswerInfo answerInfo);

        void getQuestionsListFail();

        void getAnswersSuccess(GameAnswerInfo answerInfo);

        void getAnswersFail();
    }

    abstract class Presenter extends BasePresenter<GameAnswerContract.View> {
        public abstract void getQuestionsList(String gameId, Pagination pagination, boolean showLoading);

        public abstract void submitQuestion(String content, String gameId, CommonCallBack callBack);

        public abstract void getAnswers(String questionId, Pagination pagination);

        public abstract void submitAnswer(String content, String questionId, CommonCallBack callBack);
    }
}
