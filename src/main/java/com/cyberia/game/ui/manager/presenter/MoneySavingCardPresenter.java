/*
 * Requests the current member's money-saving-card info and forwards it to the view. requestData
 * sends a JSON body with only member_id to getMoneySavingCard, then calls requestSuccess with the
 * response data, or requestFail if the call errors.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MoneySavingCardInfo;
import com.cyberia.game.ui.manager.contract.MoneySavingCardContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneySavingCardPresenter extends MoneySavingCardContract.Presenter {
    @Override
    public void requestData(boolean isLoading) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the stack trace is printed and the body is sent without member_id.
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The caller's isLoading becomes the subscriber flag.
        mRxManage.addSubscription(Api.getDefault().getMoneySavingCard(requestBody), new RxSubscriber<BaseResponse<MoneySavingCardInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<MoneySavingCardInfo> t) {
                mView.requestSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.requestFail();
            }
        });
    }
}
