/*
 * Presenter for the community screen that loads the topic list and a paged list of posts for one
 * topic. Each method builds a JSON body, sends it through Api.getDefault() under mRxManage, passes
 * data.data to the matching view success method and calls the view's failure method on error,
 * dropping the message.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.bean.TopicListBean;
import com.cyberia.game.ui.main.contract.CommunityContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  社群
 *
 */

public class CommunityPresenter extends CommunityContract.Presenter {
    @Override
    public void forum_get_theme() {
        // An empty object, so the request body is the text {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().forum_get_theme(body), new RxSubscriber<BaseResponse<TopicListBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<TopicListBean> data) {
                mView.getforum_get_themeSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getforum_get_themeFinl();
            }
        });
    }
    @Override
    public void getforum_article_list(String themeid, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("themeid", themeid);
            // pagination.getPageInfo() supplies the page fields; if either put throws
            // JSONException, the trace is printed and the body is sent with whatever keys were set
            // before it.
            jsonObject.put("pagination",pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().forum_article_list(body), new RxSubscriber<BaseResponse<PostListBean>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<PostListBean> data) {
                mView.getforum_article_listSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                // The error text is not forwarded; the view only learns that the load ended
                // without data.
                mView.getforum_article_listFinl();
            }
        });


    }

}
