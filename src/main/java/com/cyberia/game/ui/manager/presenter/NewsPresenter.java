/*
 * Builds a JSON body from the user id, the type and the page info, and posts it to getNewsList. On
 * success it calls the view with the page number alongside the NewsInfo.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.NewsInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.NewsContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯列表：{member_id, type, pagination}；结果带着所请求的页码交给界面
 */
public class NewsPresenter extends NewsContract.Presenter {

    @Override
    public void getNewsList(int type, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("type", type);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The page is copied to a local int before the request, so the callback reports the page
        // that was asked for even if the Pagination changes before the reply. For example, asking
        // for page 2 and then moving the object to page 3 still reports 2.
        int page = pagination.page;
        mRxManage.addSubscription(Api.getDefault().getNewsList(body), new RxSubscriber<BaseResponse<NewsInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<NewsInfo> baseResponse) {
                mView.getNewsListSuccess(page, baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getNewsListFail();
            }
        });
    }
}
