/*
 * Pairs a View and Presenter for one screen: getIndexData takes no arguments, and the View
 * receives a RemoveAccountBean on success or a no-argument failure callback.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.RemoveAccountBean;

/**
 * 确认转让账号信息
 */
public interface AffirmPropertyContract {

    interface View extends BaseView {
        void getIndexDataSuccess(RemoveAccountBean removeAccountBean);

        void getIndexDataFail();
    }

    abstract class Presenter extends BasePresenter<AffirmPropertyContract.View> {

        public abstract void getIndexData();
    }
}
