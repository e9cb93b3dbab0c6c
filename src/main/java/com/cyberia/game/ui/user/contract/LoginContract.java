/*
 * Pairs the login view's callbacks with its presenter's request methods; the presenter sends each
 * request and reports the outcome by calling one View method back.
 */
package com.cyberia.game.ui.user.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;

public interface LoginContract {

    interface View extends BaseView {
        void loginSuccess(LoginInfo info);

        void loginFail();

        void loginSuccessByTick(LoginInfo info);

        /**
         * LoginPresenter.loginByCode calls this instead of loginSuccess when the response lists
         * more than one user.
         */
        void loginSuccessMoreUser(LoginInfo info);

        void getVerifyCode();

        void getVerifyCodeSuccess(VerifyCodeInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(String username, String password, String phoneVerifyCode);

        /**
         * @param tick 验证凭证
         */
        public abstract void loginByTick(String username, String tick);

        public abstract void getVerifyCode(String phone);
        public abstract void loginByCode(String phone, String code);
    }
}
