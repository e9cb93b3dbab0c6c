/*
 * Presenter that requests TryPlayInfo one page at a time. tryPlayName sends only
 * pagination.getPageInfo() as JSON to getryPlay, then forwards data.data to mView.tryPlaySuccess,
 * or calls mView.tryPlayail on error.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TryPlayInfo;
import com.cyberia.game.ui.main.contract.TryPlayContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TryplayPresenter extends TryPlayContract.Presenter {
    @Override
    public void tryPlayName(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // No member_id is sent; the page info is the only field.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            // On JSONException the body goes out as {}.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getryPlay(body), new RxSubscriber<BaseResponse<TryPlayInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<TryPlayInfo> data) {
                mView.tryPlaySuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.tryPlayail();
            }
        });
    }
}
