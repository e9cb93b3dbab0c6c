/*
 * Declares one unpaged request that takes only a refresh flag, answered on the View with a
 * MoneySavingCardInfo on success or a no-argument failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MoneySavingCardInfo;

/**
 * 省钱卡
 */
public interface MoneySavingCardContract {

    interface View extends BaseView {
        void requestSuccess(MoneySavingCardInfo moneySavingCardInfo);
        void requestFail();
    }

    abstract class Presenter extends BasePresenter<MoneySavingCardContract.View> {
        public abstract void requestData(boolean isRefresh);
    }
}
