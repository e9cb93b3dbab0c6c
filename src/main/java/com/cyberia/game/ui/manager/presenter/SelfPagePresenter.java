/*
 * Fetches five paged lists for a user page: questions, answers, recent games, comments and
 * replies. Every request body holds the same three fields: the caller's uid, the id
 * DataUtil.getUserId returns for mContext, and pagination.getPageInfo(). The requests differ only
 * in the Api endpoint and the response type. Success passes baseResponse.data to a list-specific
 * view method. Every failure goes to the shared mView.getListFail(), so the callback alone does
 * not say which list failed. Only the question and answer lists let the caller set the
 * subscriber's loading flag; the other three always pass false.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.MyQuestionInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.SelfPageContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfPagePresenter extends SelfPageContract.Presenter {

    @Override
    public void getMyQuestionsList( Pagination pagination, boolean isLoading,String uid) {
        JSONObject object = new JSONObject();
        try {
            // uid comes from the caller and is sent next to member_id, so the two values may
            // differ.
            object.put("uid", uid);
            object.put("member_id", DataUtil.getUserId(mContext));
            // pagination must be non-null; a NullPointerException here escapes the JSONException
            // handler.
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Questions and answers both arrive as MyQuestionInfo, so one data type serves both lists.
        mRxManage.addSubscription(Api.getDefault().getQuestionsLists(body), new RxSubscriber<BaseResponse<MyQuestionInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<MyQuestionInfo> baseResponse) {
                mView.getMyQuestionsListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                // The shared failure callback takes no argument, so msg is dropped here and in the
                // other four lists.
                mView.getListFail();
            }
        });
    }

    @Override
    public void getMyAnswersList( Pagination pagination, boolean isLoading,String uid) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("uid", uid);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        // The body is the same as in getMyQuestionsList; key order does not change the JSON
        // object, so only the endpoint and success callback differ.
        mRxManage.addSubscription(Api.getDefault().getAnswersList(body), new RxSubscriber<BaseResponse<MyQuestionInfo>>(mContext, isLoading) {

            @Override
            protected void onSuccess(BaseResponse<MyQuestionInfo> baseResponse) {
                mView.getMyAnswersListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }

    @Override
    public void getMyGameList(String uid, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("uid", uid);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        // This list uses the getRecentlyGameList endpoint and fixes the loading flag at false.
        mRxManage.addSubscription(Api.getDefault().getRecentlyGameList(body), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {

            @Override
            protected void onSuccess(BaseResponse<GameInfo> baseResponse) {
                mView.getMyGameListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }

    @Override
    public void getMyCommentList(String uid, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("uid", uid);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        // Comments and replies both arrive as CommentInfo; they differ only in endpoint and
        // success callback.
        mRxManage.addSubscription(Api.getDefault().getMyCommentList(body), new RxSubscriber<BaseResponse<CommentInfo>>(mContext, false) {

            @Override
            protected void onSuccess(BaseResponse<CommentInfo> baseResponse) {
                mView.getMyCommentListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }

    @Override
    public void getReplyList(String uid, Pagination pagination) {
        JSONObject object = new JSONObject();
        try {
            object.put("member_id", DataUtil.getUserId(mContext));
            object.put("uid", uid);
            object.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Like getMyCommentList, but it posts to getReplyList and reports to getReplyListSuccess.
        mRxManage.addSubscription(Api.getDefault().getReplyList(body), new RxSubscriber<BaseResponse<CommentInfo>>(mContext, false) {

            @Override
            protected void onSuccess(BaseResponse<CommentInfo> baseResponse) {
                mView.getReplyListSuccess(baseResponse.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getListFail();
            }
        });
    }
}
