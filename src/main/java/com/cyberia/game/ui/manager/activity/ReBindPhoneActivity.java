/*
 * First step of changing the bound phone number: the user re-enters the current number, picks an
 * area code and submits a verification code. Work goes through BindPhonePresenter via
 * BindPhoneContract.View. getVerifyCode sends the number with its area code, and its success
 * callback starts a 60-second countdown on the send label. A successful bindPhone saves the area
 * code and opens BindPhoneActivity. The area code comes back from SelectAreaCodeActivity through
 * onActivityResult with request code 299.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.cyberia.game.ui.manager.contract.BindPhoneContract;
import com.cyberia.game.ui.manager.presenter.BindPhonePresenter;

public class ReBindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    public static void startAction(Context context, String phone) {
        Intent intent = new Intent(context, ReBindPhoneActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.login_code_edit)
    EditText loginCodeEdit;
    @BindView(R.id.send_code_text)
    TextView sendCodeText;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.ll_areaCode)
    LinearLayout ll_areaCode;
    @BindView(R.id.tv_areaCode)
    TextView tv_areaCode;


    @Override
    public int getLayoutId() {
        return R.layout.act_re_bind_phone;
    }

    /**
     * Created during activity construction on the main thread, so countdown ticks run there and
     * may touch views.
     */
    Handler handler = new Handler() {
    };
    /**
     * Seconds left before another code can be requested. It is reset to 60 on each successful
     * send.
     */
    int countdown = 60;
    // 定时任务
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Each run takes off one second and posts itself again after 1000 ms. Starting
                // from 60, the label shows 59s down to 0s. The next run finds 0, restores the
                // label and enables it again, so it stays disabled for about 60 seconds.
                if (countdown > 0) {
                    countdown--;
                    sendCodeText.setEnabled(false);
                    sendCodeText.setText(countdown + "s");
                    handler.postDelayed(countdownTask, 1000);
                } else {
                    sendCodeText.setText(getString(R.string.yyfsyzm));
                    sendCodeText.setEnabled(true);
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void initView() {
        showTitle(getString(R.string.gyyzysjh), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The hint is built from two string resources around the "phone" extra.
        // AbsoluteSizeSpan(13, true) sets 13dp over the whole hint.
        SpannableString ss = new SpannableString(getString(R.string.gyqsr) + getIntent().getStringExtra("phone") + getString(R.string.gyqqsjhjb));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        loginPhoneEdit.setHint(ss);

        // Starts from the area code saved in SPUtils, which bindSuccess stores after a successful
        // bind.
        tv_areaCode.setText(SPUtils.getAreaCode(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return early, so a back press from the picker keeps the current area
        // code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 299:  //选择 区号
                if (resultCode == RESULT_OK) {
                    // Expects the picker to return an AreaCodeBean.DataBean under the "bean"
                    // extra.
                    AreaCodeBean.DataBean dataBean = (AreaCodeBean.DataBean) data.getSerializableExtra("bean");
                    tv_areaCode.setText(dataBean.getPhoneCode());
                }

                break;

            default:
                break;
        }

    }


    @OnClick({R.id.ll_areaCode, R.id.save_btn, R.id.send_code_text})
    public void onViewClicked(View view) {
        // Both fields are read for every click, though only the send and save branches use them.
        String phone = loginPhoneEdit.getText().toString();
        String verifyCode = loginCodeEdit.getText().toString();
        switch (view.getId()) {
            case R.id.ll_areaCode://区号选择
                Intent intent = new Intent();
                intent.setClass(this, SelectAreaCodeActivity.class);
                startActivityForResult(intent, 299);
                break;
            case R.id.send_code_text:
                // 获取验证码
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // The number is sent as the area code without "+", then "-", then the digits. For
                // example "+44" and "12345" become "44-12345".
                mPresenter.getVerifyCode(tv_areaCode.getText().toString().trim().replace("+", "") + "-" + phone);
                break;
            case R.id.save_btn:
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                if (StringUtil.isEmpty(verifyCode)) {
                    showShortToast(getString(R.string.yyyzmbnwk));
                    return;
                }

                // Uses the same number format as the code request, so both calls name the same
                // number.
                mPresenter.bindPhone(tv_areaCode.getText().toString().trim().replace("+", "") + "-" + phone, verifyCode);
                break;

        }
    }

    /**
     * Contract callbacks with no work to do on this screen.
     */
    @Override
    public void getVerifyCode() {

    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeInfo verifyCodeInfo) {
        String code = verifyCodeInfo.getVerify_code();
        showShortToast(getString(R.string.yyyzmfs));
        countdown = 60;
        // 发送验证码之后 开始 倒计时
        handler.removeCallbacks(countdownTask);
        countdownTask.run();
    }

    @Override
    public void bindSuccess(LoginInfo loginInfo) {
        // The area code is stored without "+", the same form used in the request strings.
        SPUtils.putAreaCode(mContext, tv_areaCode.getText().toString().trim().replace("+", ""));
        BindPhoneActivity.startAction(mContext, false, "", 2);
        finish();
    }

    @Override
    public void bindFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable does not touch views after the activity is
        // destroyed. The field is then cleared.
        handler.removeCallbacks(countdownTask);
        if (countdownTask != null) {
            countdownTask = null;
        }
    }
}
