/*
 * The view declares success and fail pairs for recommended, reserved and new games, while the
 * presenter declares only the paged new-games fetch, whose result arrives as a GameInfoList
 * through getnewGamesSuccess.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.GameInfoList;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;

import java.util.List;

/**
 * 新游：按首发日期分组的新游列表
 */
public interface NewGameContract {

    interface View extends BaseView {
        void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> list);

        void getRecommendGameListFail();

        /**
         * Reserved-game results carry an int code alongside the data.
         */
        void getreservedGamesSuccess(int code, GameInfo gameinfo);

        void getreservedGamesFail();

        void getnewGamesSuccess(GameInfoList gameinfo);

        void getnewGamesFail();
    }

    abstract class Presenter extends BasePresenter<NewGameContract.View> {
        public abstract void getnewGames(Pagination pagination);
    }
}
