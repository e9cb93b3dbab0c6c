package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;

/**
 * 我的交易记录
 */
public interface TradeSelfListContract {

    interface View extends BaseView {
        /**
         * code is the one the request was made with, so one view can tell its lists apart.
         */
        void getTradeListSuccess(int code, TradeInfo tradeInfo);

        void getTradeListFail();
    }

    abstract class Presenter extends BasePresenter<TradeSelfListContract.View> {

        public abstract void getTradeList(boolean isLoading, int code, String memberId, String buyerId, String xhUsername,
                                          String tradeType, Pagination pagination);
    }
}
