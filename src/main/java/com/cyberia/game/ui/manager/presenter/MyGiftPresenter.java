/*
 * Loads one page of the current user's gifts by posting member_id, the keyword as search_content
 * and the page info to getMyGiftList. The view then gets the MyGiftInfo data, or a failure call
 * with no detail.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MyGiftInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MyGiftContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGiftPresenter extends MyGiftContract.Presenter {
    @Override
    public void getGiftList(String keyword, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // keyword goes into the body as given; org.json drops a key whose value is null, so a
            // null keyword sends no search_content at all.
            jsonObject.put("search_content", keyword);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getMyGiftList(requestBody), new RxSubscriber<BaseResponse<MyGiftInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<MyGiftInfo> t) {
                mView.getGiftListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getGiftListFail();
            }
        });
    }
}
