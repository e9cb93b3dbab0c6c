/*
 * Contract for the welfare center screen: requestWelfareCenter takes no arguments, and the view
 * declares requestWelfareCenterSuccess receiving a WelfareCenterBean and requestWelfareCenterFail.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.WelfareCenterBean;

public interface WelfareCenterContract {

    interface  View extends BaseView {
        void requestWelfareCenterSuccess(WelfareCenterBean welfareCenter);
        void requestWelfareCenterFail();
    }

    abstract class Presenter extends BasePresenter<WelfareCenterContract.View> {
        public abstract void requestWelfareCenter();
    }
}
