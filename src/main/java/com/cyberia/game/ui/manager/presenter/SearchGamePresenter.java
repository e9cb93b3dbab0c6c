/*
 * Loads data for a game search screen through three independent requests: a recommended list, a
 * classification list, and a filtered, paged game list. Each request is sent via Api.getDefault()
 * with a subscriber registered on mRxManage. Each forwards its success data or a failure signal to
 * one view method of its own. All three pass false as the subscriber's loading flag, so callers
 * cannot choose it. No state is kept between calls, so they may run in any order.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.SearchGameInfo;
import com.cyberia.game.ui.manager.contract.SearchGameContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGamePresenter extends SearchGameContract.Presenter {

    @Override
    public void getRecommendGameList() {
        JSONObject object = new JSONObject();
        try {
            // The recommended list request carries only the user id from DataUtil.getUserId.
            object.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        mRxManage.addSubscription(Api.getDefault().getSearchGameList(body), new RxSubscriber<BaseResponse<SearchGameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<SearchGameInfo> baseResponse) {
                mView.getRecommendGameListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getRecommendGameListFail();
            }
        });

    }

    @Override
    public void getClassifyGameList() {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("pagination", new Pagination(1, 500).getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        // Success hands the ClassifyInfo data to the view as is, and any error maps to
        // getClassifyGameListFail with no message.
        mRxManage.addSubscription(Api.getDefault().getClassifyList(body), new RxSubscriber<BaseResponse<ClassifyInfo>>(mContext, false) {

            @Override
            protected void onSuccess(BaseResponse<ClassifyInfo> baseResponse) {
                mView.getClassifyGameListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getClassifyGameListFail();
            }
        });
    }

    @Override
    public void getGameList(int isSearch, String gameType, int type, String classifyCode, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // gameType must be non-null because equals is called on it; "0" leaves
            // game_classify_type out, so "0" sends no classify field while "3" sends
            // game_classify_type "3".
            if (!gameType.equals("0")){
                object.put("game_classify_type", gameType);
            }
            // A null classifyCode drops search_info from the body, because JSONObject.put with a
            // null value removes the key.
            object.put("search_info", classifyCode);
            // A type of 0 omits the "type" key; any other value is sent as a number.
            if (type!=0){
                object.put("type", type);
            }

            object.put("pagination", pagination.getPageInfo());
            // The int parameter isSearch is sent as game_species_type, while is_search is always
            // true whatever the arguments.
            object.put("game_species_type", isSearch);
            object.put("is_search", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().getGameList(body), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                // The same type the caller asked with is handed back alongside the data, so the
                // view can match the result to its request.
                mView.getGameListSuccess(type,baseResponse.data);
            }
            @Override
            protected void onError(String msg) {
                mView.getGameListFail();
            }
        });
    }
}
