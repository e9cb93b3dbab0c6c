package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GoldsInfo;
import com.cyberia.game.bean.Pagination;

/**
 * Contract for the gold-coin ledger: one page of what the user's coins did.
 */
public interface GoldCoinsListContract {

    interface View extends BaseView {
        void getGoldsListSuccess(GoldsInfo info);
        void getGoldsListFail();
    }

    abstract class Presenter extends BasePresenter<GoldCoinsListContract.View> {
        public abstract void getGoldsList(Pagination pagination);
    }
}
