/*
 * Builds JSON request bodies for three message calls and sends each server reply back to the view.
 * One call fetches a page of messages of a given type, one applies an operation to every message
 * of a type, and one applies an operation to a single message. Each method puts the id from
 * DataUtil.getUserId in the body and posts it as UTF-8 JSON through Api.getDefault(). The call and
 * its subscriber are registered with mRxManage, and each success or error callback maps to exactly
 * one view method.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MyMessageTypeListContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageTypeListPresenter extends MyMessageTypeListContract.Presenter {

    @Override
    public void getMyMessage( boolean isLoading, String type, Pagination pagination) {
        JSONObject object = new JSONObject();
        // If any put throws JSONException, the trace is printed and the request is still sent with
        // whatever fields were added before the failure.
        try {

            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("type", type);
            // pagination must be non-null, because a NullPointerException from getPageInfo is not
            // caught by the JSONException handler.
            object.put("pagination", pagination.getPageInfo());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The caller's isLoading flag is passed straight to RxSubscriber together with mContext,
        // and baseResponse.data reaches the view unchanged.
        mRxManage.addSubscription(Api.getDefault().getMyMessageTypeList(body), new RxSubscriber<BaseResponse<MyMessageTypeListInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<MyMessageTypeListInfo> baseResponse) {
                mView.getMyMessageSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getMyMessageFail();
            }
        });

    }

    @Override
    public void allReadOrDeleteMessage( boolean isLoading, String code, String operateType) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // The code argument is sent under the same "type" key that getMyMessage uses, so a
            // value used to list one type can be passed here too.
            object.put("type", code);
            object.put("operate_type", operateType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().allReadOrDeleteMessage(body), new RxSubscriber<BaseResponse<Object>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) {
                // This response's data is not read, so operateType is echoed back instead to tell
                // the view which operation completed.
                mView.allReadOrDeleteMessageSuccess(operateType);
            }

            @Override
            protected void onError(String msg) {
                mView.allReadOrDeleteMessageFail();
            }
        });
    }

    @Override
    public void readOrDeleteMessage( boolean isLoading, String operateType, String messageMixid, int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("operate_type", operateType);
            object.put("message_mixid", messageMixid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().readOrDeleteMessage(body), new RxSubscriber<BaseResponse<Object>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<Object> baseResponse) {
                mView.readOrDeleteMessageSuccess(operateType, position);
            }

            @Override
            protected void onError(String msg) {
                // The error message msg is dropped; the view only learns that the call failed.
                mView.readOrDeleteMessageFail();
            }
        });
    }
}
