/*
 * Pairs a view with a presenter that loads posted topics for a given classify and target_user one
 * page at a time, with getPostSuccess and getPostFail as the view's callbacks.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameCirclePostedTopicBean;
import com.cyberia.game.bean.Pagination;

public interface GameCirclePosterTopicContract {

    interface View extends BaseView{

        void getPostSuccess(GameCirclePostedTopicBean gameCirclePostedTopic);
        void getPostFail();
    }

    abstract class Presenter extends BasePresenter<GameCirclePosterTopicContract.View>{

        abstract public  void getPost(String classify, String target_user, Pagination pagination);
    }


}
