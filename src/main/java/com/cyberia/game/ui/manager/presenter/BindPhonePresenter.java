/*
 * Sends two requests for a view. getVerifyCode goes through DataRequestUtil and hands the returned
 * info straight to the view. bindPhone posts the phone and code as JSON and returns the resulting
 * LoginInfo. No state is kept between the two calls; the view supplies the code it received.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.interfaces.PhoneCodeCallBack;
import com.cyberia.game.ui.manager.contract.BindPhoneContract;
import com.cyberia.game.util.DataRequestUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机：验证码（type "03"）发到要绑定的手机；换绑时先用原手机号验证
 */
public class BindPhonePresenter extends BindPhoneContract.Presenter {

    @Override
    public void getVerifyCode(String phone) {
        // The view gets the VerifyCodeInfo exactly as DataRequestUtil passes it to this callback,
        // and no toast or failure call is made here.
        DataRequestUtil.getInstance(mContext).getVerifyCode(phone, "03", new PhoneCodeCallBack() {
            @Override
            public void getCallBack(VerifyCodeInfo info) {
                mView.getVerifyCodeSuccess(info);
            }
        });
    }

    @Override
    public void bindPhone(String phone, String phoneVerifyCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("mobile", phone);
            body.put("code", phoneVerifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, the exception is only printed and the body still goes out with whatever
        // fields were added before it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mRxManage.addSubscription(Api.getDefault().bindPhone(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> data) {
                mView.bindSuccess(data.data);
            }

            @Override
            protected void onFailure(String message) {
                // The server message is shown as a short toast before bindFail, which receives no
                // text, so the view need not show its own.
                ToastUitl.showShort(message);
                mView.bindFail();
            }
        });
    }
}
