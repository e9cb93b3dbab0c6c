/*
 * Pairs a view that receives one page of articles or a bare failure signal with a presenter that
 * requests them by game id, article type and page.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 游戏的活动、攻略文章
 */
public interface ArticlesContract {

    interface View extends BaseView {
        void getarticlesSuccess(ActivityInfo activityInfo);

        void gearticlesFail();
    }

    abstract class Presenter extends BasePresenter<ArticlesContract.View> {
        public abstract void getarticles(String gameId, String type, Pagination pagination);
    }
}
