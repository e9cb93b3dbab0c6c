/*
 * Links the trade detail screen to its presenter, which loads one trade by id and collects or
 * uncollects it. Only the detail load has a fail callback, and only it takes an isLoading flag.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.TradeDetailInfo;

/**
 * 交易详情
 */
public interface TradeDetailContract {

    interface View extends BaseView {
        void getTradeDetailSuccess(TradeDetailInfo tradeDetailInfo);

        void getTradeDetailFail();

        void getCollectTradeSuccess();

        void getCancelCollectTradeSuccess();
    }

    abstract class Presenter extends BasePresenter<TradeDetailContract.View> {

        public abstract void getTradeDetail(boolean isLoading, String tradeId);

        public abstract void getCollectTrade(String tradeId);

        public abstract void getCancelCollectTrade(String tradeId);
    }
}
