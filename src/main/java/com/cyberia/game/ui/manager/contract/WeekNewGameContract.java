/*
 * Lets a presenter load one page of a weekly game list by Pagination and report it to the view as
 * a WeekTopBean. On failure it calls a fail method that carries no detail.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.WeekTopBean;

/**
 * 一周新游榜
 */
public interface WeekNewGameContract {

    interface View extends BaseView {
        void getoneWeekGameTopSuccess(WeekTopBean list);

        void getoneWeekGameTopFail();
    }

    abstract class Presenter extends BasePresenter<WeekNewGameContract.View> {
        public abstract void getoneWeekGameTopGame(Pagination pagination);
    }
}
