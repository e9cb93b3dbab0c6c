/*
 * Loads two paged lists for the current user, whose id comes from DataUtil: vouchers and recently
 * played games. Each method builds a JSON body with member_id and the page info, posts it through
 * Api, and on success passes the response data to the view. A failure calls the matching fail
 * callback with no message. Both responses are parsed as NewVoucherList.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.BringStockCenterContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BringStockCenterPresenter extends BringStockCenterContract.Presenter {
    @Override
    public void getVouchers(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("search_content", "");
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException above is only printed, so the request is still sent, lacking any field
        // not yet put.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The second RxSubscriber argument is true here and false for the game list;
        // MessageListPresenter fills this same argument from its showLoading flag.
        mRxManage.addSubscription(Api.getDefault().voucherlist(requestBody), new RxSubscriber<BaseResponse<NewVoucherList>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<NewVoucherList> t) {
                mView.getVouchersSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getVouchersFail();
            }
        });
    }

    @Override
    public void getLatePlayGames(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Unlike the voucher request, this body has no search_content key.
        mRxManage.addSubscription(Api.getDefault().getLatePlayGames(requestBody), new RxSubscriber<BaseResponse<NewVoucherList>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<NewVoucherList> t) {
                mView.getLatePlayGamesSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getLatePlayGamesFail();
            }
        });
    }
}
