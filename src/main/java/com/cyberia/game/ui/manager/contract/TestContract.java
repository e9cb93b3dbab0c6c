/*
 * Declares one request that takes a refresh flag, an id and a type, answered on the View with a
 * TestBean or a no-argument failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.TestBean;

public interface TestContract {

    interface View extends BaseView {
        void testSuccess(TestBean testBean);

        void testFail();
    }

    abstract class Presenter extends BasePresenter<TestContract.View> {

        public abstract void test(boolean isRefresh, String id, String type);
    }
}
