/*
 * Turns a set of search filters into one JSON POST and reports the result to the view, in two
 * forms. The market list adds game, price-range and classify keys. The selection list adds a fixed
 * featured flag and calls a separate API method. Both share putFilter for the remaining keys and
 * pagination and send the body as UTF-8 JSON. Success maps to the list data, and an error maps to
 * a fail callback that carries no message.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.manager.contract.TradeListContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both lists post the same filter keys to user/trade/getTradeList; the featured one adds
 * featured=1 and is read from featured_list.
 */
public class TradeListPresenter extends TradeListContract.Presenter {

    @Override
    public void getTradeList(boolean isLoading, String gameId, String tradePriceRange, String gameClassifyId,
                             String memberId, String buyerId, String xhUsername, String tradeType,
                             String searchContent, String searchType, String sortType,
                             String gameDeviceType, String gameSpeciesType, Pagination pagination) {
        // A JSONException keeps the keys put so far, and the request still goes out. Under
        // Android's JSONObject, a null argument removes its key instead of storing it, so unset
        // filters are simply absent from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_id", gameId);
            jsonObject.put("trade_price_range", tradePriceRange);
            jsonObject.put("game_classify_id", gameClassifyId);
            putFilter(jsonObject, memberId, buyerId, xhUsername, tradeType, searchContent, searchType, sortType, gameDeviceType, gameSpeciesType, pagination);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getTradeList(requestBody), new RxSubscriber<BaseResponse<TradeInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<TradeInfo> t) {
                mView.getTradeListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getTradeListFail();
            }
        });
    }

    @Override
    public void getOffcialSelct(boolean isLoading, String memberId, String buyerId, String xhUsername, String tradeType,
                                String searchContent, String searchType, String sortType,
                                String gameDeviceType, String gameSpeciesType, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // featured is written as the integer 1, not a string, and goes in before the shared
            // keys. This body has no game_id, trade_price_range or game_classify_id.
            jsonObject.put("featured", 1);
            putFilter(jsonObject, memberId, buyerId, xhUsername, tradeType, searchContent, searchType, sortType, gameDeviceType, gameSpeciesType, pagination);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Results go to getOffcialSelctSuccess and getOffcialSelctFail rather than the
        // getTradeList callbacks, so the view can keep the two lists apart.
        mRxManage.addSubscription(Api.getDefault().getOffcialSelection(requestBody), new RxSubscriber<BaseResponse<TradeInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<TradeInfo> t) {
                mView.getOffcialSelctSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getOffcialSelctFail();
            }
        });
    }

    /**
     * Writes the nine filter keys plus pagination into the given object, so both list bodies use
     * the same key names. pagination must not be null: getPageInfo is called on it, and the
     * callers' JSONException handlers do not catch the NullPointerException that follows.
     */
    private static void putFilter(JSONObject jsonObject, String memberId, String buyerId, String xhUsername, String tradeType,
                                  String searchContent, String searchType, String sortType,
                                  String gameDeviceType, String gameSpeciesType, Pagination pagination) throws JSONException {
        jsonObject.put("member_id", memberId);
        jsonObject.put("buyer_id", buyerId);
        jsonObject.put("xh_username", xhUsername);
        jsonObject.put("trade_type", tradeType);
        jsonObject.put("search_content", searchContent);
        jsonObject.put("search_type", searchType);
        jsonObject.put("sort_type", sortType);
        jsonObject.put("game_device_type", gameDeviceType);
        jsonObject.put("game_species_type", gameSpeciesType);
        jsonObject.put("pagination", pagination.getPageInfo());
    }
}
