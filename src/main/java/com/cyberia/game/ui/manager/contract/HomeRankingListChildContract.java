/*
 * Pairs a ranking-list screen with its presenter: getList loads one page for a type and
 * pagination, and the view receives either the GameInfo result or a failure callback.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;

public interface HomeRankingListChildContract {
    interface View extends BaseView {
        void getListSuccess(GameInfo data);

        void getListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getList(boolean isRefresh, String type, Pagination pagination);
    }
}
