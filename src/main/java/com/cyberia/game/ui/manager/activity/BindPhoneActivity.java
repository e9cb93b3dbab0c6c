/*
 * Lets the user bind a phone number after an SMS verification code, working through
 * BindPhonePresenter. The "type" extra picks the mode: it sets the title, shows either an
 * area-code picker or a fixed-number hint, and picks the success toast. Sending a code and saving
 * both prefix the number with the selected area code before calling the presenter. A successful
 * code request starts a 60-second countdown on a Handler. A successful bind stores the area code
 * and the mobile number in the saved member info, posts an EventBus event, refreshes the member
 * info and then closes the screen.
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
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.videogame.VerticalVideoActivity;
import com.cyberia.game.ui.manager.contract.BindPhoneContract;
import com.cyberia.game.ui.manager.presenter.BindPhonePresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;

import de.greenrobot.event.EventBus;

/**
 * The presenter reports back through the BindPhoneContract.View callbacks getVerifyCodeSuccess,
 * bindSuccess and bindFail.
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.login_phone_edit)
    EditText loginPhoneEdit;
    @BindView(R.id.login_code_edit)
    EditText loginCodeEdit;
    @BindView(R.id.send_code_text)
    TextView sendCodeText;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.tv_areaCode)
    TextView tv_areaCode;
    @BindView(R.id.ll_areaCode)
    LinearLayout ll_areaCode;
    @BindView(R.id.tv_phoneKey)
    TextView tv_phoneKey;

    /**
     * Set from bindType in initView, and left empty when the type is not 0, 1 or 2.
     */
    String titleText = "";
    /**
     * Read from the "type" extra, defaulting to 0. It also chooses the toast shown in bindSuccess.
     */
    int bindType = 0;

    /**
     * isSkip adds a skip button to the title bar. phone is only used to build the hint when type
     * is 1.
     */
    public static void startAction(Context context, boolean isSkip, String phone, int type) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("isSkip", isSkip);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_phone;
    }


    /**
     * Created while the activity is built on the main thread, so countdownTask runs there and can
     * touch views.
     */
    Handler handler = new Handler() {
    };
    /**
     * Seconds left on the resend countdown; getVerifyCodeSuccess resets it to 60 before each new
     * run.
     */
    int countdownSeconds = 60;
    Runnable countdownTask = new Runnable() {

        @Override
        public void run() {

            try {
                // Each run decrements and reposts itself one second later. Starting at 60, the
                // label shows 59s, 58s and so on down to 0s, and the run after that restores the
                // text and enables the button again.
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    sendCodeText.setEnabled(false);
                    sendCodeText.setText(countdownSeconds + "s");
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
        bindType = getIntent().getIntExtra("type", 0);

        // Types 0 and 2 let the user pick an area code. Type 1 hides the picker, shows tv_phoneKey
        // and puts the passed phone into the hint.
        if (bindType == 0) {
            titleText = getString(R.string.yybdsj);
            ll_areaCode.setVisibility(View.VISIBLE);
            tv_phoneKey.setVisibility(View.GONE);
        } else if (bindType == 1) {
            ll_areaCode.setVisibility(View.GONE);
            tv_phoneKey.setVisibility(View.VISIBLE);
            titleText = getString(R.string.gyjbsjh);

            String spanText = getString(R.string.gyqsr) + getIntent().getStringExtra("phone")+getString(R.string.gyqqsjhjb);
            SpannableString  ss=new SpannableString(spanText);
            // The true flag makes 13 a size in dp, applied across the whole hint string.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            loginPhoneEdit.setHint(ss);
        } else if (bindType == 2) {
            ll_areaCode.setVisibility(View.VISIBLE);
            tv_phoneKey.setVisibility(View.GONE);
            titleText = getString(R.string.gybdxsj);
        }

        showTitle(titleText, new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });


        // The skip button appears only when the caller asked for it.
        if (getIntent().getBooleanExtra("isSkip", false)) {
            showRightBtn(getString(R.string.yytg), new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // When DataUtil.android_store_code is true, the skip button opens
                    // VerticalVideoActivity. Otherwise it opens MainActivity with
                    // FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing
                    // MainActivity. This screen finishes in both cases.
                    if (DataUtil.android_store_code(mContext)) {
                        startActivity(VerticalVideoActivity.class);
                        finish();
                    } else{
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClass(BindPhoneActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }



        // Preselects the area code saved by an earlier successful bind in bindSuccess.
        String code=SPUtils.getAreaCode(this);
        tv_areaCode.setText(code);
    }

    @OnClick({R.id.ll_areaCode, R.id.send_code_text, R.id.save_btn})
    public void onViewClicked(View view) {

        // Both fields are read and trimmed on every click, even for the area-code row, which uses
        // neither.
        String phone = loginPhoneEdit.getText().toString().trim();
        String smsCode = loginCodeEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.send_code_text:
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // Strips "+" from the area code and joins it with a dash: "+44" and "7000" give
                // "44-7000".
                phone=tv_areaCode.getText().toString().trim().replace("+","")+"-"+phone;
                mPresenter.getVerifyCode(phone);
                break;
            case R.id.ll_areaCode:
                Intent intent=new Intent();
                intent.setClass(this,SelectAreaCodeActivity.class);
                // 299 is the request code that onActivityResult matches to read the picked area
                // code.
                startActivityForResult(intent, 299);
                break;
            case R.id.save_btn:
                // Both the number and the code must be non-empty. Otherwise a toast is shown and
                // the presenter is not called.
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                
                if (StringUtil.isEmpty(smsCode)) {
                    showShortToast(getString(R.string.yyyzmbnwk));
                    return;
                }
                phone=tv_areaCode.getText().toString().trim().replace("+","")+"-"+phone;
                mPresenter.bindPhone(phone, smsCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker leaves the current area code unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {

            case 299:

                // The picker is expected to return a serializable AreaCodeBean.DataBean under the
                // key "bean".
                AreaCodeBean.DataBean bean= (AreaCodeBean.DataBean) intent.getSerializableExtra("bean");
                tv_areaCode.setText(bean.getPhoneCode());

                break;
        }
    }

    @Override
    public void getVerifyCode() {

    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeInfo info) {
        info.getVerify_code();
        showShortToast(getString(R.string.yyyzmfs));
        // Resets the count and cancels any pending run before starting. A repeat request then
        // restarts the countdown rather than running two chains that would each decrement once a
        // second.
        countdownSeconds = 60;
        handler.removeCallbacks(countdownTask);
        countdownTask.run();
    }

    @Override
    public void bindSuccess(LoginInfo info) {

        // The area code is saved without "+", and initView shows it that way the next time this
        // screen opens.
        SPUtils.putAreaCode(mContext, tv_areaCode.getText().toString().trim().replace("+",""));

        MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);
        // Stores the bare number from the field, not the area-code-prefixed form sent to the
        // presenter.
        memberInfo.setMobile(loginPhoneEdit.getText().toString().trim());

        SPUtils.setSharedObjectData(mContext, "sp_key_member_info", memberInfo);
        if (bindType == 0) {
            showShortToast(getString(R.string.yysjbdcg));

        } else if (bindType == 1) {
            showShortToast(getString(R.string.gyjbcg));

        } else if (bindType == 2) {
            showShortToast(getString(R.string.yysjbdcg));

        }

        // Posts the Integer 1000 on the default EventBus, so only subscribers that accept an
        // Integer event receive it.
        EventBus.getDefault().post(1000);


        // The screen closes only when the member-info refresh calls back. Until then it stays
        // open.
        DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
            @Override
            public void getCallBack(MemberInfo info) {
                finish();
            }
        });
    }

    @Override
    public void bindFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending countdown run so it is not posted again after the activity is gone.
        handler.removeCallbacks(countdownTask);
        if (countdownTask != null)
            countdownTask = null;
    }
}
