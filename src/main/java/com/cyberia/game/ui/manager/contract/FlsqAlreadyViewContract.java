/*
 * Links the rebate application history screen to its presenter, which fetches one page per
 * Pagination and reports a RebatedInfo or a failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RebatedInfo;

/**
 * 返利申请记录
 */
public interface FlsqAlreadyViewContract {

    interface View extends BaseView {
        void getFlsqListSuccess(RebatedInfo info);

        void getFlsqListFail();
    }

    abstract class Presenter extends BasePresenter<FlsqAlreadyViewContract.View> {
        public abstract void getFlsqList(Pagination pagination);
    }
}
