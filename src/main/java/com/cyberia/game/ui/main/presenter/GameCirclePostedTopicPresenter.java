/*
 * Presenter that loads a paged list of posts for one user in the game circle. getPost sends the
 * member id, the target uid, a type value and the page info as JSON, then passes data.data to
 * mView.getPostSuccess or calls mView.getPostFail on error.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameCirclePostedTopicBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.contract.GameCirclePosterTopicContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  游戏圈发布的动态列表
 *
 */

public class GameCirclePostedTopicPresenter extends GameCirclePosterTopicContract.Presenter {
    @Override
    public void getPost(String uid,String type,Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // member_id comes from DataUtil.getUserId(mContext) while uid is the caller's
            // argument, so the two can differ.
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("uid",uid);
            jsonObject.put("type",type);
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            // On JSONException the trace is printed and the request still goes out with the keys
            // put so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getUserTopicList(body), new RxSubscriber<BaseResponse<GameCirclePostedTopicBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameCirclePostedTopicBean> data) {
                mView.getPostSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getPostFail();
            }
        });
    }
}
