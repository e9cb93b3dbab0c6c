/*
 * Sends each login-related request to the server as a JSON body through mRxManage.addSubscription
 * and routes the RxSubscriber result to the View. The verification-code request reports
 * getVerifyCodeSuccess or, on failure, the bare getVerifyCode callback. Each successful login
 * first saves the returned LoginInfo under sp_key_login_info. Apart from a code login listing
 * several users, it then waits for DataRequestUtil's member lookup, signs the member name in with
 * MobclickAgent, and only then calls the View. Any failed login call ends in loginFail.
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
import com.cyberia.game.ui.user.contract.LoginContract;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void getVerifyCode(String phone) {
        JSONObject body = new JSONObject();
        try {
            // The phone goes out as the DisplayUtil.getRandomString result followed by
            // DeviceUtil.getBase64 of the number, while code is Md5Security.getMD5 of the plain
            // phone plus the salt constant.
            body.put("mobile", DisplayUtil.getRandomString() + DeviceUtil.getBase64(phone));
            body.put("code", Md5Security.getMD5(phone + "YOUR_API_SALT"));
            // RegisterPresenter sends type 01 to the same getVerifyCode endpoint; this presenter
            // sends 08.
            body.put("type", "08");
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
                // The error message is dropped; the View only learns that the request failed.
                mView.getVerifyCode();
            }
        });
    }

    @Override
    public void login(String username, String password, String phoneVerifyCode) {

        JSONObject body = new JSONObject();
        JSONObject formBody = new JSONObject();
        try {
            // logintype starts empty; a non-empty username sets it to 2, then a non-empty
            // phoneVerifyCode overrides it with 1 and also replaces username. Example: username u1
            // with code 123456 sends logintype 1 and username 123456; with neither given, both
            // fields are empty strings.
            String logintype = "";
            if (!StringUtil.isEmpty(username)) {   // 账号登录
                logintype = "2";
            } else {
                username = "";
            }
            if (!StringUtil.isEmpty(phoneVerifyCode)) {   // 手机登录
                username = phoneVerifyCode;
                logintype = "1";
            }
            formBody.put("logintype", logintype);
            formBody.put("password", password);
            formBody.put("username", username);
            // The code is hashed even when phoneVerifyCode is empty; a null one is concatenated as
            // the text null.
            formBody.put("code", Md5Security.getMD5(phoneVerifyCode + "YOUR_API_SALT"));
            // client_token hashes logintype, password, username, the current time formatted with
            // TimeUtil.dateFormatYMD3 and the salt, in that order, so it must be built from
            // exactly the values put in the form above.
            formBody.put("client_token", Md5Security.getMD5(logintype + password + username + TimeUtil.formatData(TimeUtil.dateFormatYMD3, System.currentTimeMillis()) + "YOUR_API_SALT"));

            body.put("data", DisplayUtil.getRandomString() + DeviceUtil.getBase64(formBody.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), formBody.toString());
        mRxManage.addSubscription(Api.getDefault().login(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(final BaseResponse<LoginInfo> data) {
                // Saving happens before the member lookup, so the login info is already stored
                // when any View callback fires.
                SPUtils.setSharedObjectData(mContext, "sp_key_login_info", data.data);
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(final MemberInfo memberInfo) {
                        // The analytics profile is keyed by the member name from the lookup, not
                        // by the username that was sent.
                        MobclickAgent.onProfileSignIn(memberInfo.getMember_name());
                        mView.loginSuccess(data.data);
                    }
                });

            }

            @Override
            protected void onFailure(String message) {
                mView.loginFail();
            }
        });
    }


    @Override
    public void loginByCode(String phone, String code) {


        JSONObject body = new JSONObject();
        try {
            // Unlike getVerifyCode, phone and code are sent as plain fields, with no prefix,
            // encoding or hashing.
            body.put("mobile", phone);
            body.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mRxManage.addSubscription(Api.getDefault().loginByCode(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(final BaseResponse<LoginInfo> data) {
                SPUtils.setSharedObjectData(mContext, "sp_key_login_info", data.data);
                // Example: a single user in the list finishes like a password login. Two users
                // skip the member lookup and analytics sign-in, and the already saved LoginInfo
                // goes straight to loginSuccessMoreUser.
                if(data.data.getUsers().size()<=1) {
                    DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                        @Override
                        public void getCallBack(final MemberInfo memberInfo) {
                        MobclickAgent.onProfileSignIn(memberInfo.getMember_name());
                            mView.loginSuccess(data.data);
                        }
                    });
                }else {
                    mView.loginSuccessMoreUser(data.data);
                }


            }

            @Override
            protected void onFailure(String message) {
                mView.loginFail();
            }
        });


    }

    @Override
    public void loginByTick(String userName, String tick) {

        JSONObject body = new JSONObject();
        try {
            body.put("username", userName);
            body.put("tick", tick);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mRxManage.addSubscription(Api.getDefault().loginByTick(requestBody), new RxSubscriber<BaseResponse<LoginInfo>>(mContext, true) {
            @Override
            protected void onSuccess(final BaseResponse<LoginInfo> data) {
                SPUtils.setSharedObjectData(mContext, "sp_key_login_info", data.data);
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(final MemberInfo memberInfo) {
                        MobclickAgent.onProfileSignIn(memberInfo.getMember_name());
                        // Same save, lookup and sign-in sequence as login, but reported through
                        // loginSuccessByTick so the View can tell a ticket login apart.
                        mView.loginSuccessByTick(data.data);
                    }
                });
            }

            @Override
            protected void onFailure(String message) {
                mView.loginFail();
            }
        });


    }
}
