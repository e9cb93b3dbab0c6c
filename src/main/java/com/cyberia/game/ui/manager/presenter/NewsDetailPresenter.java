/*
 * Fetches one news item by id for the current user and passes the NewsDetailInfo to the view, or
 * calls getDetailFail with no message.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.ui.manager.contract.NewsDetailContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详情：{member_id, news_id}
 */
public class NewsDetailPresenter extends NewsDetailContract.Presenter {

    @Override
    public void getDetail(String newsId) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("news_id", newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The subscriber's second argument is true, the value MessageListPresenter passes when
        // showLoading is on, while NewsPresenter passes false; a JSONException in building the
        // body is only printed and the request is sent regardless.
        mRxManage.addSubscription(Api.getDefault().getNewsDetail(body), new RxSubscriber<BaseResponse<NewsDetailInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<NewsDetailInfo> baseResponse) {
                mView.getDetailSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getDetailFail();
            }
        });
    }
}
