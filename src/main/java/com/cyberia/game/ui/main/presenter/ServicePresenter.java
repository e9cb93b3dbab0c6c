/*
 * Loads the customer-service info for the current member by posting {member_id} to getKefu. It
 * reports getKefuSuccess with the response data, or getKefuFail on error. isLoading is handed
 * unchanged to RxSubscriber, so the caller chooses the subscriber's loading flag per call.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.ui.main.contract.ServiceContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线客服
 */
public class ServicePresenter extends ServiceContract.Presenter {
    @Override
    public void getKefu(boolean isLoading) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            // A put failure is only printed, which leaves an empty object as the body.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getKefu(body), new RxSubscriber<BaseResponse<KefuInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<KefuInfo> data) {
                mView.getKefuSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getKefuFail();
            }
        });
    }
}
