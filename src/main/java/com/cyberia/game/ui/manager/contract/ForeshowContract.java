/*
 * Contract for the new-game reservation screens: the presenter reserves or cancels a game by id
 * and type, and loads two paged game lists. Each list call takes an int type, and its success
 * callback receives an int type together with the GameInfo, so the view can tell which list a
 * result belongs to.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 新游预约：可预约的新游列表、我的预约列表、预约与取消预约
 */
public interface ForeshowContract {

    interface View extends BaseView {
        void getreserveGameSuccess();

        void getreserveGameFail();

        void getcancelReserveGameSuccess();

        void getcancelReserveGameFail();

        void getreserveGamesSuccess(int type, GameInfo gameInfo);

        void getreserveGamesFail();

        void getreservedGamesSuccess(int type, GameInfo gameInfo);

        void getreservedGamesFail();
    }

    abstract class Presenter extends BasePresenter<ForeshowContract.View> {
        /**
         * Here type is a String, unlike the int type of the list calls.
         */
        public abstract void getreserveGame(String id, String type);

        public abstract void getcancelReserveGame(String id, String type);

        /**
         * 我预约的游戏
         */
        public abstract void getreserveGames(int type, String gameClassifyType, String searchInfo, Pagination pagination);

        /**
         * 可预约的新游（带本人的预约状态）
         */
        public abstract void getreservedGames(int type, String gameClassifyType, String searchInfo, Pagination pagination);
    }
}
