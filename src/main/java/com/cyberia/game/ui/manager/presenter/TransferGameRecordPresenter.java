/*
 * Fetches a paged list of transfer records filtered by status and hands the TransgerGameRecordInfo
 * data, or a failure signal, to the view. The caller's isLoading flag is forwarded to the
 * subscriber, and the call is registered with mRxManage.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameRecordInfo;
import com.cyberia.game.ui.manager.contract.TransferGameRecordContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferGameRecordPresenter extends TransferGameRecordContract.Presenter {
    @Override
    public void getList( boolean isLoading, String status, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            // The body carries only status and pagination; unlike the other presenters here, no
            // member_id from DataUtil is added.
            object.put("status", status);
            // pagination must be non-null; a NullPointerException from getPageInfo is not caught
            // by the handler below.
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Success hands baseResponse.data to the view unchanged, and errors map to getListFail
        // without the message.
        mRxManage.addSubscription(Api.getDefault().getTransferGameRecordList(body), new RxSubscriber<BaseResponse<TransgerGameRecordInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<TransgerGameRecordInfo> baseResponse) {
                mView.getListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }
}
