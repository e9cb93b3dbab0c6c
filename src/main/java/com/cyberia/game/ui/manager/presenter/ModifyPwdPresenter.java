/*
 * Sends the old and new password as JSON to the modifyPwd endpoint and, on success, hands the
 * returned LoginInfo to the view. The password strings are passed through unchanged, with no
 * checks here.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.ui.manager.contract.ModifyPwdContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码：旧密码 old_password，新密码 password
 */
public class ModifyPwdPresenter extends ModifyPwdContract.Presenter {

    @Override
    public void modifyPwd(String oldPassword, String newPassword) {
        JSONObject body = new JSONObject();
        try {
            body.put("old_password", oldPassword);
            body.put("password", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        // true is the subscriber's second argument, the value MessageListPresenter passes when
        // showLoading is on.
        mRxManage.addSubscription(Api.getDefault().modifyPwd(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> data) {
                mView.modifySuccess(data.data);
            }

            @Override
            protected void onFailure(String message) {
                // The failure message is shown as a short toast before modifyFail, which gets no
                // text, so the view need not show its own.
                ToastUitl.showShort(message);
                mView.modifyFail();
            }
        });
    }
}
