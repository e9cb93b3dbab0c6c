/*
 * Drives a rebate application: getSubmitResult loads the detail of one rebate by rebate_id, and
 * submitRebate sends the full form either to submitRebate or to modifyRebate. Both bodies carry
 * the current user id from DataUtil. A submit success hands the view only the rebate id from the
 * response, which is the same kind of id getSubmitResult takes.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.RebateDetailInfo;
import com.cyberia.game.bean.RebateSubmitResultInfo;
import com.cyberia.game.ui.manager.contract.RebateSubmitContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RebateSubmitPresenter extends RebateSubmitContract.Presenter {
    @Override
    public void getSubmitResult(String rebateId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("rebate_id", rebateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Loading the detail passes false as the subscriber's second argument, while submitting
        // passes true.
        mRxManage.addSubscription(Api.getDefault().getRebateDetail(requestBody), new RxSubscriber<BaseResponse<RebateDetailInfo>>(mContext, false) {
            @Override
            protected void onSuccess(BaseResponse<RebateDetailInfo> t) {
                mView.getSubmitResultSuccess(t.data);
            }

            @Override
            protected void onError(String msg) {
                mView.getSubmitResultFail();
            }
        });
    }

    @Override
    public void submitRebate(String gameId, String serverId, String serverName, String userName, String rechargeTime,
                             String rechargeAmount, String roleName, String roleId, String remark, boolean isBaoHui, String rebateId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // All form values are sent as the strings given, with no checks or formatting here,
            // and isBaoHui is not part of the body.
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("game_id", gameId);
            jsonObject.put("server_id", serverId);
            jsonObject.put("server_name", serverName);
            jsonObject.put("username", userName);
            jsonObject.put("recharge_time", rechargeTime);
            jsonObject.put("recharge_amount", rechargeAmount);
            jsonObject.put("role_name", roleName);
            jsonObject.put("role_id", roleId);
            jsonObject.put("remark", remark);
            // rebate_id is put on both kinds of submission alike; when it is null, org.json drops
            // the key.
            jsonObject.put("rebate_id", rebateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // isBaoHui picks the endpoint: true posts the same body to modifyRebate and false posts it
        // to submitRebate, and the response type and callbacks are shared.
        mRxManage.addSubscription(isBaoHui ? Api.getDefault().modifyRebate(requestBody) : Api.getDefault().submitRebate(requestBody),
                new RxSubscriber<BaseResponse<RebateSubmitResultInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<RebateSubmitResultInfo> t) {
                mView.submitSuccess(t.data.getRebate_id());
            }

            @Override
            protected void onError(String msg) {
                // The error text is shown as a short toast and submitFail gets none, so the view
                // does not receive the message.
                ToastUitl.showShort(msg);
                mView.submitFail();
            }
        });
    }
}
