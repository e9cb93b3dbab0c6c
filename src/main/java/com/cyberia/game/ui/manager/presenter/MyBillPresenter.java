/*
 * Loads one page of the current member's bill entries, filtered by money type. getList puts
 * member_id, money_type and the pagination block in a JSON body and posts it to getMyBill. It then
 * passes the response data to getListSuccess, or calls getListFail.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MyBillInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MyBillContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBillPresenter extends MyBillContract.Presenter {
    @Override
    public void getList(boolean isLoading, String moneyType, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // moneyType is sent as given. JSONObject.put with a null value removes the key, so a
            // null moneyType leaves money_type out of the body.
            jsonObject.put("money_type", moneyType);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // isLoading is forwarded as the subscriber flag.
        mRxManage.addSubscription(Api.getDefault().getMyBill(requestBody), new RxSubscriber<BaseResponse<MyBillInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<MyBillInfo> t) {
                mView.getListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }
}
