/*
 * Defines the password change exchange: the presenter sends the old and the new password, and the
 * view receives a LoginInfo on success or a bare failure call.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.LoginInfo;

public interface ModifyPwdContract {

    interface View extends BaseView {
        void modifySuccess(LoginInfo info);

        void modifyFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void modifyPwd(String oldPassword, String newPassword);
    }
}
