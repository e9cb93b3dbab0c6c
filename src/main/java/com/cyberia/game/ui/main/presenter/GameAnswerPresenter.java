/*
 * Builds four requests the same way: a JSON body with the user id plus an id and either a page or
 * text content, posted with the subscription registered in mRxManage. The two list fetches forward
 * data or a failure to the view. The two submissions pass true to RxSubscriber, show the server
 * message as a short toast on error, and on success run the caller's CommonCallBack instead of
 * touching the view, leaving any list refresh to the caller.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.GameAnswerInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.contract.GameAnswerContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every body carries member_id, so questions and answers are read and written as the current user.
 */
public class GameAnswerPresenter extends GameAnswerContract.Presenter {
    @Override
    public void getQuestionsList(String gameId, Pagination pagination, boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed; the body keeps the keys put before the failure and is
        // still sent.
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("game_id", gameId);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // showLoading is handed straight to RxSubscriber, so the caller chooses per fetch, unlike
        // the fixed false used for answers.
        mRxManage.addSubscription(Api.getDefault().getQuestionsList(body), new RxSubscriber<BaseResponse<GameAnswerInfo>>(mContext, showLoading) {
            @Override
            protected void onSuccess(BaseResponse<GameAnswerInfo> data) {
                mView.getQuestionsListSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getQuestionsListFail();
            }
        });
    }

    @Override
    public void submitQuestion(String content, String gameId, CommonCallBack callBack) {
        // A question pairs game_id with content; an answer below pairs question_id with content
        // instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("game_id", gameId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The question is posted through addAnswerComment, and the response data is not read; only
        // the callback runs.
        mRxManage.addSubscription(Api.getDefault().addAnswerComment(body), new RxSubscriber<BaseResponse<GameAnswerInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<GameAnswerInfo> data) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String msg) {
                // On failure the callback is not run, so only the toast tells the user.
                ToastUitl.showShort(msg);
            }
        });
    }

    @Override
    public void getAnswers(String questionId, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("question_id", questionId);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Answer pages are fetched with the flag fixed at false.
        mRxManage.addSubscription(Api.getDefault().getAnswers(body), new RxSubscriber<BaseResponse<GameAnswerInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameAnswerInfo> data) {
                mView.getAnswersSuccess(data.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getAnswersFail();
            }
        });
    }

    @Override
    public void submitAnswer(String content, String questionId, CommonCallBack callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("question_id", questionId);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Same flow as submitQuestion: the data is not read, the callback runs on success and a
        // toast shows on error.
        mRxManage.addSubscription(Api.getDefault().submitAnswer(body), new RxSubscriber<BaseResponse<GameAnswerInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<GameAnswerInfo> data) {
                callBack.getCallBack();
            }

            @Override
            protected void onError(String msg) {
                ToastUitl.showShort(msg);
            }
        });
    }
}
