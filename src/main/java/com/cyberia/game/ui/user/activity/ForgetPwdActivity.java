/*
 * Screen for resetting a password with a phone verification code. The user may pick an area code
 * through SelectAreaCodeActivity, then enters phone, new password and code. Tapping send asks the
 * presenter for a code for "areacode-phone". On success, a 60-second countdown runs on
 * countdownHandler, re-posting itself each second and keeping the send button disabled. The submit
 * tap checks the three fields in order and calls forgetPwd; on success this screen closes and
 * LoginActivity opens. onDestroy removes any pending countdown post.
 */
package com.cyberia.game.ui.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.ui.manager.activity.SelectAreaCodeActivity;
import com.cyberia.game.ui.user.contract.ForgetContract;
import com.cyberia.game.ui.user.presenter.ForgetPresenter;

public class ForgetPwdActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {
    @BindView(R.id.login_user_edit)
    EditText loginUserEdit;
    @BindView(R.id.login_pwd_edit)
    EditText loginPwdEdit;
    @BindView(R.id.login_code_edit)
    EditText loginCodeEdit;

    @BindView(R.id.rl_see_list)
    LinearLayout rl_see_list;
    @BindView(R.id.tv_see)
    TextView tv_see;

    @BindView(R.id.send_code_text)
    TextView sendCodeText;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.tv_areaCode)
    TextView tv_areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.yywjmm), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Starts with the stored area code; a pick from the selector replaces it only on screen,
        // not in SPUtils.
        tv_areaCode.setText(SPUtils.getAreaCode(this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the shown code unchanged; 299 matches the request code used when
        // opening the selector.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 299) {
            //选择的区号
            AreaCodeBean.DataBean dataBean = (AreaCodeBean.DataBean) data.getSerializableExtra("bean");
            tv_areaCode.setText(dataBean.getPhoneCode());
        }
    }

    //    注册发送验证码上一次时间防止狂点发送
    Handler countdownHandler = new Handler() {
    };

    /**
     * Seconds left before another code may be requested; reset to 60 on each successful send.
     */
    int countdownSeconds = 60;

    // 定义计时器任务
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            //这里执行倒计时逻辑
            try {
                // Each run decrements first and then shows the value, so from 60 the label reads
                // 59s, 58s, down to 0s. The run after 0s takes the else branch and restores the
                // button. That is one immediate run plus 60 delayed runs.
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    // 继续执行计时器任务
                    sendCodeText.setEnabled(false);
                    sendCodeText.setText(  countdownSeconds+ "s");
                    countdownHandler.postDelayed(countdownTask, 1000);
                } else {
                    sendCodeText.setText(getString(R.string.yyfsyzm));
                    sendCodeText.setEnabled(true);
                }
            }catch (Exception e){

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending post stops the countdown from touching views after the activity is
        // gone.
        countdownHandler.removeCallbacks(countdownTask);
        if (countdownTask!=null) {
            countdownTask = null;
        }
    }


    @OnClick({R.id.register_btn,R.id.send_code_text,R.id.rl_see_list,R.id.ll_areaCode})
    public void onViewClicked(View view) {
        // All four inputs are read on every click, including the area-code and visibility taps
        // that do not use them.
        String userString = loginUserEdit.getText().toString().trim();
        String pwdString = loginPwdEdit.getText().toString().trim();
        String codeString = loginCodeEdit.getText().toString().trim();
        // The plus sign is stripped, so a shown "+86" becomes "86" and the code request sends
        // "86-" followed by the phone.
        String phoneCode = tv_areaCode.getText().toString().trim().replace("+", "");
        switch (view.getId()) {
            case R.id.ll_areaCode:
                Intent intent = new Intent();
                intent.setClass(this, SelectAreaCodeActivity.class);
                startActivityForResult(intent, 299);
                break;
                case R.id.rl_see_list:
                    // tv_see's selected state records whether the password is shown; each tap
                    // flips it and sets the matching input type.
                    if (tv_see.isSelected()) {
                        tv_see.setSelected(false);
                        // Both cases need TYPE_CLASS_TEXT together with the password variation.
                        loginPwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT); //密码不可见
                    } else {
                        tv_see.setSelected(true);
                        loginPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); //密码可见
                    }
                    break;


            case R.id.register_btn:
                // Checks run phone, then password, then code, and stop at the first field
                // StringUtil.isEmpty reports, each with its own toast.
                if (StringUtil.isEmpty(userString)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                if (StringUtil.isEmpty(pwdString)) {
                    showShortToast(getString(R.string.yyxmmbnwk));
                    return;
                }
                if (StringUtil.isEmpty(codeString)) {
                    showShortToast(getString(R.string.yyyzmbnwk));
                    return;
                }
                mPresenter.forgetPwd(userString, pwdString, codeString);
                break;
            case R.id.send_code_text:
                if (StringUtil.isEmpty(userString)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // Only the phone is required to request a code; the area code and phone are joined
                // with a hyphen.
                mPresenter.getVerifyCode(phoneCode+"-"+userString);

                break;
        }

    }

    @Override
    public void getVerifyCode() {

    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeInfo verifyCodeInfo) {
       verifyCodeInfo.getVerify_code();
        showShortToast(getString(R.string.yyyzmfs));
        //这里开始倒计时操作
       countdownSeconds = 60;
       countdownHandler.removeCallbacks(countdownTask);
       countdownTask.run(); // 开始计时
    }

    @Override
    public void forgetPwdCode() {

    }

    @Override
    public void forgetPwdSuccess(LoginInfo loginInfo) {
        // Finishing first takes this screen off the back stack, so leaving the login screen does
        // not return here.
        showShortToast(getString(R.string.yyycgzhmm));
        finish();
        startActivity(LoginActivity.class);
    }
}
