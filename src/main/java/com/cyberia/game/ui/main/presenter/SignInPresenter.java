/*
 * Presenter for the sign-in screen that fetches sign-in data for the member id stored in DataUtil.
 * requestSignInData sends member_id as JSON through Api.getDefault() under mRxManage, then calls
 * mView.requestSignInDataSuccess with data.data, or mView.requestSignInDataFail on error.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.SignInBean;
import com.cyberia.game.ui.main.contract.SignInContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  签到
 *
 */

public class SignInPresenter extends SignInContract.Presenter {
    @Override
    public void requestSignInData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            // If the put fails, the trace is printed and the body is sent as {}.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestSignInData(body), new RxSubscriber<BaseResponse<SignInBean>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<SignInBean> data) {
                mView.requestSignInDataSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                // The error message is not passed on.
                mView.requestSignInDataFail();
            }
        });
    }
}
