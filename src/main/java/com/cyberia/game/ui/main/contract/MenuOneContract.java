/*
 * Exposes five fetches that each take a classify type, and each result returns through its own
 * success and fail pair so parts of the page load independently. Banner and game-banner results
 * also carry a BannerModel built from the same list, ready for the carousel. The overloads without
 * a classify type pass 0 and forward every other argument unchanged.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;

import java.util.List;

import cn.bingoogolapple.bgabanner.BannerModel;

/**
 * 旧首页：轮播、广告位、头条、推荐游戏、热门(type 1)/新游(type 3)列表；gameClassifyType 0 为全部分类
 */
public interface MenuOneContract {

    interface View extends BaseView {
        void getBannerListSuccess(List<BannerInfo.BannerListBean> bannerList, BannerModel bannerModel);

        void getBannerListFail();

        void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> adList, BannerModel bannerModel);

        void getGameBannerListFail();

        void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> topNewsList);

        void getTopNewListFail();

        /**
         * The type given to getGameList comes back here so one view can route several lists to
         * separate sections.
         */
        void getGameListSuccess(int type, GameInfo gameInfo);

        void getGameListFail();

        void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> gameList);

        void getRecommendGameListFail();
    }

    abstract class Presenter extends BasePresenter<MenuOneContract.View> {
        public abstract void getBannerList(int gameClassifyType);

        public abstract void getGameBannerList(int gameClassifyType);

        public abstract void getTopNewList(int gameClassifyType);

        public abstract void getRecommendGameList(int gameClassifyType);

        public abstract void getGameList(int gameClassifyType, int gameSpeciesType, int type, String classifyCode,
                                         Pagination pagination);

        /**
         * Overloads from here on fix gameClassifyType at 0.
         */
        public void getBannerList() {
            getBannerList(0);
        }

        public void getGameBannerList() {
            getGameBannerList(0);
        }

        public void getTopNewList() {
            getTopNewList(0);
        }

        public void getRecommendGameList() {
            getRecommendGameList(0);
        }

        /**
         * Argument order stays species, type, classifyCode, pagination; only the leading classify
         * type is filled in.
         */
        public void getGameList(int gameSpeciesType, int type, String classifyCode, Pagination pagination) {
            getGameList(0, gameSpeciesType, type, classifyCode, pagination);
        }
    }
}
