/*
 * Pairs a single-game recommendation screen with its presenter: requestData fetches using a
 * parameter string, then the view gets the bean through requestDataSuccess or a requestDataFail
 * call.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.OneGameRecommendBean;

public interface OneGameRecommendContract {
    interface View extends BaseView{
        void requestDataSuccess(OneGameRecommendBean data);

        void requestDataFail();

    }

    abstract  class  Presenter extends BasePresenter<View>{
        public abstract void requestData(boolean isRefresh, String params);

    }
}
