/*
 * Presenter for the time-limited discount screen. getTimeLimit posts an empty JSON body to
 * getFlashSale and passes data.data to mView.getTimeLimitSuccess, or calls mView.getTimeLimitFail
 * on error.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.TimeLimitInfo;
import com.cyberia.game.ui.main.contract.TimeLimitContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 *  限时折扣
 *
 */

public class TimeLimitPresenter extends TimeLimitContract.Presenter {
    @Override
    public void getTimeLimit() {
        // No member id or paging is sent; the body is just {}, so every call sends the same
        // request.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getFlashSale(body), new RxSubscriber<BaseResponse<TimeLimitInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<TimeLimitInfo> data) {
                mView.getTimeLimitSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getTimeLimitFail();
            }
        });
    }
}
