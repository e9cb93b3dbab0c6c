/*
 * Links the rebate application form to its presenter, which submits an application and loads an
 * existing application's detail by rebate id. A successful submit yields a rebate id string, and
 * getSubmitResult looks up the detail by such an id. The view also receives a 小号 list result.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.RebateDetailInfo;
import com.cyberia.game.bean.XHUserNameInfo;

/**
 * 返利申请：提交（或驳回后重新提交）与申请详情
 */
public interface RebateSubmitContract {

    interface View extends BaseView {
        void getSubmitResultSuccess(RebateDetailInfo result);

        void getSubmitResultFail();

        void submitSuccess(String rebateId);

        void submitFail();

        void getXHListSuccess(XHUserNameInfo result);
    }

    abstract class Presenter extends BasePresenter<RebateSubmitContract.View> {
        /**
         * Answered by getSubmitResultSuccess or getSubmitResultFail.
         */
        public abstract void getSubmitResult(String rebateId);

        /**
         * isBaoHui: a rejected application sent again (modifyRebate) instead of a new one.
         */
        public abstract void submitRebate(String gameId, String serverId, String serverName, String userName, String rechargeTime,
                                          String rechargeAmount, String roleName, String roleId, String remark, boolean isBaoHui, String rebateId);
    }
}
