/*
 * Declares two independent requests, each with its own success and fail callback: the splash ad
 * returns an IndexBannerInfo and the new home-page material a HomePageNewMaterialInfo, so each
 * reports separately.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.HomePageNewMaterialInfo;
import com.cyberia.game.bean.IndexBannerInfo;

/**
 * 启动页：开屏广告、新版首页素材
 */
public interface SplashContract {

    interface View extends BaseView {
        void getSplashADSuccess(IndexBannerInfo banner);

        void getSplashADFail();

        void getHomePageNewMaterialSuccess(HomePageNewMaterialInfo materialInfo);

        void getHomePageNewMaterialFail();
    }

    abstract class Presenter extends BasePresenter<SplashContract.View> {
        public abstract void getSplashAD();

        public abstract void getHomePageNewMaterial();
    }
}
