/*
 * Declares three paged lists: collected games, collected trades and games being played. Each
 * Presenter request takes a Pagination, and the View has its own success and fail pair for each
 * list.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;

/**
 * 收藏列表
 */
public interface CollectContract {

    interface View extends BaseView {
        void getcollectedGamesSuccess(GameInfo gameInfo);

        void getcollectedGamesFail();


        void getcollectedTradesSuccess(TradeInfo tradeInfo);

        void getcollectedTradesFail();


        /**
         * Carries GameInfo, like getcollectedGamesSuccess, so only the method that is called tells
         * the two game lists apart.
         */
        void getIsPlayingGameSuccess(GameInfo gameInfo);

        void getIsPlayingGameFail();
    }

    abstract class Presenter extends BasePresenter<CollectContract.View> {

        public abstract void getcollectedGames(Pagination pagination);

        public abstract void getcollectedTrades(Pagination pagination);


        public abstract void getIsPlayingGame(Pagination pagination);//在玩游戏列表

    }
}
