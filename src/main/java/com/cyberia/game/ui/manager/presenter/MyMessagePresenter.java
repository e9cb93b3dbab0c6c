/*
 * Backs the member's message screen: loading pages of messages, marking or deleting one message,
 * and marking or deleting all messages of a type. Each method sends member_id plus its own fields
 * in a JSON body and passes the caller's isLoading to RxSubscriber. operateType, position and
 * requestTag are values the view needs after the reply. They are declared final so the anonymous
 * subscriber can echo them back in onSuccess, which lets the view tell which request finished.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MyMessageInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MyMessageContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessagePresenter extends MyMessageContract.Presenter {
    @Override
    public void allReadOrDeleteMessage(boolean isLoading, String type, final String operateType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("type", type);
            // operate_type is sent as given and handed back unchanged on success, so the view can
            // act on the same operation it asked for.
            jsonObject.put("operate_type", operateType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().allReadOrDeleteMessage(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {
                mView.allReadOrDeleteMessageSuccess(operateType);
            }

            @Override
            protected void onError(String msg) {
                mView.allReadOrDeleteMessageFail();
            }
        });
    }

    @Override
    public void getMyMessage(boolean isLoading, Pagination pagination, final int requestTag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // A null pagination throws NullPointerException here, escaping the JSONException
            // catch.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getMyMessage(requestBody), new RxSubscriber<BaseResponse<MyMessageInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<MyMessageInfo> t) {
                // requestTag never goes to the server and only rides along to the view. For
                // example, getMyMessage(false, page, 2) succeeds with getMyMessageSuccess(data,
                // 2).
                mView.getMyMessageSuccess(t.data, requestTag);
            }

            @Override
            protected void onError(String msg) {
                mView.getMyMessageFail();
            }
        });
    }

    @Override
    public void readOrDeleteMessage(boolean isLoading, final String operateType, String messageMixId, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("operate_type", operateType);
            // A single message is addressed by message_mixid, whereas the bulk call uses type
            // instead.
            jsonObject.put("message_mixid", messageMixId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().readOrDeleteMessage(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {
                // position is not sent to the server and is returned with operateType, so
                // readOrDeleteMessage(true, op, id, 3) succeeds with
                // readOrDeleteMessageSuccess(op, 3).
                mView.readOrDeleteMessageSuccess(operateType, position);
            }

            @Override
            protected void onError(String msg) {
                mView.readOrDeleteMessageFail();
            }
        });
    }
}
