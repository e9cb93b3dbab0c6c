/*
 * Loads a paged list for the topic details view by posting the user id and pagination to the
 * message type list endpoint. The returned data, or a failure signal, is passed to the view.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MyMessageTypeListInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.TopicDetailsContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicDetailsPresenter extends TopicDetailsContract.Presenter {

    @Override
    public void requestData( boolean isLoading, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // pagination must be non-null, because a NullPointerException from getPageInfo is not
            // caught here.
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // This reuses getMyMessageTypeList, the endpoint MyMessageTypeListPresenter calls, but
        // sends no "type" field and reads the same MyMessageTypeListInfo.
        mRxManage.addSubscription(Api.getDefault().getMyMessageTypeList(body), new RxSubscriber<BaseResponse<MyMessageTypeListInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<MyMessageTypeListInfo> baseResponse) {
                mView.requestDataSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.requestDataFail();
            }
        });

    }

}
