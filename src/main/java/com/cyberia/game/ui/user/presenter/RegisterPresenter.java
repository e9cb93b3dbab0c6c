/*
 * Builds registration and verification-code requests as JSON, sends them through mRxManage and
 * reports the results to the RegisterContract View. On success, register saves the returned
 * LoginInfo under sp_key_login_info, waits for DataRequestUtil's member lookup and then calls
 * registerSuccess. Any failed register call ends in registerFail.
 */
package com.cyberia.game.ui.user.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.security.Md5Security;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.ui.user.contract.RegisterContract;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DeviceUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends RegisterContract.Presenter {

    @Override
    public void getVerifyCode(String phone) {
        JSONObject body = new JSONObject();
        try {
            body.put("mobile", DisplayUtil.getRandomString() + DeviceUtil.getBase64(phone));
            body.put("code", Md5Security.getMD5(phone + "YOUR_API_SALT"));
            // Same request as LoginPresenter.getVerifyCode except for type 01.
            body.put("type", "01");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mRxManage.addSubscription(Api.getDefault().getVerifyCode(requestBody), new RxSubscriber<BaseResponse<VerifyCodeInfo>>(mContext, true) {
            @Override
            protected void onSuccess(BaseResponse<VerifyCodeInfo> data) {
                mView.getVerifyCodeSuccess(data.data);
            }

            @Override
            protected void onFailure(String message) {
                mView.getVerifyCode();
            }
        });
    }

    @Override
    public void register(String username, String password, String phone, String phoneVerifyCode) {

        JSONObject body = new JSONObject();
        JSONObject formBody = new JSONObject();
        try {
            // regtype is 2 when only username is non-empty and 1 whenever phone is non-empty.
            // Without a phone, username fills the phone slot, so the sent username field carries
            // the phone if present, else the username, else an empty string. Example: username u1
            // with an empty phone sends regtype 2 and username u1.
            String regtype = "";
            if (!StringUtil.isEmpty(username)) {   // 账号登录
                regtype = "2";
            } else {
                username = "";
            }
            if (!StringUtil.isEmpty(phone)) {   // 手机登录
                regtype = "1";
            } else {
                phone = username;
            }

            formBody.put("regtype", regtype);
            formBody.put("password", password);
            formBody.put("username", phone);
            // The hash order here is password, regtype, phone, formatted current time, then salt,
            // which differs from the order login uses.
            formBody.put("client_token", Md5Security.getMD5(password + regtype + phone + TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis()) + "YOUR_API_SALT"));
            // code is added only when phoneVerifyCode is non-empty, and it is sent as given,
            // without the MD5 hashing that login applies.
            if (!StringUtil.isEmpty(phoneVerifyCode)) {
                formBody.put("code", phoneVerifyCode);
            }

            // Only body is sent, so the server receives the form solely inside data, as the
            // random-string prefix followed by DeviceUtil.getBase64 of the form JSON.
            body.put("data", DisplayUtil.getRandomString() + DeviceUtil.getBase64(formBody.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mRxManage.addSubscription(Api.getDefault().register(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(final BaseResponse<LoginInfo> data) {
                SPUtils.setSharedObjectData(mContext, "sp_key_login_info", data.data);
                // The returned member info is not read; the lookup only delays registerSuccess
                // until it answers, and no analytics sign-in happens here.
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                        mView.registerSuccess(data.data);
                    }
                });
            }

            @Override
            protected void onFailure(String message) {
                mView.registerFail();
            }
        });

    }
}
