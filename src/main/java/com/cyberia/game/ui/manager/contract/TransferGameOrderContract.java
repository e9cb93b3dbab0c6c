/*
 * Declares a single order-detail request keyed by an id String with a refresh flag, answered with
 * a TransgerGameOrderInfo or a no-argument failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.TransgerGameOrderInfo;

public interface TransferGameOrderContract {

    interface View extends BaseView {
        void getOrderDetailsSuccess(TransgerGameOrderInfo transgerGameOrderInfo);

        void getOrderDetailsFail();
    }

    abstract class Presenter extends BasePresenter<TransferGameOrderContract.View> {

        public abstract void getOrderDetails(boolean isRefresh, String id);
    }
}
