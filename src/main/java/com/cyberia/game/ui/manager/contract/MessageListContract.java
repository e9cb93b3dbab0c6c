/*
 * Links the system message list to its presenter; each request names a message type and a page and
 * takes its own showLoading flag.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 系统消息列表
 */
public interface MessageListContract {

    interface View extends BaseView {
        void getMessageListSuccess(MessageInfo messageInfo);

        void getMessageListFail();
    }

    abstract class Presenter extends BasePresenter<MessageListContract.View> {
        public abstract void getMessageList(boolean showLoading, String type, Pagination pagination);
    }
}
