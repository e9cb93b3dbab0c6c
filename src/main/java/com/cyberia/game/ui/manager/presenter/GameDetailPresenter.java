/*
 * Drives the game detail screen's server calls: loading the game, its comment list and the
 * member's own XH user-name list, collecting or uncollecting the game, and reserving or cancelling
 * a reservation. Every method follows one path: it builds a JSON body that always carries
 * member_id, wraps it as a UTF-8 JSON RequestBody, registers the endpoint call with mRxManage and
 * routes the answer to a matching view method. Collect and uncollect handle failure by logging and
 * toasting the message rather than calling the view, while getGameDetail both tells the view and
 * toasts. The methods share only the inherited mContext, mView and mRxManage.
 */
package com.cyberia.game.ui.manager.presenter;

import android.util.Log;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.ui.manager.contract.GameDetailContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDetailPresenter extends GameDetailContract.Presenter {
    @Override
    public void getCancelCollectGame(String gameId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The game is sent under id here, not game_id, the same key the reserve calls use.
            jsonObject.put("id", gameId);
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().cancelCollectGame(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {

                // The Object payload is never read; only the fact of success reaches the view.
                mView.getCancelCollectGameSuccess();
            }

            @Override
            protected void onError(String msg) {
                Log.e("getCancelCollectGame", "_onError: " + msg);
                // No view method is called on failure, so the screen gets no callback and the
                // server message is only logged and toasted.
                ToastUitl.showShort(msg);
            }
        });
    }

    @Override
    public void getCollectGame(String gameId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Collect and uncollect send the same body, id and member_id, and differ only in the
            // endpoint and the view method called.
            jsonObject.put("id", gameId);
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().collectGame(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {

                mView.getCollectGameSuccess();
            }

            @Override
            protected void onError(String msg) {
                Log.e("getCollectGame", "_onError: " + msg);
                ToastUitl.showShort(msg);
            }
        });
    }

    @Override
    public void getCommentList(String topicId, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // Comments are keyed by topic_id, which the caller supplies separately from the game
            // id.
            jsonObject.put("topic_id", topicId);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Comment loads pass false to RxSubscriber, unlike the collect and reserve actions, which
        // pass true.
        mRxManage.addSubscription(Api.getDefault().getNewCommentList(requestBody), new RxSubscriber<BaseResponse<CommentInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<CommentInfo> t) {
                mView.getCommentListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getCommentListFail();
            }
        });
    }

    @Override
    public void getGameDetail(String gameId, String provider) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // The provider value decides which id key the server sees: for provider "11" or "12"
            // the game id goes under maiyou_gameid, otherwise under game_id. For example, provider
            // "12" with gameId "7" sends member_id and maiyou_gameid "7", while provider "3" or a
            // null provider sends game_id "7". equals is called on the literal, so a null provider
            // does not throw.
            if ("11".equals(provider) || "12".equals(provider)) {
                jsonObject.put("maiyou_gameid", gameId);
            } else {
                jsonObject.put("game_id", gameId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getGameDetail(requestBody), new RxSubscriber<BaseResponse<GameDetailInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<GameDetailInfo> t) {
                mView.getGameDetailSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getGameDetailFail();
                ToastUitl.showShort(msg);
            }
        });
    }

    @Override
    public void getSelfXhUserNameList(final boolean isLoading, String gameId, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike getGameDetail, this always uses maiyou_gameid whatever the provider, so
            // callers must pass the id that key expects.
            jsonObject.put("maiyou_gameid", gameId);
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // isLoading is forwarded as the subscriber flag, so the caller chooses it per request
        // instead of it being fixed as in the other methods.
        mRxManage.addSubscription(Api.getDefault().getSelfXhUserNameList(requestBody), new RxSubscriber<BaseResponse<XHUserNameInfo>>(mContext, isLoading) {
            @Override
            protected void onSuccess(BaseResponse<XHUserNameInfo> t) {
                mView.getXHListSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
            }
        });
    }

    @Override
    public void getcancelReserveGame(String gameId, String provider) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("id", gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().cancelReserveGame(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {

                mView.getcancelReserveGameSuccess();
            }

            @Override
            protected void onError(String msg) {
                mView.getcancelReserveGameFail();
            }
        });
    }

    @Override
    public void getreserveGame(String gameId, String provider) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            // The provider value is sent under type, so reserving depends on the same provider
            // code that getGameDetail uses to choose its id key.
            jsonObject.put("type", provider);
            jsonObject.put("id", gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Both reserve calls report success and failure to the view, whereas collect and uncollect
        // only log and toast their errors.
        mRxManage.addSubscription(Api.getDefault().reserveGame(requestBody), new RxSubscriber<BaseResponse<Object>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<Object> t) {

                // As with the other actions, success carries no data and the view gets only the
                // signal.
                mView.getreserveGameSuccess();
            }

            @Override
            protected void onError(String msg) {
                mView.getreserveGameFail();
            }
        });
    }
}
