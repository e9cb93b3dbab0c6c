/*
 * Builds JSON request bodies for two transfer-game calls and routes each response to the view.
 * getDetails sends the signed-in member's id with a rule id and hands the decoded rule data to
 * getDetailsSuccess. submitApply copies twelve values from an ApplyBean into the body and hands
 * the result to submitApplySuccess. Both methods use mContext, mRxManage and mView from the
 * contract's Presenter, so those must be in place before either is called, and each registers its
 * subscription with mRxManage rather than holding it here.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.TransgerGameApplyInfo;
import com.cyberia.game.bean.TransgerGameRuleInfo;
import com.cyberia.game.ui.manager.activity.TransferGameApplyActivity;
import com.cyberia.game.ui.manager.contract.TransferGameRuleContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferGameRulePresenter extends TransferGameRuleContract.Presenter {
    @Override
    public void getDetails(boolean isFlag,String id) {
        JSONObject dataJson = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // put before the failure.
        try {
            dataJson.put("member_id", DataUtil.getUserId(mContext));
            dataJson.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text sent with a UTF-8 JSON media type; both methods build it the
        // same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJson.toString());
        mRxManage.addSubscription(Api.getDefault().getTransferGameRule(requestBody),
                new RxSubscriber<BaseResponse<TransgerGameRuleInfo>>(mContext, isFlag) {
                    @Override
                    protected void onSuccess(BaseResponse<TransgerGameRuleInfo> t) {
                        // Only t.data reaches the view; the rest of the BaseResponse is dropped.
                        mView.getDetailsSuccess(t.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        // The error message is discarded, so the view only learns that the call
                        // failed.
                        mView.getDetailsFail();
                    }
                });
    }

    /**
     * Each getter's value is put under its own key, so renaming a key changes the request the
     * endpoint receives.
     */
    @Override
    public void submitApply(boolean isFlag, TransferGameApplyActivity.ApplyBean applyBean) {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("transfer_id", applyBean.getTransfer_id());
            dataJson.put("username",applyBean.getUsername());
            dataJson.put("gameid",applyBean.getGameid());
            dataJson.put("role_id",applyBean.getRole_id());
            dataJson.put("amount",applyBean.getAmount());
            dataJson.put("transfer_type_id",applyBean.getTransfer_type_id());
            dataJson.put("into_gameid",applyBean.getInto_gameid());
            dataJson.put("into_username",applyBean.getInto_username());
            dataJson.put("into_zone_id",applyBean.getInto_zone_id());
            dataJson.put("into_role_id",applyBean.getInto_role_id());
            dataJson.put("into_pay_date",applyBean.getInto_pay_date());
            dataJson.put("into_pay_amount",applyBean.getInto_pay_amount());
        } catch (JSONException e) {
            // Same handling as in getDetails: a failed put is printed, and the partial body is
            // still submitted.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataJson.toString());
        mRxManage.addSubscription(Api.getDefault().submitTransferGameApply(requestBody),
                new RxSubscriber<BaseResponse<TransgerGameApplyInfo>>(mContext, isFlag) {
                    @Override
                    protected void onSuccess(BaseResponse<TransgerGameApplyInfo> t) {
                        mView.submitApplySuccess(t.data);
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        mView.submitApplyFail();
                    }
                });
    }
}
