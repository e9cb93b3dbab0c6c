/*
 * Fetches one task group for the current member by name and forwards it to the view. The body is
 * {member_id, name}, with the name sent as given. Success and failure each map to one view
 * callback, and the error message is discarded.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  任务（新手 novice、每日 day、成就 achievement）
 */
public class NewTaskPresenter extends NewTaskContract.Presenter {
    @Override
    public void getTaskDataByName(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // A null name would drop the key, because org.json's put removes a mapping when it is
            // given null.
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The subscriber is created with false for its loading flag.
        mRxManage.addSubscription(Api.getDefault().getTaskDataByName(body), new RxSubscriber<BaseResponse<NewTakBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<NewTakBean> data) {
                mView.getTaskDataByNameSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getTaskDataByNameFail();
            }
        });
    }
}
