/*
 * The two requests go through different layers. The code request goes through DataRequestUtil, and
 * only its success reaches the view. The reset posts mobile, password and code as UTF-8 JSON
 * through mRxManage, with true passed as the subscriber's loading flag.
 */
package com.cyberia.game.ui.user.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.interfaces.PhoneCodeCallBack;
import com.cyberia.game.ui.user.contract.ForgetContract;
import com.cyberia.game.util.DataRequestUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码：手机验证码（type "02"）验证后设置新密码
 */
public class ForgetPresenter extends ForgetContract.Presenter {

    @Override
    public void getVerifyCode(String phone) {
        DataRequestUtil.getInstance(mContext).getVerifyCode(phone, "02", new PhoneCodeCallBack() {
            @Override
            public void getCallBack(VerifyCodeInfo info) {
                mView.getVerifyCodeSuccess(info);
            }
        });
    }

    @Override
    public void forgetPwd(String phone, String password, String phoneVerifyCode) {
        // If a put throws, the body still goes out with the keys already set. The phone is sent
        // exactly as the caller built it.
        JSONObject body = new JSONObject();
        try {
            body.put("mobile", phone);
            body.put("password", password);
            body.put("code", phoneVerifyCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mRxManage.addSubscription(Api.getDefault().forgetPwd(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<LoginInfo> data) {
                mView.forgetPwdSuccess(data.data);
            }

            // This subscriber overrides onFailure rather than onError. It shows the server's
            // message as a toast before forgetPwdCode lets the view react.
            @Override
            protected void onFailure(String message) {
                ToastUitl.showShort(message);
                mView.forgetPwdCode();
            }
        });
    }
}
