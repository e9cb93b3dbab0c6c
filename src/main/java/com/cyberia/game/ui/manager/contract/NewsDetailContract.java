/*
 * Links the news detail screen to its presenter: one request by news id, answered with
 * NewsDetailInfo or a failure.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.NewsDetailInfo;

/**
 * 资讯详情
 */
public interface NewsDetailContract {

    interface View extends BaseView {
        void getDetailSuccess(NewsDetailInfo newsDetailInfo);

        void getDetailFail();
    }

    abstract class Presenter extends BasePresenter<NewsDetailContract.View> {
        public abstract void getDetail(String newsId);
    }
}
