package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.FinalCellularLoginIifo;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.FinalCellularLoginCallBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPassWordActivity extends BaseActivity {
    LoginInfo loginInfo = new LoginInfo();
    private String username, token;
    public static void startAction(Context context, String username, String token) {
        Intent intent = new Intent(context, SetPassWordActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_setpassword;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.gyszmm), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }


    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.save_btn)
    Button saveBtn;

    @OnClick( R.id.save_btn)
    public void onViewClicked() {
        String password = ed_password.getText().toString().trim();
        if (StringUtil.isEmpty(password)) {
            showShortToast(getString(R.string.gymmbnwk));
            return;
        }
        if (StringUtil.isEmoji(password)) {
            showShortToast(getString(R.string.gybnytsfh));
            return;
        }
        username = getIntent().getStringExtra("username");
        token = getIntent().getStringExtra("token");
        DataRequestUtil.getInstance(mContext).finalCellularLogin(username, token, password, new FinalCellularLoginCallBack() {
            @Override
            public void getCallBack(FinalCellularLoginIifo finalCellularLoginIifo) {
                if(finalCellularLoginIifo.isIs_unset_del_user()){
                    showLongToast("账号注销流程终止，需申请注销后180未登录才可注销成功");
                }
                writeFileData(finalCellularLoginIifo.getUsername() + "," + password + "," + finalCellularLoginIifo.getToken());
                Log.e("asdasdasdasdas", "getCallBack: " + finalCellularLoginIifo.getUsername());
                loginInfo.setToken(finalCellularLoginIifo.getToken());
                loginInfo.setUser_id(finalCellularLoginIifo.getId());
                SPUtils.setSharedObjectData(mContext, "sp_key_login_info", loginInfo);
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("age1", String.valueOf(Constants.age));
                        map.put("sex", Constants.sex);
                        map.put("level", Constants.level);
                        map.put("username", Constants.username);

                        MobclickAgent.onEventObject(SetPassWordActivity.this, "LoginSuccess", map);
                        MobclickAgent.onProfileSignIn(memberInfo.getMember_name());
                        JSONObject eventInfo00 = new JSONObject();
                        try {
                            eventInfo00.put("username", SPUtils.getUserName(mContext));
                            ZhugeSDK.getInstance().track(mContext,"login");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        finish();
                    }
                });
            }
        });

    }

    public void writeFileData(String data) {
        String fileName = Configuration.getExternalROOTPath() + "milutext.txt";
        try (FileOutputStream fout = new FileOutputStream(fileName)) {
            byte[] bytes = data.getBytes();
            fout.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
