/*
 * Loads one page of messages of a caller-given type for the current user: member_id, type and the
 * page info go out as JSON. The view receives the MessageInfo data, or a failure call with no
 * detail.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MessageListContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListPresenter extends MessageListContract.Presenter {
    @Override
    public void getMessageList(boolean showLoading, String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("type", type);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Unlike most presenters here, the caller sets the subscriber's second argument through
        // showLoading, so each call site picks it; a JSONException above is only printed.
        mRxManage.addSubscription(Api.getDefault().getMessageList(requestBody), new RxSubscriber<BaseResponse<MessageInfo>>(mContext, showLoading) {
            @Override
            protected void onSuccess(BaseResponse<MessageInfo> t) {
                mView.getMessageListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getMessageListFail();
            }
        });
    }
}
