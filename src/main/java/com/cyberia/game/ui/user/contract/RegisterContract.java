/*
 * Pairs the registration view's callbacks with its presenter's requests: register ends in
 * registerSuccess or registerFail, and getVerifyCode ends in getVerifyCodeSuccess or the bare
 * getVerifyCode on failure.
 */
package com.cyberia.game.ui.user.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;

public interface RegisterContract {
    interface View extends BaseView {
        void registerSuccess(LoginInfo loginInfo);

        void registerFail();

        void getVerifyCode();

        void getVerifyCodeSuccess(VerifyCodeInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void register(String phone, String password, String phoneVerifyCode, String accountVerifyCode);

        public abstract void getVerifyCode(String phone);
    }
}
