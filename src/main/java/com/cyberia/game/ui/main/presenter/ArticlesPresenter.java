/*
 * Builds a JSON body of game id, article type and pagination, posts it to the articles endpoint
 * with the subscription registered in mRxManage, and forwards the response data or a bare failure
 * call to the view.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.contract.ArticlesContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏文章：{game_id, type, pagination}；type "raiders" 只取攻略，"" 取该游戏的全部文章
 */
public class ArticlesPresenter extends ArticlesContract.Presenter {

    @Override
    public void getarticles(String gameId, String type, Pagination pagination) {
        JSONObject object = new JSONObject();
        // A JSONException is only printed; the request is still sent with whatever keys were put
        // before it.
        try {
            object.put("game_id", gameId);
            object.put("type", type);
            // pagination must not be null; its page info is nested under the "pagination" key.
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The error message is dropped, so the view learns only that loading failed; on success
        // baseResponse.data is passed on unchanged.
        mRxManage.addSubscription(Api.getDefault().articles(body), new RxSubscriber<BaseResponse<ActivityInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<ActivityInfo> baseResponse) {
                mView.getarticlesSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.gearticlesFail();
            }
        });
    }
}
