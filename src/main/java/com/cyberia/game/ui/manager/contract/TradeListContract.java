/*
 * Links the trade listing screens to its presenter, which loads either the general trade market or
 * the official picks, each paged and answered by its own success or fail callback. Every filter is
 * a separate String parameter, so callers must keep the argument order exactly as declared.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;

/**
 * 交易列表（交易市场、官方精选）
 */
public interface TradeListContract {

    interface View extends BaseView {
        void getTradeListSuccess(TradeInfo tradeInfo);

        void getTradeListFail();

        void getOffcialSelctSuccess(TradeInfo tradeInfo);

        void getOffcialSelctFail();
    }

    abstract class Presenter extends BasePresenter<TradeListContract.View> {

        /**
         * gameId, tradePriceRange and gameClassifyId appear only here; the official-picks call
         * lacks them but takes the remaining filters in the same order.
         */
        public abstract void getTradeList(boolean isLoading, String gameId, String tradePriceRange, String gameClassifyId,
                                          String memberId, String buyerId, String xhUsername, String tradeType,
                                          String searchContent, String searchType, String sortType,
                                          String gameDeviceType, String gameSpeciesType, Pagination pagination);

        /**
         * 官方精选：与交易列表同一个接口，多带 featured
         */
        public abstract void getOffcialSelct(boolean isLoading, String memberId, String buyerId, String xhUsername, String tradeType,
                                             String searchContent, String searchType, String sortType,
                                             String gameDeviceType, String gameSpeciesType, Pagination pagination);
    }
}
