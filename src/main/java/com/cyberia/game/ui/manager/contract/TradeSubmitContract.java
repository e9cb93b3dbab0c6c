/*
 * Pairs a view with a presenter that loads the user's own game list and, for a given id, an Xh
 * username list, each paged by a Pagination, and submits a trade. The view gets one success
 * callback per request. Only submitTrade has a failure callback, and it carries a message.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeSubmitSuccessInfo;
import com.cyberia.game.bean.XHUserNameInfo;

import org.json.JSONArray;

/**
 * 我要卖号
 */
public interface TradeSubmitContract {

    interface View extends BaseView {
        void getGameListSuccess(GameInfo gameInfo);

        void getXHListSuccess(XHUserNameInfo xhUserNameInfo);

        void submitTradeSuccess(TradeSubmitSuccessInfo tradeSubmitSuccessInfo);

        void submitTradeFail(String msg);
    }

    abstract class Presenter extends BasePresenter<TradeSubmitContract.View> {

        public abstract void getSelfGameList(boolean isLoading, Pagination pagination);

        public abstract void getSelfXhUserNameList(boolean isLoading, String id, Pagination pagination);

        /**
         * Unlike the two list requests, submitTrade takes no isLoading flag or Pagination, and it
         * takes its extra data as a JSONArray.
         */
        public abstract void submitTrade(String gameId, String xhname, String serviceId, String gameMoney, String title,
                                         String describe, String secondPassword, JSONArray jsonArr);
    }
}
