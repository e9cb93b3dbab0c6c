/*
 * Fetches the details of one transfer order by posting the user id and the order id as JSON. The
 * returned TransgerGameOrderInfo, or a failure signal, is handed to the view. The caller's
 * isLoading flag goes to the subscriber, and the call is registered with mRxManage.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.TransgerGameOrderInfo;
import com.cyberia.game.ui.manager.contract.TransferGameOrderContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferGameOrderPresenter extends TransferGameOrderContract.Presenter {

    @Override
    public void getOrderDetails(boolean isLoading, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // A null id drops the key, because JSONObject.put with a null value removes it.
            object.put("id", id);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the fields put
            // before it.
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().getTransferGameOrderDetails(body), new RxSubscriber<BaseResponse<TransgerGameOrderInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<TransgerGameOrderInfo> baseResponse) {
                mView.getOrderDetailsSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                // The error message is not passed on; the view only learns that the call failed.
                mView.getOrderDetailsFail();
            }
        });
    }
}
