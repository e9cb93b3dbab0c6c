/*
 * Turns teen mode on or off through two shared-preference entries. sp_key_teen_mode is written
 * with the password when the mode is turned on and with an empty string when it is turned off;
 * sp_key_teen_mode_pass_word keeps the password. initView picks the screen's mode from
 * DataUtil.getTeenMode and from whether a password is stored. onViewClicked then validates the
 * input and writes the entries for that mode.
 */
package com.cyberia.game.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.R;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.widget.ClearableEditText;

public class TeenModeActivity extends BaseActivity {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.login_pwd_edit)
    ClearableEditText loginPwdEdit;
    @BindView(R.id.login_ensure_pwd_edit)
    ClearableEditText loginEnsurePwdEdit;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.ll_sure_passworld)
    LinearLayout ll_sure_passworld;

    @Override
    public int getLayoutId() {
        return R.layout.act_teen_made;
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, TeenModeActivity.class);
        context.startActivity(intent);
    }

    String password;

    @Override
    public void initView() {
        // There are three cases. On: one password field, used to turn the mode off. Off with no
        // stored password: a password field plus the confirmation row. Off with a stored password:
        // the mode is switched on at once by copying the stored password into the mode key, and
        // the screen closes without asking for input.
        if (DataUtil.getTeenMode(mContext)) {//当前模式是青少年模式，需要输入密码关闭
            loginPwdEdit.setHint("关闭青少年模式需要验证身份");
            registerBtn.setText("确认关闭");
            ll_sure_passworld.setVisibility(View.GONE);
        } else {//当前模式不是青少年模式，需要设置密码
            if (TextUtils.isEmpty(SPUtils.getSharedStringData(mContext,"sp_key_teen_mode_pass_word"))){//没有设置过密码就先去设置
                loginPwdEdit.setHint("开启青少年模式需要设置密码");
                registerBtn.setText("确认开启");
                ll_sure_passworld.setVisibility(View.VISIBLE);
            }else {
                SPUtils.setSharedStringData(mContext, "sp_key_teen_mode", SPUtils.getSharedStringData(mContext,"sp_key_teen_mode_pass_word"));
                ToastUitl.showShort("青少年守护模式已开启");
                finish();

            }

        }
    }

    @OnClick({R.id.back_img,  R.id.register_btn})
    public void onViewClicked(View v) {
        // Both fields are read before the switch, even when the back button is clicked.
        password = loginPwdEdit.getText().toString().trim();
        String passwordEnsure = loginEnsurePwdEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.register_btn:
                KeyBordUtil.hideInputMethodPanel(this);
                if (StringUtil.isEmpty(password)) {
                    ToastUitl.showShort("请输入密码");
                    return;
                }
                // The limits are inclusive: 5 characters are rejected, 6 and 16 are accepted, 17
                // is rejected.
                if (password.length() < 6 || password.length() > 16) {
                    ToastUitl.showShort("密码长度限制为6-16位");
                    return;
                }
                if (DataUtil.getTeenMode(mContext)) {//当前模式是青少年模式，需要输入密码关闭
                    // Turning off needs an exact match with the stored password. On success the
                    // mode key is emptied but the stored password is kept, so the next time this
                    // screen opens with the mode reported off, initView turns it back on without
                    // asking.
                    if (!SPUtils.getSharedStringData(mContext,"sp_key_teen_mode_pass_word").equals(password)) {
                        ToastUitl.showShort("密码不正确");
                        return;
                    }
                    SPUtils.setSharedStringData(mContext, "sp_key_teen_mode", "");
                    ToastUitl.showShort("青少年守护模式已关闭");
                    finish();
                } else {//当前模式不是青少年模式，需要设置密码
                    // Confirmation is required only when no password is stored yet, which is the
                    // only case in which initView shows the confirmation row.
                    if (TextUtils.isEmpty(SPUtils.getSharedStringData(mContext,"sp_key_teen_mode_pass_word"))){//没有设置过密码就先去设置
                        if (StringUtil.isEmpty(passwordEnsure)) {
                            ToastUitl.showShort("请输入确认密码");
                            return;
                        }
                        if (!password.equals(passwordEnsure)) {
                            ToastUitl.showShort("两次密码输入不一致");
                            return;
                        }
                    }
                    // Both keys get the same value, so the mode value and the stored password
                    // agree after turning on.
                    SPUtils.setSharedStringData(mContext, "sp_key_teen_mode", password);
                    SPUtils.setSharedStringData(mContext, "sp_key_teen_mode_pass_word", password);

                    ToastUitl.showShort("青少年守护模式已开启");
                    finish();


                }
                break;
        }
    }

}
