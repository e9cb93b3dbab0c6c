/*
 * Declares one paged request with a refresh flag whose success callback carries
 * MyMessageTypeListInfo, the same result type the typed message list contract uses.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 专题社区
 */
public interface TopicDetailsContract {

    interface View extends BaseView {
        void requestDataSuccess(MyMessageTypeListInfo myMessageTypeListInfo);

        void requestDataFail();
    }

    abstract class Presenter extends BasePresenter<TopicDetailsContract.View> {

        public abstract void requestData(boolean isRefresh, Pagination pagination);
    }
}
