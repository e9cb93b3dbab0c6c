/*
 * Declares a message list filtered by a type and paged, plus operations on one message or on all
 * messages of a type. Unlike MyMessageContract, getMyMessage here carries no request tag.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 消息中心(游戏)
 */
public interface MyMessageTypeListContract {

    interface View extends BaseView {
        void getMyMessageSuccess(MyMessageTypeListInfo myMessageTypeListInfo);

        void getMyMessageFail();

        /**
         * The single-item success callback takes a type and a list position rather than the
         * message, while the request carries operateType and messageMixId.
         */
        void readOrDeleteMessageSuccess(String type, int position);

        void readOrDeleteMessageFail();

        void allReadOrDeleteMessageSuccess(String type);

        void allReadOrDeleteMessageFail();
    }

    abstract class Presenter extends BasePresenter<MyMessageTypeListContract.View> {

        /**
         * The list is filtered by a type and paged. The other two calls have the same signatures as
         * in MyMessageContract.
         */
        public abstract void getMyMessage(boolean isRefresh, String type, Pagination pagination);

        public abstract void readOrDeleteMessage(boolean isRefresh, String operateType, String messageMixId, int position);

        public abstract void allReadOrDeleteMessage(boolean isRefresh, String type, String operateType);
    }

}
