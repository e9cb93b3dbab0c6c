/*
 * The presenter takes the expired and used flags as strings plus the tab type and a page; the view
 * receives one VouchersInfo page or a failure signal.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.VouchersInfo;

/**
 * 我的代金券
 */
public interface VoucherContract {

    interface View extends BaseView {
        void getvouchersSuccess(VouchersInfo list);

        void getreceivedVouchersFail();
    }

    abstract class Presenter extends BasePresenter<VoucherContract.View> {
        /**
         * type: 1 可使用，2 已使用，3 已过期
         */
        public abstract void getvouchers(String isExpired, String isUsed, int type, Pagination pagination);
    }
}
