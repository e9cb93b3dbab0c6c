/*
 * Declares two requests, loading rule details by an id String and submitting an application, each
 * with its own success and fail callback on the View.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.TransgerGameApplyInfo;
import com.cyberia.game.bean.TransgerGameRuleInfo;
import com.cyberia.game.ui.manager.activity.TransferGameApplyActivity;

public interface TransferGameRuleContract {

    interface View extends BaseView {
        void getDetailsSuccess(TransgerGameRuleInfo transgerGameRuleInfo);

        void getDetailsFail();

        void submitApplySuccess(TransgerGameApplyInfo transgerGameApplyInfo);

        void submitApplyFail();
    }

    abstract class Presenter extends BasePresenter<TransferGameRuleContract.View> {

        public abstract void getDetails(boolean isRefresh, String id);

        /**
         * The application is passed as the ApplyBean nested in TransferGameApplyActivity, so this
         * contract depends on that activity class.
         */
        public abstract void submitApply(boolean isRefresh, TransferGameApplyActivity.ApplyBean applyBean);
    }
}
