/*
 * Requests one page of the weekly new-game ranking for the signed-in member, and hands the view
 * either the page data or a bare failure.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.WeekTopBean;
import com.cyberia.game.ui.manager.contract.WeekNewGameContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一周新游榜：{member_id, pagination}
 */
public class WeekNewGamePresenter extends WeekNewGameContract.Presenter {

    @Override
    public void getoneWeekGameTopGame(Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            // member_id is read from DataUtil.getUserId at call time, so the caller supplies only
            // the page. pagination must be non-null because getPageInfo is called on it.
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Loading is fixed to false here, while the trade presenters take isLoading from their
        // callers.
        mRxManage.addSubscription(Api.getDefault().oneWeekGameTop(body), new RxSubscriber<BaseResponse<WeekTopBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<WeekTopBean> baseResponse) {
                mView.getoneWeekGameTopSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getoneWeekGameTopFail();
            }
        });
    }
}
