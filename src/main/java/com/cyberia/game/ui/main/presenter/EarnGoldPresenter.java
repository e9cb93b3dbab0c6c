/*
 * Posts a body holding only the current user id to the earn-gold endpoint and hands the returned
 * EarnGoldBean, or a bare failure, to the view.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.ui.main.contract.EarnGoldContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  赚金币
 */
public class EarnGoldPresenter extends EarnGoldContract.Presenter {
    @Override
    public void getEarnGold() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id is read through DataUtil on every call, so the body reflects the user at
            // the time of the request.
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getEarnGold(body), new RxSubscriber<BaseResponse<EarnGoldBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<EarnGoldBean> data) {
                mView.getEarnGoldSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                // The message is dropped; the view only learns that the request failed.
                mView.getEarnGoldFail();
            }
        });
    }
}
