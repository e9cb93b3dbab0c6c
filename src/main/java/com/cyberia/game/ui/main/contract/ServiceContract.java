/*
 * Fetches the support info with isLoading chosen per call; the view gets the whole KefuInfo or a
 * failure signal.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.KefuInfo;

/**
 * 在线客服中心：客服联系方式和常见问题
 */
public interface ServiceContract {

    interface View extends BaseView {
        void getKefuSuccess(KefuInfo kefuInfo);

        void getKefuFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKefu(boolean isLoading);
    }
}
