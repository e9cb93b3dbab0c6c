/*
 * Fetches a paged, keyword-filtered list for the game transfer screen. It posts the user id, the
 * keyword and the page info as JSON, then passes the TransgerGameInfo data or a failure signal to
 * the view. The caller's isLoading flag is forwarded to the subscriber.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TransgerGameInfo;
import com.cyberia.game.ui.manager.contract.TransferGameContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferGamePresenter extends TransferGameContract.Presenter {

    @Override
    public void getList( boolean isLoading, String kwd, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            // An empty keyword is still sent as an empty string, while a null kwd drops the key
            // from the body.
            object.put("kwd", kwd);
            // pagination must be non-null; a NullPointerException from getPageInfo escapes the
            // JSONException handler.
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().getTransferGameList(body), new RxSubscriber<BaseResponse<TransgerGameInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<TransgerGameInfo> baseResponse) {
                // baseResponse.data goes to the view as is; any error maps to getListFail with no
                // message.
                mView.getListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }
}
