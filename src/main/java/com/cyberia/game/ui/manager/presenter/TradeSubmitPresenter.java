/*
 * Supports a trade submission form. It loads the user's game list, loads the XHUserNameInfo for a
 * chosen game, and posts the finished trade as a multipart form. The two lookups send JSON bodies
 * and report data to getGameListSuccess and getXHListSuccess. The submit step turns its arguments
 * into form fields, adds an optional comma-joined list from jsonArr, and reports either the
 * returned data or the server message. The name lookup needs a game id, so it relies on a game
 * having been chosen, though nothing here enforces that order.
 */
package com.cyberia.game.ui.manager.presenter;

import android.util.Log;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeSubmitSuccessInfo;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.ui.manager.contract.TradeSubmitContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeSubmitPresenter extends TradeSubmitContract.Presenter {

    @Override
    public void getSelfGameList(boolean isLoading, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The caller's isLoading flag goes to the subscriber, and the GameInfo data is handed to
        // the view unchanged.
        mRxManage.addSubscription(Api.getDefault().getSelfGameList(body), new RxSubscriber<BaseResponse<GameInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                mView.getGameListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {

            }
        });
    }

    @Override
    public void getSelfXhUserNameList(boolean isLoading, String id, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            // maiyou_gameid is always sent as an empty string, so only game_id varies between
            // calls.
            object.put("maiyou_gameid", "");
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("game_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        mRxManage.addSubscription(Api.getDefault().getSelfXhUserNameList(body), new RxSubscriber<BaseResponse<XHUserNameInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<XHUserNameInfo> baseResponse) {
                mView.getXHListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
            }
        });
    }

    @Override
    public void submitTrade(String gameId, String xhname, String serviceId, String gameMoney, String title,
                            String describe, String secondPassword, JSONArray jsonArr) {
        // MultipartBody.FORM gives the body the multipart/form-data type, so each addFormDataPart
        // becomes one named field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every string argument becomes its own part and is sent even when empty.
        builder.addFormDataPart("member_id", DataUtil.getUserId(mContext))
                .addFormDataPart("xh_username",xhname)
                .addFormDataPart("game_id", gameId)
                .addFormDataPart("server_name", serviceId)
                .addFormDataPart("sell_price", gameMoney)
                .addFormDataPart("title", title)
                .addFormDataPart("content", describe)
                .addFormDataPart("second_level_pwd", secondPassword);
        // The game_uploadedshots part is added only when jsonArr holds at least one entry; a null
        // or empty array leaves the field out entirely.
        if (jsonArr != null && jsonArr.length() > 0) {
            // jsonArr.toString() yields JSON text such as ["a/b.png","c.png"]; removing all
            // backslashes (including any that escape slashes) and then all double quotes leaves
            // [a/b.png,c.png].
            String newArry = jsonArr.toString().replaceAll("\\\\", "").replaceAll("\"","");
            // Dropping the first and last characters removes the brackets, so the field becomes
            // a/b.png,c.png; the length check above keeps this substring in range.
            String jsonPath = newArry.substring(1, newArry.length()-1);
            builder.addFormDataPart("game_uploadedshots", jsonPath);
        }
        MultipartBody multipartBody = builder.build();
        // Submission always passes true as the loading flag, unlike the two lookups, which take it
        // from the caller.
        mRxManage.addSubscription(Api.getDefault().submitTradeDetail(multipartBody), new RxSubscriber<BaseResponse<TradeSubmitSuccessInfo>>(mContext, true) {

            @Override
            protected void onSuccess(BaseResponse<TradeSubmitSuccessInfo> tradeSubmitSuccessInfoBaseResponse) {
                mView.submitTradeSuccess(tradeSubmitSuccessInfoBaseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                // This is the only failure path here that passes the server message on to the
                // view.
                mView.submitTradeFail(msg);
                Log.e("aaaaa", "_onError: "+msg );
            }
        });
    }
}
