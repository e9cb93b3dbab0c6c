/*
 * Loads the whole home page in one call; the view receives either the full HomeListBean or a
 * failure signal.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.HomeListBean;

/**
 * 首页精选：整页数据（轮播、图标、栏目）
 */
public interface HandPickContract {

    interface View extends BaseView {
        void getHomeGameListSuccess(HomeListBean listBean);

        void getHomeGameListFail();
    }

    abstract class Presenter extends BasePresenter<HandPickContract.View> {
        public abstract void getHomeGameList();
    }
}
