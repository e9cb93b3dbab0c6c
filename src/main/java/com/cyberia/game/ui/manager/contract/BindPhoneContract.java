/*
 * Defines the view and presenter sides of binding a phone number: the presenter requests a
 * verification code, then binds using the phone and that code, and reports each result to the
 * view.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;

public interface BindPhoneContract {

    interface View extends BaseView {
        void bindSuccess(LoginInfo info);

        void bindFail();

        void getVerifyCode();

        void getVerifyCodeSuccess(VerifyCodeInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVerifyCode(String phone);

        public abstract void bindPhone(String phone, String phoneVerifyCode);
    }
}
