package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameInfo;

/**
 * 转游列表
 */
public interface TransferGameContract {

    interface View extends BaseView {
        void getListSuccess(TransgerGameInfo transgerGameInfo);

        void getListFail();
    }

    abstract class Presenter extends BasePresenter<TransferGameContract.View> {

        /**
         * kwd is a String filter sent with the refresh flag and the page.
         */
        public abstract void getList(boolean isRefresh, String kwd, Pagination pagination);
    }
}
