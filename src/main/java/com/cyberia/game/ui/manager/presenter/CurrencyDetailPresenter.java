/*
 * Loads two paged money records for the current user, an order list and a recharge list, each from
 * its own endpoint. Both requests share one body builder, so they send the same set of member_id
 * and page fields. Each request posts through Api and hands the parsed data to the view.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.ChargeInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RechargeInfo;
import com.cyberia.game.ui.manager.contract.CurrencyDetailContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货币记录
 */
public class CurrencyDetailPresenter extends CurrencyDetailContract.Presenter {

    /**
     * Builds a fresh body for each call from the user id in DataUtil and the given page; a
     * JSONException is only printed and the body still goes out.
     */
    private RequestBody body(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    @Override
    public void getList(Pagination pagination) {
        mRxManage.addSubscription(Api.getDefault().getOrderList(body(pagination)), new RxSubscriber<BaseResponse<ChargeInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<ChargeInfo> t) {
                mView.getListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }

    @Override
    public void getRechargeList(Pagination pagination) {
        mRxManage.addSubscription(Api.getDefault().getRechargeList(body(pagination)), new RxSubscriber<BaseResponse<RechargeInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<RechargeInfo> t) {
                mView.getRechargeListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                // A failure here reports through getListFail, the same callback the order list
                // uses, so the view cannot tell which list failed.
                mView.getListFail();
            }
        });
    }
}
