/*
 * Posts every request through a shared body helper, which always adds the user id and adds
 * game_classify_type only when it is nonzero, then forwards the result to the matching view
 * callback. The two banner fetches also turn their lists into a BannerModel of parallel image and
 * title lists for the carousel. getGameList fills its own fields first and then lets the helper
 * add the common ones to the same object. Errors reach the view only as a fail call, without the
 * message.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.ui.main.contract.MenuOneContract;
import com.cyberia.game.util.DataUtil;

import java.util.ArrayList;

import cn.bingoogolapple.bgabanner.BannerModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧首页：{member_id, game_classify_type?}；游戏列表另带 game_species_type、type、search_info、pagination。
 * game_classify_type 为 0 时不发送
 */
public class MenuOnePresenter extends MenuOneContract.Presenter {

    /**
     * Shorthand for a body holding only the common fields.
     */
    private RequestBody body(int gameClassifyType) {
        return body(gameClassifyType, new JSONObject());
    }

    /**
     * Adds to and serializes the given object, so fields the caller put earlier are kept and a
     * same-named key would be replaced; a JSONException is printed and the partial object is still
     * sent.
     */
    private RequestBody body(int gameClassifyType, JSONObject object) {
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // 0 omits the field, e.g. 0 sends only member_id while 5 also sends
            // "game_classify_type":5.
            if (gameClassifyType != 0) {
                object.put("game_classify_type", gameClassifyType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    @Override
    public void getBannerList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().getBannerList(body(gameClassifyType)), new RxSubscriber<BaseResponse<BannerInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<BannerInfo> baseResponse) {
                // imgs and tips are filled in the same loop, so index i in each refers to the same
                // banner; the raw list is passed alongside for the view's own use.
                BannerModel bannerModel = new BannerModel();
                bannerModel.imgs = new ArrayList<>();
                bannerModel.tips = new ArrayList<>();
                // An empty banner list yields an empty model that is still delivered as a success.
                for (BannerInfo.BannerListBean banner : baseResponse.data.getBanner_list()) {
                    bannerModel.imgs.add(banner.getBanner_image());
                    bannerModel.tips.add(banner.getBanner_title());
                }
                mView.getBannerListSuccess(baseResponse.data.getBanner_list(), bannerModel);
            }

            @Override
            protected void onError(String msg) {
                mView.getBannerListFail();
            }
        });
    }

    @Override
    public void getGameBannerList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().getGameBannerList(body(gameClassifyType)), new RxSubscriber<BaseResponse<GameBannerInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameBannerInfo> baseResponse) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.imgs = new ArrayList<>();
                bannerModel.tips = new ArrayList<>();
                for (GameBannerInfo.AdListBean ad : baseResponse.data.getAd_list()) {
                    // The image URL comes from the ad image's source field and the tip from the ad
                    // name.
                    bannerModel.imgs.add(ad.getAd_image().getSource());
                    bannerModel.tips.add(ad.getAd_name());
                }
                mView.getGameBannerListSuccess(baseResponse.data.getAd_list(), bannerModel);
            }

            @Override
            protected void onError(String msg) {
                mView.getGameBannerListFail();
            }
        });
    }

    @Override
    public void getTopNewList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().getTopNewList(body(gameClassifyType)), new RxSubscriber<BaseResponse<TopNewInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<TopNewInfo> baseResponse) {
                // Only the inner news list is forwarded, not the whole TopNewInfo.
                mView.getTopNewListSuccess(baseResponse.data.getTop_news_list());
            }

            @Override
            protected void onError(String msg) {
                mView.getTopNewListFail();
            }
        });
    }

    @Override
    public void getRecommendGameList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().getRecommendGameList(body(gameClassifyType)), new RxSubscriber<BaseResponse<RecommendGameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<RecommendGameInfo> baseResponse) {
                mView.getRecommendGameListSuccess(baseResponse.data.getGame_list());
            }

            @Override
            protected void onError(String msg) {
                mView.getRecommendGameListFail();
            }
        });
    }

    @Override
    public void getGameList(int gameClassifyType, int gameSpeciesType, int type, String classifyCode, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            // Unlike GameCenterPresenter, type is always sent, even when 0, and classifyCode
            // travels as search_info.
            object.put("game_species_type", gameSpeciesType);
            object.put("type", type);
            object.put("search_info", classifyCode);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // body(...) adds member_id and any nonzero classify type to this same object before
        // sending.
        mRxManage.addSubscription(Api.getDefault().getGameList(body(gameClassifyType, object)), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                // type, not gameClassifyType, is echoed back, and because it is captured from this
                // call each response stays tied to the request that made it.
                mView.getGameListSuccess(type, baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getGameListFail();
            }
        });
    }
}
