/*
 * Builds a JSON request for one page of the ranking game list, posts it through the shared Api
 * service, and passes the response data or a failure signal to the contract's view. The
 * subscription is registered with mRxManage, and RxSubscriber gets the context and the showDialog
 * flag for each call.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.HomeRankingListChildContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRankingListChildPresenter extends HomeRankingListChildContract.Presenter {

    @Override
    public void getList(boolean showDialog, String type, Pagination pagination) {
        // If any put fails, the exception is only printed and the body is still sent with whatever
        // keys were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("type", type);
            jsonObject.put("game_species_type", "1");
            // pagination must not be null here, or getPageInfo throws before any request is made.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getGameList(body), new RxSubscriber<BaseResponse<GameInfo>>(mContext, showDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<GameInfo> t) {
                        mView.getListSuccess(t.data);
                    }

                    @Override
                    protected void onFail(String message) {
                        mView.getListFail();
                    }
                });
    }
}
