/*
 * Declares two requests for the invitations screen: getIndexData, which takes no arguments, and a
 * paged getList.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.InvitationBean;
import com.cyberia.game.bean.Pagination;

/**
 * 我的邀请
 */
public interface InvitationContract {

    interface View extends BaseView {
        void getIndexDataSuccess(InvitationBean invitationBean);

        void getIndexDataFail();


        /**
         * Both success callbacks carry an InvitationBean, so the View tells index data from a list
         * page only by which method is called.
         */
        void getListSuccess(InvitationBean invitationBean);

        void getListFail();
    }

    abstract class Presenter extends BasePresenter<InvitationContract.View> {

        public abstract void getIndexData();

        public abstract void getList(Pagination pagination);
    }
}
