/*
 * Contract with one request: getTimeLimit takes no arguments, and the view declares
 * getTimeLimitSuccess receiving a TimeLimitInfo and getTimeLimitFail with no data.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.TimeLimitInfo;

public interface TimeLimitContract {

    interface  View extends BaseView {
        void getTimeLimitSuccess(TimeLimitInfo t);
        void getTimeLimitFail();
    }

    abstract class Presenter extends BasePresenter<TimeLimitContract.View> {
        public abstract void getTimeLimit();
    }
}
