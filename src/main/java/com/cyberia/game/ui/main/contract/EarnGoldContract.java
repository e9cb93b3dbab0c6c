package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.EarnGoldBean;

/**
 * Contract for the earn-gold page: one request for the user's balance, sign-in and task state.
 */
public interface EarnGoldContract {

    interface View extends BaseView {
        void getEarnGoldSuccess(EarnGoldBean earnGoldBean);
        void getEarnGoldFail();
    }

    abstract class Presenter extends BasePresenter<EarnGoldContract.View> {
        public abstract void getEarnGold();
    }
}
