/*
 * Searches the full game list by keyword and hands the result to the view. The body holds only
 * search_content and no member_id is sent. On failure the server's message is shown as a short
 * toast instead of calling the view.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.SelectGameInfo;
import com.cyberia.game.ui.main.contract.SelectGameContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectGamePresenter extends SelectGameContract.Presenter {
    @Override
    public void getAllGameList(String keyword) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null keyword removes the key, so the body becomes {}; an empty string is sent as
            // is.
            jsonObject.put("search_content", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getAllGameList(body), new RxSubscriber<BaseResponse<SelectGameInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<SelectGameInfo> data) {
                mView.getAllGameListSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                ToastUitl.showShort(msg);
            }
        });
    }
}
