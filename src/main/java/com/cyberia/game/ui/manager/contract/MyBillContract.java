package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MyBillInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 我的账单
 */
public interface MyBillContract {

    interface View extends BaseView {
        void getListSuccess(MyBillInfo myBillInfo);

        void getListFail();
    }

    abstract class Presenter extends BasePresenter<MyBillContract.View> {

        /**
         * Unlike most list calls here, this one takes a money type besides the page. The order is
         * refresh flag, money type, page.
         */
        public abstract void getList(boolean isRefresh, String moneyType, Pagination pagination);//交易记录
    }
}
