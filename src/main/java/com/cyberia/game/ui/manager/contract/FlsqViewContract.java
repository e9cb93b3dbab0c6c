/*
 * Links the rebate application screen to its presenter, which loads two paged lists independently:
 * the recharge records eligible for a rebate (CanRebateInfo) and the rebate guide (GuideInfo).
 * Each list has its own success and fail callback.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.GuideInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 返利申请：可申请的充值记录与返利指南
 */
public interface FlsqViewContract {

    interface View extends BaseView {
        void getFlsqListSuccess(CanRebateInfo info);

        void getFlsqListFail();

        void getFlznListSuccess(GuideInfo info);

        void getFlznListFail();
    }

    abstract class Presenter extends BasePresenter<FlsqViewContract.View> {
        public abstract void getFlsqList(Pagination pagination);

        public abstract void getFlznList(Pagination pagination);
    }
}
