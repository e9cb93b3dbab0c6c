/*
 * Loads three paged lists for the current member: recently played games, collected games and
 * collected trades. Each method builds the same JSON body of member_id plus the pagination block,
 * sends it to its own endpoint, and forwards either the response data or a fail signal to the
 * view. The three calls share no state beyond the inherited mContext, mView and mRxManage, so they
 * can run in any order or side by side.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.manager.contract.CollectContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectPresenter extends CollectContract.Presenter {
    @Override
    public void getIsPlayingGame(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // getPageInfo is called on the caller's Pagination, so a null argument throws
            // NullPointerException here. The catch covers only JSONException, so that exception
            // escapes before any request is made.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // recentlyPlayGame answers with GameInfo, the same type as collectedGames, so the view
        // receives both game lists in one shape. The subscriber flag is false for all three list
        // loads.
        mRxManage.addSubscription(Api.getDefault().recentlyPlayGame(requestBody), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> t) {
                mView.getIsPlayingGameSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getIsPlayingGameFail();
            }
        });
    }

    @Override
    public void getcollectedGames(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().collectedGames(requestBody), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> t) {
                mView.getcollectedGamesSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getcollectedGamesFail();
            }
        });
    }

    @Override
    public void getcollectedTrades(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Trades come back as TradeInfo rather than GameInfo, so this callback goes to a separate
        // pair of view methods.
        mRxManage.addSubscription(Api.getDefault().collectedTrades(requestBody), new RxSubscriber<BaseResponse<TradeInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<TradeInfo> t) {
                mView.getcollectedTradesSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getcollectedTradesFail();
            }
        });
    }
}
