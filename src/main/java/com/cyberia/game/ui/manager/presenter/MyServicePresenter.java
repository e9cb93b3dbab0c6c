/*
 * Requests the contact information for the current user, sending only member_id from DataUtil as
 * JSON. It gives the ServiceInfo data to the view, or calls getContactFail with no message.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.ServiceInfo;
import com.cyberia.game.ui.manager.contract.MyServiceContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyServicePresenter extends MyServiceContract.Presenter {
    @Override
    public void getContact() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The body has no pagination, unlike the list presenters here; a JSONException above is
        // only printed and the request still goes out.
        mRxManage.addSubscription(Api.getDefault().getContactInformation(requestBody), new RxSubscriber<BaseResponse<ServiceInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<ServiceInfo> t) {
                mView.getContactSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getContactFail();
            }
        });
    }
}
