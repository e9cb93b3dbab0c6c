/*
 * Fetches one page of the current member's money-saving-card purchase records and passes the
 * result to the view. requestData puts member_id and the pagination block in a JSON body, posts it
 * to getMoneySavingCardBuyRecord, and calls requestDataSuccess with the response data or
 * requestDataFail on any error.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MoneySavingCardBuyRecordBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MoneySavingCardBuyRecordContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneySavingCardBuyRecordPresenter extends MoneySavingCardBuyRecordContract.Presenter {
    @Override
    public void requestData(boolean isLoading,Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // A null pagination throws here, before any request is built.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // isLoading is passed straight to RxSubscriber, so each call can choose it; nothing here
        // keeps it between pages.
        mRxManage.addSubscription(Api.getDefault().getMoneySavingCardBuyRecord(requestBody), new RxSubscriber<BaseResponse<MoneySavingCardBuyRecordBean>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<MoneySavingCardBuyRecordBean> t) {
                mView.requestDataSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.requestDataFail();
            }
        });
    }
}
