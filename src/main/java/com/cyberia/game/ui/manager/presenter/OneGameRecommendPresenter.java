/*
 * Requests the recommendation data for a single game and passes the response data or a failure
 * signal to the contract's view. The body always carries game_id and carries member_id only for a
 * logged-in user, and the call is registered with mRxManage.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.OneGameRecommendBean;
import com.cyberia.game.ui.manager.contract.OneGameRecommendContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OneGameRecommendPresenter extends OneGameRecommendContract.Presenter {

    @Override
    public void requestData(boolean showDialog, String gameId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Without braces this condition guards only the member_id put, so game_id is added for
            // guests too.
            if(DataUtil.isLogin(mContext))
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("game_id", gameId);
        } catch (JSONException e) {
            // A JSON failure is only logged, so the request still goes out with whatever was put.
            e.printStackTrace();
        }

        RequestBody body =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getOneGameRecommend(body), new RxSubscriber<BaseResponse<OneGameRecommendBean>>(mContext, showDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<OneGameRecommendBean> t) {
                        mView.requestDataSuccess(t.data);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.requestDataFail();
                    }
                });
    }
}
