/*
 * Declares a paged record list filtered by a status String with a refresh flag, answered with a
 * TransgerGameRecordInfo or a no-argument failure callback.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameRecordInfo;

/**
 * 转游记录
 */
public interface TransferGameRecordContract {

    interface View extends BaseView {
        void getListSuccess(TransgerGameRecordInfo transgerGameRecordInfo);

        void getListFail();
    }

    abstract class Presenter extends BasePresenter<TransferGameRecordContract.View> {

        public abstract void getList(boolean isRefresh, String status, Pagination pagination);
    }
}
