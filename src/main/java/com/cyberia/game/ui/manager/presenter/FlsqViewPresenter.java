/*
 * Serves two lists for one view: a page of CanRebateInfo records for the current user from
 * getFlsqList, and a page of GuideInfo items from getGuideList. Each method builds its own JSON
 * body, posts it through Api and calls the matching success or fail method. The two calls share no
 * state and can run in either order.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.CanRebateInfo;
import com.cyberia.game.bean.GuideInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.FlsqViewContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FlsqViewPresenter extends FlsqViewContract.Presenter {
    @Override
    public void getFlsqList(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, the exception is only printed and the body goes out with the fields put
        // before it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getFlsqList(requestBody), new RxSubscriber<BaseResponse<CanRebateInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<CanRebateInfo> t) {
                mView.getFlsqListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getFlsqListFail();
            }
        });
    }

    @Override
    public void getFlznList(Pagination pagination) {
        // This body carries only pagination and no member_id, so the guide request does not
        // identify the user.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // As with the other list, a failure reaches the view with no message.
        mRxManage.addSubscription(Api.getDefault().getGuideList(requestBody), new RxSubscriber<BaseResponse<GuideInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GuideInfo> t) {
                mView.getFlznListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getFlznListFail();
            }
        });
    }
}
