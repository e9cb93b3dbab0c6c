/*
 * Pairs the password-reset screen with its presenter. The view hears back through forgetPwdSuccess
 * with the returned login data, forgetPwdCode when the reset fails, or getVerifyCodeSuccess.
 */
package com.cyberia.game.ui.user.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;

public interface ForgetContract {

    interface View extends BaseView {
        void forgetPwdSuccess(LoginInfo info);

        void forgetPwdCode();

        void getVerifyCode();

        void getVerifyCodeSuccess(VerifyCodeInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVerifyCode(String phone);

        public abstract void forgetPwd(String phone, String password, String phoneVerifyCode);
    }
}
