/*
 * Builds a JSON body for each call, gives the API observable and an RxSubscriber to mRxManage, and
 * sends the outcome to mView. The detail request passes the caller's isLoading flag on to the
 * subscriber and reports either the returned data or a failure. The two collect requests share one
 * subscriber that is always created with false and picks its success callback from a boolean.
 * Their errors end in an empty handler, so the view hears nothing.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.TradeDetailInfo;
import com.cyberia.game.ui.manager.contract.TradeDetailContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * One trade's detail, and collecting or un-collecting it; each posts member_id and trade_id.
 */
public class TradeDetailPresenter extends TradeDetailContract.Presenter {

    @Override
    public void getTradeDetail(boolean isLoading, String tradeId) {
        mRxManage.addSubscription(Api.getDefault().getTradeDetail(body(tradeId)), new RxSubscriber<BaseResponse<TradeDetailInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<TradeDetailInfo> t) {
                mView.getTradeDetailSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getTradeDetailFail();
            }
        });
    }

    @Override
    public void getCollectTrade(String tradeId) {
        collect(Api.getDefault().collectTrade(body(tradeId)), true);
    }

    @Override
    public void getCancelCollectTrade(String tradeId) {
        collect(Api.getDefault().cancelCollectTrade(body(tradeId)), false);
    }

    /**
     * collected is true for collectTrade and false for cancelCollectTrade, so a successful cancel
     * reaches getCancelCollectTradeSuccess and never the collect callback.
     */
    private void collect(Observable<BaseResponse<Object>> observable, final boolean collected) {
        mRxManage.addSubscription(observable, new RxSubscriber<BaseResponse<Object>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {
                if (collected) {
                    mView.getCollectTradeSuccess();
                } else {
                    mView.getCancelCollectTradeSuccess();
                }
            }

            @Override
            protected void onError(String msg) {
            }
        });
    }

    /**
     * member_id is read from DataUtil.getUserId at call time rather than passed in. If a put
     * throws, the body is still sent with whatever keys were set before the failure.
     */
    private RequestBody body(String tradeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("trade_id", tradeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
