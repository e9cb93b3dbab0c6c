/*
 * Presenter for the gold coin mall: it loads the mall data and exchanges an item by id. Both
 * methods put the member id from DataUtil into a JSON body, send it through Api.getDefault() under
 * mRxManage, and report to mView through its success or failure callbacks.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GoldCoinMallBean;
import com.cyberia.game.ui.main.contract.GoldCoinMallContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  金币商城
 *
 */

public class GoldCoinMallPresenter extends GoldCoinMallContract.Presenter {
    @Override
    public void exchangeGoldCoin(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // id names the item to exchange; it is sent beside member_id with no local check.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().exchangeGoldCoin(body), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> data) {
                // The response payload is ignored; the view is only told that the exchange
                // succeeded.
                mView.exchangeGoldCoinSuccess();
            }

            @Override
            protected void onError(String msg) {
                // The error message is dropped here as well.
                mView.exchangeGoldCoinFail();
            }
        });
    }

    @Override
    public void requestGoldCoinMall() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestGoldCoinMall(body), new RxSubscriber<BaseResponse<GoldCoinMallBean>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<GoldCoinMallBean> data) {
                // data.data is passed on unchecked, so the view receives whatever GoldCoinMallBean
                // the response held.
                mView.requestGoldCoinMallSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.requestGoldCoinMallFail();
            }
        });
    }
}
