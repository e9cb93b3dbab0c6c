/*
 * Posts the current user id to the home-list endpoint and forwards the HomeListBean, or a failure
 * signal without the message, to the view.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.main.contract.HandPickContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页精选数据：{member_id}，预约栏目的预约状态按用户给出
 */
public class HandPickPresenter extends HandPickContract.Presenter {

    @Override
    public void getHomeGameList() {
        JSONObject object = new JSONObject();
        try {
            // If put throws, the exception is only printed and an empty "{}" body is still sent.
            object.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManage.addSubscription(Api.getDefault().getHomeGameList(body), new RxSubscriber<BaseResponse<HomeListBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<HomeListBean> baseResponse) {
                mView.getHomeGameListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                // The message is dropped, so the view cannot show why loading failed.
                mView.getHomeGameListFail();
            }
        });
    }
}
