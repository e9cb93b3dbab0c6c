/*
 * Loads the invitation screen for the current member: a summary through getIndexData and a paged
 * list through getList. Both send member_id, and the list also sends the pagination block. Both
 * answers arrive as InvitationBean, and each goes to its own success or fail method on the view.
 * The two requests are independent and may complete in either order.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.InvitationBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.InvitationContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationPresenter extends InvitationContract.Presenter {
    @Override
    public void getIndexData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The summary body has only member_id. The subscriber flag is false here, as it is in
        // getList.
        mRxManage.addSubscription(Api.getDefault().getIndexData(requestBody), new RxSubscriber<BaseResponse<InvitationBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<InvitationBean> t) {
                mView.getIndexDataSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getIndexDataFail();
            }
        });
    }

    @Override
    public void getList(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // A null pagination throws NullPointerException here, outside the JSONException catch,
            // and the request is never built.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The list reuses InvitationBean, so the view reads list entries from the same bean type
        // as the summary.
        mRxManage.addSubscription(Api.getDefault().getList(requestBody), new RxSubscriber<BaseResponse<InvitationBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<InvitationBean> t) {
                mView.getListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }
}
