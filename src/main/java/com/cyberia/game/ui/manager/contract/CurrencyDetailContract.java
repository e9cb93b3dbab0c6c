/*
 * Connects the platform-currency records screen to its presenter, and each list request takes a
 * Pagination. Spending records come back as ChargeInfo and recharge records as RechargeInfo; only
 * the spending list has a fail callback.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.ChargeInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RechargeInfo;

/**
 * 货币记录：平台币的消费记录与充值记录
 */
public interface CurrencyDetailContract {

    interface View extends BaseView {
        void getListSuccess(ChargeInfo data);

        void getListFail();

        void getRechargeListSuccess(RechargeInfo info);
    }

    abstract class Presenter extends BasePresenter<CurrencyDetailContract.View> {
        public abstract void getList(Pagination pagination);//消费记录

        public abstract void getRechargeList(Pagination pagination);//充值记录
    }
}
