/*
 * Issues the two start-up requests, the splash advert and the home-page new material,
 * independently of each other. Both post the literal body {}, so there is no JSON building and no
 * exception path. Each call is registered with mRxManage, passes false as its loading flag and
 * reports through its own success and failure callbacks.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.HomePageNewMaterialInfo;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.ui.main.contract.SplashContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 启动页的两个请求，请求体都为 {}
 */
public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void getSplashAD() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        mRxManage.addSubscription(Api.getDefault().getSplashAD(body), new RxSubscriber<BaseResponse<IndexBannerInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<IndexBannerInfo> baseResponse) {
                mView.getSplashADSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getSplashADFail();
            }
        });
    }

    @Override
    public void getHomePageNewMaterial() {
        // Nothing orders this call after getSplashAD, so the caller may fire both at once and each
        // result arrives on its own callback.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        mRxManage.addSubscription(Api.getDefault().getHomePageNewMaterial(body), new RxSubscriber<BaseResponse<HomePageNewMaterialInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<HomePageNewMaterialInfo> baseResponse) {
                mView.getHomePageNewMaterialSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getHomePageNewMaterialFail();
            }
        });
    }
}
