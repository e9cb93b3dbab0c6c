/*
 * Handles reservations for upcoming games: reserving and cancelling one game by id, and loading
 * two paged game lists that share the listBody helper. Every request carries the current user id
 * from DataUtil and goes through Api with an RxSubscriber. The reserve and cancel calls pass true
 * as the subscriber's second argument, and the list calls pass false. The list callbacks pass back
 * the caller's type so one view can route each result.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.ForeshowContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新游预约。预约 {member_id, type, id}、取消 {member_id, id}，id 为 maiyou_gameid（与 DataRequestUtil 相同）；
 * 列表 {member_id, type, game_classify_type?, search_info?, pagination}：我的预约走 reservedGames（已预约列表），
 * 可预约的新游走 reserveGames（预约游戏列表）。
 */
public class ForeshowPresenter extends ForeshowContract.Presenter {

    @Override
    public void getreserveGame(String id, String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("type", type);
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().reserveGame(body), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) {
                // Success carries no data, so the view learns only that the call went through and
                // must update its own state for the game.
                mView.getreserveGameSuccess();
            }

            @Override
            protected void onError(String msg) {
                mView.getreserveGameFail();
            }
        });
    }

    @Override
    public void getcancelReserveGame(String id, String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().cancelReserveGame(body), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) {
                mView.getcancelReserveGameSuccess();
            }

            @Override
            protected void onError(String msg) {
                mView.getcancelReserveGameFail();
            }
        });
    }

    @Override
    public void getreserveGames(int type, String gameClassifyType, String searchInfo, Pagination pagination) {
        // This method posts to Api.reservedGames, while getreservedGames below posts to
        // Api.reserveGames; the view callbacks follow the method names, so check the endpoint
        // rather than the name before changing either.
        mRxManage.addSubscription(Api.getDefault().reservedGames(listBody(type, gameClassifyType, searchInfo, pagination)), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                // type is the method parameter captured by the callback, so the view gets back the
                // exact type that was asked for even when several list requests overlap.
                mView.getreserveGamesSuccess(type, baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getreserveGamesFail();
            }
        });
    }

    @Override
    public void getreservedGames(int type, String gameClassifyType, String searchInfo, Pagination pagination) {
        mRxManage.addSubscription(Api.getDefault().reserveGames(listBody(type, gameClassifyType, searchInfo, pagination)), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                mView.getreservedGamesSuccess(type, baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getreservedGamesFail();
            }
        });
    }

    /**
     * Builds the shared list body. gameClassifyType and searchInfo must not be null, since isEmpty
     * is called on each, and an empty string leaves its key out of the JSON.
     */
    private RequestBody listBody(int type, String gameClassifyType, String searchInfo, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("type", type);
            // For example, type 1, gameClassifyType "" and searchInfo "abc" give member_id, type
            // 1, search_info "abc" and pagination, with no game_classify_type key.
            if (!gameClassifyType.isEmpty()) {
                object.put("game_classify_type", gameClassifyType);
            }
            if (!searchInfo.isEmpty()) {
                object.put("search_info", searchInfo);
            }
            // A JSONException on any put is only printed, and the body is built from the keys put
            // so far.
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }
}
