/*
 * Loads paged lists for three recycling screens and passes each decoded RecyclableAltGamesInfo to
 * the view. Every method puts the member id and the pagination's page info into a JSON body, may
 * add one filter key, posts it to its own endpoint, and calls a matching Success or Fail method on
 * mView. All three pass false as the RxSubscriber flag. By contrast, the transfer presenter lets
 * its caller choose that flag. mContext, mRxManage and mView come from the contract's Presenter.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecyclableAltGamesInfo;
import com.cyberia.game.ui.manager.contract.TrumpetRecyXhContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TrumpetRecyXhPresenter extends TrumpetRecyXhContract.Presenter {
    @Override
    public void getRecyclableAltGames(Pagination pagination, String sort, String type) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("member_id", DataUtil.getUserId(mContext));
            // getPageInfo is put as returned; a null pagination throws a NullPointerException
            // here, which the JSONException catch does not handle.
            dataJson.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJson.toString());
        mRxManage.addSubscription(Api.getDefault().recyclableAltGames(requestBody),
                new RxSubscriber<BaseResponse<RecyclableAltGamesInfo>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponse<RecyclableAltGamesInfo> t) {
                        mView.getRecyclableAltGamesSuccess(t.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        // Failure reaches the view without the error message.
                        mView.getRecyclableAltGamesFail();
                    }
                });
    }

    /**
     * Differs from getRecyclableAltGames only by the extra gameId key, the endpoint called and the
     * view callbacks.
     */
    @Override
    public void getRecyclableAlts(Pagination pagination, String sort, String gameId) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("member_id", DataUtil.getUserId(mContext));
            dataJson.put("pagination", pagination.getPageInfo());
            dataJson.put("gameId", gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJson.toString());
        mRxManage.addSubscription(Api.getDefault().recyclableAlts(requestBody),
                new RxSubscriber<BaseResponse<RecyclableAltGamesInfo>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponse<RecyclableAltGamesInfo> t) {
                        mView.getRecyclableAltsSuccess(t.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        mView.getRecyclableAltsFail();
                    }
                });
    }

    /**
     * Same body shape as the other two calls, with an int filter in place of the string arguments;
     * results go to the recycled-alts callbacks.
     */
    @Override
    public void getRecycledAlts(Pagination pagination, int type) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("member_id", DataUtil.getUserId(mContext));
            dataJson.put("pagination", pagination.getPageInfo());
            // type picks at most one flag. 1 sends isRedeem true, 2 sends isRedeemed true, and 3
            // sends isRedeem false. Any other value sends no flag. For example, type 2 gives a
            // body with member_id, pagination and isRedeemed:true.
            if (type == 1) {
                dataJson.put("isRedeem", true);
            }
            if (type == 2) {
                dataJson.put("isRedeemed", true);
            }
            if (type == 3) {
                dataJson.put("isRedeem", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJson.toString());
        mRxManage.addSubscription(Api.getDefault().recycledAlts(requestBody),
                new RxSubscriber<BaseResponse<RecyclableAltGamesInfo>>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseResponse<RecyclableAltGamesInfo> t) {
                        // The same RecyclableAltGamesInfo type is decoded for all three endpoints.
                        mView.getRecycledAltsSuccess(t.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        mView.getRecycledAltsFail();
                    }
                });
    }
}
