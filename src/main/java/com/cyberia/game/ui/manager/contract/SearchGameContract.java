/*
 * Declares three requests, each answered by its own success and fail callback: a classification
 * list and a recommended list, which take no arguments, and a filtered, sorted, paged game list.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.SearchGameInfo;

/**
 * 游戏列表
 */
public interface SearchGameContract {

    interface View extends BaseView {
        void getClassifyGameListSuccess(ClassifyInfo classifyInfo);

        void getClassifyGameListFail();

        void getRecommendGameListSuccess(SearchGameInfo searchGameInfo);

        void getRecommendGameListFail();

        /**
         * Delivers an int title_id along with the GameInfo, so the View gets an identifier with
         * each game list page.
         */
        void getGameListSuccess(int title_id, GameInfo gameInfo);

        void getGameListFail();
    }

    abstract class Presenter extends BasePresenter<SearchGameContract.View> {
        public abstract void getClassifyGameList();

        public abstract void getRecommendGameList();

        public abstract void getGameList(int type, String game, int tag_id, String sort, Pagination pagination);
    }
}
