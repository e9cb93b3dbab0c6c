/*
 * Contract for a gold coin mall screen: the presenter loads the mall data and runs an exchange for
 * a given id, and the view declares a success and a fail callback for each action.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GoldCoinMallBean;

public interface GoldCoinMallContract {

    interface  View extends BaseView {
        void requestGoldCoinMallSuccess(GoldCoinMallBean gold);
        void requestGoldCoinMallFail();
        void exchangeGoldCoinSuccess();
        void exchangeGoldCoinFail();
    }

    abstract class Presenter extends BasePresenter<GoldCoinMallContract.View> {
        public abstract void requestGoldCoinMall();
        public abstract void exchangeGoldCoin(String id);
    }
}
