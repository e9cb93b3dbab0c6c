/*
 * Requests one page of GoldsInfo records for the user id held by DataUtil, sending member_id and
 * the page info as JSON. It passes the parsed data to the view, or calls the fail method without a
 * message.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GoldsInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.GoldCoinsListContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  金币明细
 */
public class GoldCoinsListPresenter extends GoldCoinsListContract.Presenter {
    @Override
    public void getGoldsList(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The subscriber's second argument is false, the value MessageListPresenter passes when
        // showLoading is off; if a put above threw, the exception was only printed and the body is
        // sent anyway.
        mRxManage.addSubscription(Api.getDefault().getGoldsList(body), new RxSubscriber<BaseResponse<GoldsInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GoldsInfo> data) {
                mView.getGoldsListSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getGoldsListFail();
            }
        });
    }
}
