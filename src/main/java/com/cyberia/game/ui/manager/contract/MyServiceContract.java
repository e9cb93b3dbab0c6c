/*
 * Links the contact-support screen to its presenter: a single request without parameters, answered
 * with ServiceInfo or a failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.ServiceInfo;

/**
 * 联系客服
 */
public interface MyServiceContract {

    interface View extends BaseView {
        void getContactSuccess(ServiceInfo info);

        void getContactFail();
    }

    abstract class Presenter extends BasePresenter<MyServiceContract.View> {
        public abstract void getContact();
    }
}
