/*
 * Presenter for the welfare center that fetches its data for the member id stored in DataUtil.
 * requestWelfareCenter sends member_id as JSON through Api.getDefault() under mRxManage, then
 * calls mView.requestWelfareCenterSuccess with data.data, or mView.requestWelfareCenterFail on
 * error.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.WelfareCenterBean;
import com.cyberia.game.ui.main.contract.WelfareCenterContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  福利中心
 *
 */

public class WelfareCenterPresenter extends WelfareCenterContract.Presenter {
    @Override
    public void requestWelfareCenter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            // A failed put leaves the body as {}, which is still sent.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestWelfareCenter(body), new RxSubscriber<BaseResponse<WelfareCenterBean>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<WelfareCenterBean> data) {
                mView.requestWelfareCenterSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                // The error text is dropped; only the failure callback runs.
                mView.requestWelfareCenterFail();
            }
        });
    }
}
