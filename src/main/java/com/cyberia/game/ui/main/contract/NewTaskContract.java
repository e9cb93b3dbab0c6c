package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.NewTakBean;

/**
 * Contract for one task group (novice, day, achievement) read by its name.
 */
public interface NewTaskContract {

    interface View extends BaseView {
        void getTaskDataByNameSuccess(NewTakBean taskBean);
        void getTaskDataByNameFail();
    }

    abstract class Presenter extends BasePresenter<NewTaskContract.View> {
        public abstract void getTaskDataByName(String name);
    }
}
