/*
 * Fetches one comment and the paged replies under it for the current member. getCommentDetail
 * sends the comment id under id, while getCommentList sends the same id under comment_id together
 * with the pagination block; swapping the two key names would query the wrong field. Results go to
 * separate success and fail methods on the view, so the two requests can finish in either order.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.CommentDetailBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.ReplyDetailInfo;
import com.cyberia.game.ui.manager.contract.GameCommentDetailContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameCommentDetailPresenter extends GameCommentDetailContract.Presenter {
    @Override
    public void getCommentDetail(String commentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The detail call passes true to RxSubscriber, unlike the reply list, which passes false.
        mRxManage.addSubscription(Api.getDefault().getCommentDetail(requestBody), new RxSubscriber<BaseResponse<CommentDetailBean>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<CommentDetailBean> t) {
                mView.getCommentSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getCommentDetailFail();
            }
        });
    }

    @Override
    public void getCommentList(String commentId, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("comment_id", commentId);
            // A null pagination throws NullPointerException on this line, which the JSONException
            // catch does not stop, so no request is sent.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Replies come back as ReplyDetailInfo from getCommentListForComment, a different endpoint
        // from the game page's comment list.
        mRxManage.addSubscription(Api.getDefault().getCommentListForComment(requestBody), new RxSubscriber<BaseResponse<ReplyDetailInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<ReplyDetailInfo> t) {
                mView.getCommentListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getCommentListFail();
            }
        });
    }
}
