/*
 * Declares a paged purchase-record list whose Presenter request takes a refresh flag along with
 * the Pagination, answered on the View with a MoneySavingCardBuyRecordBean or a no-argument
 * failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MoneySavingCardBuyRecordBean;
import com.cyberia.game.bean.Pagination;

/**
 * 省钱卡购买记录
 */
public interface MoneySavingCardBuyRecordContract {

    interface View extends BaseView {
        void requestDataSuccess(MoneySavingCardBuyRecordBean moneySavingCardBuyRecordBean);
        void requestDataFail();
    }

    abstract class Presenter extends BasePresenter<MoneySavingCardBuyRecordContract.View> {

        public abstract void requestData(boolean isRefresh, Pagination pagination);
    }
}
