/*
 * Requests the new-games list for the current member one page at a time. The body carries only
 * member_id and the page info from the given Pagination. The reply goes to getnewGamesSuccess, or
 * on any error to getnewGamesFail.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameInfoList;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.contract.NewGameContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新游列表：{member_id, pagination}
 */
public class NewGamePresenter extends NewGameContract.Presenter {

    @Override
    public void getnewGames(Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the body is sent with whatever was
            // added.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // false is passed as the subscriber's loading flag, unlike the presenters that take it as
        // a parameter.
        mRxManage.addSubscription(Api.getDefault().newGames(body), new RxSubscriber<BaseResponse<GameInfoList>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameInfoList> baseResponse) {
                mView.getnewGamesSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getnewGamesFail();
            }
        });
    }
}
