/*
 * Contract with one request, requestSignInData, whose view declares requestSignInDataSuccess
 * receiving a SignInBean and requestSignInDataFail with no data.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.SignInBean;

public interface SignInContract {

    interface  View extends BaseView {
        void requestSignInDataSuccess(SignInBean signIn);
        void requestSignInDataFail();
    }

    abstract class Presenter extends BasePresenter<SignInContract.View> {
        public abstract void requestSignInData();
    }
}
