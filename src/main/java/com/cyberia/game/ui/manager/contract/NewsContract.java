/*
 * Links the news list to its presenter, which fetches by type and page. The view has two success
 * overloads, one of which also receives a page number, plus one failure callback.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.NewsInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 活动中心的资讯列表：type 1 活动，2 公告
 */
public interface NewsContract {

    interface View extends BaseView {
        void getNewsListSuccess(NewsInfo info);

        void getNewsListSuccess(int page, NewsInfo info);

        void getNewsListFail();
    }

    abstract class Presenter extends BasePresenter<NewsContract.View> {
        public abstract void getNewsList(int type, Pagination pagination);
    }
}
