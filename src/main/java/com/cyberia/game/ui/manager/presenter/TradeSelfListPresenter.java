/*
 * Posts a narrowed body with only seller, buyer, username, state and pagination, with no search,
 * sort, device or species keys. The list comes back to the view together with the caller's code.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TradeInfo;
import com.cyberia.game.ui.manager.contract.TradeSelfListContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's own trades, through the market's list endpoint: member_id selects the trades sold
 * by that member, buyer_id those bought, trade_type the states ("1" or "0,2,3"). code only comes
 * back to the view.
 */
public class TradeSelfListPresenter extends TradeSelfListContract.Presenter {

    /**
     * code is final because the anonymous subscriber reads it after this method has returned. The
     * fail callback receives no code.
     */
    @Override
    public void getTradeList(boolean isLoading, final int code, String memberId, String buyerId, String xhUsername,
                             String tradeType, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", memberId);
            jsonObject.put("buyer_id", buyerId);
            jsonObject.put("xh_username", xhUsername);
            jsonObject.put("trade_type", tradeType);
            // pagination must be non-null. If a put throws, the request is still sent with the
            // keys set before it.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getTradeList(requestBody), new RxSubscriber<BaseResponse<TradeInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<TradeInfo> t) {
                mView.getTradeListSuccess(code, t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getTradeListFail();
            }
        });
    }
}
