/*
 * Links the my-gifts list to its presenter, which fetches one page filtered by a keyword and
 * answers with MyGiftInfo or a failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.MyGiftInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 我的礼包
 */
public interface MyGiftContract {

    interface View extends BaseView {
        void getGiftListSuccess(MyGiftInfo giftInfo);

        void getGiftListFail();
    }

    abstract class Presenter extends BasePresenter<MyGiftContract.View> {
        public abstract void getGiftList(String keyword, Pagination pagination);
    }
}
