/*
 * Declares a paged message list plus two message operations, one on a single item and one on all
 * items, and the View has a success and fail callback for each.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MyMessageInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 消息中心(游戏)
 */
public interface MyMessageContract {

    interface View extends BaseView {
        /**
         * The int requestTag has the same name and type as the last parameter of getMyMessage, so
         * a caller can tag a request and read that tag here.
         */
        void getMyMessageSuccess(MyMessageInfo myMessageInfo, int requestTag);

        void getMyMessageFail();

        /**
         * The int position has the same name and type as the last parameter of
         * readOrDeleteMessage, and type is a String.
         */
        void readOrDeleteMessageSuccess(String type, int position);

        void readOrDeleteMessageFail();

        void allReadOrDeleteMessageSuccess(String type);

        void allReadOrDeleteMessageFail();
    }

    abstract class Presenter extends BasePresenter<MyMessageContract.View> {

        public abstract void getMyMessage(boolean isRefresh, Pagination pagination, int requestTag);

        public abstract void readOrDeleteMessage(boolean isRefresh, String operateType, String messageMixId, int position);

        /**
         * The all-items call has no id or position, only type and operateType Strings.
         */
        public abstract void allReadOrDeleteMessage(boolean isRefresh, String type, String operateType);
    }

}
