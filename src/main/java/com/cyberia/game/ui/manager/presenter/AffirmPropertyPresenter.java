/*
 * Asks the server for the current member's account-cancel data and hands the result to the view.
 * getIndexData builds a JSON body holding only member_id from DataUtil, posts it through
 * Api.getDefault().getAccountCancel, and routes the answer onward: the response's data field on
 * success, or a bare fail call on error.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.RemoveAccountBean;
import com.cyberia.game.ui.manager.contract.AffirmPropertyContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AffirmPropertyPresenter extends AffirmPropertyContract.Presenter {
    @Override
    public void getIndexData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request still goes out with
            // whatever the object already holds, here an empty object.
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getAccountCancel(requestBody), new RxSubscriber<BaseResponse<RemoveAccountBean>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<RemoveAccountBean> t) {
                mView.getIndexDataSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getIndexDataFail();
            }
        });
    }
}
