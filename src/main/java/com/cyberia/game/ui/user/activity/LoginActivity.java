/*
 * Offers three ways to log in: account and password, phone and SMS code, and a one-tap number
 * login that starts as soon as the view is built. Most paths end in a presenter call whose success
 * callback reaches loginDone, which posts refresh events, sets RESULT_OK and closes the screen.
 * Saved accounts live in the t_person table. initView reads them to prefill the form and the
 * drop-down list, and a successful password login rewrites them so the latest account sorts first.
 * password and isCodeLogin carry the chosen mode from the form to the callbacks.
 */
package com.cyberia.game.ui.user.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.app.DBHelper;
import com.cyberia.game.bean.AreaCodeBean;
import com.cyberia.game.bean.CellularLoginInfo;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.UserNameListInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.interfaces.CellularLoginCallBack;
import com.cyberia.game.interfaces.ClassifyIdCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.dialog.SelectLoginAccountNumberPop;
import com.cyberia.game.ui.main.adapter.UserNameListAdapter;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.SelectAreaCodeActivity;
import com.cyberia.game.ui.manager.activity.SetPassWordActivity;
import com.cyberia.game.ui.user.contract.LoginContract;
import com.cyberia.game.ui.user.presenter.LoginPresenter;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * description：登录（账号密码 / 手机验证码 / 本机号码一键登录），登录后回到打开它的界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    TextView tv_title;
    TextView tv_right;
    TextView tv_register;
    EditText loginUserEdit;
    EditText loginPwdEdit;
    TextView loginBtn;
    TextView forgetPwdBtn;
    TextView tv_yhxy;
    TextView tv_yszc;
    TextView tv_zhan;
    TextView tv_yijian;
    LinearLayout rl_pass_list;
    LinearLayout rl_see_list;
    TextView tv_see;
    ImageView loginHeadIcon;
    LinearLayout ll_areaCode;
    TextView tv_accountNumberkey;
    LinearLayout ll_code;
    EditText et_code;
    TextView tv_seedCode;
    LinearLayout ll_pwd;
    TextView tv_loginDesc;
    ImageView img_agree;
    TextView tv_areaCode;

    private DBHelper mHelper;
    private SQLiteDatabase mDatabase;
    /**
     * Saved accounts in display order, most recent login first. The list is filled once in
     * initView and read by both the prefill and the drop-down list.
     */
    private List<UserNameListInfo> mDatas = new ArrayList<>();
    private PopupWindow popupWindow;
    private UMVerifyHelper umVerifyHelper;
    private CountDownTimer countDownTimer;
    /**
     * Set only by showLoginType. When true, the screen uses phone and SMS code, and the flag
     * decides which checks login runs and which presenter call it makes.
     */
    private boolean isCodeLogin;
    /**
     * Starts false on every launch, so login refuses until img_agree has been tapped; each tap
     * flips it.
     */
    private boolean agreed;
    /**
     * Holds the typed password for an account login and null for a code login, so loginSuccess
     * knows whether there is anything to save.
     */
    private String password;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * @param isSwitch 登录成功后首页切回第 position 页
     */
    public static void startAction(Context context, boolean isSwitch, int position) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isSwitch", isSwitch);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        mHelper = new DBHelper(this);
        mDatabase = mHelper.getWritableDatabase();
        tv_areaCode.setText(SPUtils.getAreaCode(this));
        // showLoginType empties the account field, so it must run before the saved account is
        // filled in below; otherwise the prefill would be wiped.
        showLoginType(false);
        // 最近登录的账号
        try (Cursor cursor = mDatabase.query("t_person", new String[]{"username", "password"}, null, null, null, null, "number ASC, _id DESC")) {
            // number ASC then _id DESC puts the row marked 1 first and the rest newest insert
            // first. For example, rows A(2, _id 3), B(1, _id 5) and C(2, _id 4) come back as B, C,
            // A.
            while (cursor.moveToNext()) {
                mDatas.add(new UserNameListInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        if (!mDatas.isEmpty()) {
            loginUserEdit.setText(mDatas.get(0).getUsername());
            loginPwdEdit.setText(mDatas.get(0).getPassword());
        }
        // 本机号码一键登录，取号失败时留在账号登录
        tv_zhan.setVisibility(View.VISIBLE);
        // On success the phone token goes to the server through cellularLogin. On failure tv_zhan
        // and tv_yijian are hidden.
        umVerifyHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                cellularLogin(ret);
            }

            @Override
            public void onTokenFailed(String ret) {
                tv_zhan.setVisibility(View.GONE);
                tv_yijian.setVisibility(View.GONE);
            }
        });
        umVerifyHelper.getLoginToken(this, 5000);
    }

    /**
     * Exchanges the phone token for the accounts on that number. Only the first user is used, so
     * the list must not be empty. An account with a password logs in by its tick. An account
     * without one goes to SetPassWordActivity with its token, and this screen closes without
     * calling loginDone.
     */
    private void cellularLogin(String phoneToken) {
        DataRequestUtil.getInstance(mContext).cellularLogin(phoneToken, getPackageName(), new CellularLoginCallBack() {
            @Override
            public void getCallBack(CellularLoginInfo info) {
                tv_zhan.setVisibility(View.GONE);
                CellularLoginInfo.usersdate user = info.getUsers().get(0);
                if (user.isSetPassword()) {
                    mPresenter.loginByTick(user.getUsername(), user.getTick());
                } else {
                    SetPassWordActivity.startAction(mContext, user.getUsername(), user.getToken());
                    finish();
                }
            }
        }, new ClassifyIdCallBack() {
            @Override
            public void getCallBack(String message) {
                tv_zhan.setVisibility(View.GONE);
                showShortToast(message);
            }
        });
    }

    /**
     * 账号密码登录 / 手机验证码登录
     */
    private void showLoginType(boolean codeLogin) {
        isCodeLogin = codeLogin;
        tv_title.setText("登录");
        tv_right.setText(codeLogin ? "密码登录" : "验证码登录");
        tv_loginDesc.setText(codeLogin ? "手机验证码登录" : "账号密码登录");
        tv_accountNumberkey.setText(codeLogin ? "手机号" : "账号");
        loginUserEdit.setHint(codeLogin ? getString(R.string.yyentermobile) : "请输入账号");
        // Every switch, including the first one from initView, empties the account field. The
        // password and code fields keep their text.
        loginUserEdit.setText("");
        // The area-code and code rows show only in code mode. The saved-account arrow, the
        // password row and the forgot-password link show only in account mode.
        ll_areaCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        rl_pass_list.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        ll_pwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        forgetPwdBtn.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        ll_code.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * 区号-手机号，如 86-13800000000
     */
    private String phone() {
        // Both parts are trimmed and every + is removed from the area code, so " +86 " with
        // "13800000000" gives "86-13800000000".
        return tv_areaCode.getText().toString().trim().replace("+", "") + "-" + loginUserEdit.getText().toString().trim();
    }

    /**
     * Checks in a fixed order and shows only the first problem: account, then agreement, then code
     * or password. The account path stores the trimmed password before testing whether it is
     * empty.
     */
    private void login() {
        String account = loginUserEdit.getText().toString().trim();
        if (StringUtil.isEmpty(account)) {
            showShortToast(getString(isCodeLogin ? R.string.yyentermobile : R.string.yysryhbnwk));
            return;
        }
        if (!agreed) {
            ToastUtil.showToast("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        if (isCodeLogin) {
            String code = et_code.getText().toString().trim();
            if (StringUtil.isEmpty(code)) {
                showShortToast(getString(R.string.yyyzmbnwk));
                return;
            }
            // Must be reset here; otherwise an earlier account attempt would leave its password
            // behind for loginSuccess to save after this code login.
            password = null;
            mPresenter.loginByCode(phone(), code);
        } else {
            password = loginPwdEdit.getText().toString().trim();
            if (StringUtil.isEmpty(password)) {
                showShortToast(getString(R.string.yysrmmbnwk));
                return;
            }
            mPresenter.login(account, password, "");
        }
    }

    /**
     * Builds a new popup each time, as wide as the account field and anchored under it, and shows
     * nothing when no account is saved. Picking a row copies its name and stored password into the
     * form.
     */
    private void showPassList() {
        if (mDatas.isEmpty()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_xhlist, null);
        ListView lv_xhlist = view.findViewById(R.id.newListView);
        lv_xhlist.setAdapter(new UserNameListAdapter(mContext, mDatas));
        lv_xhlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                loginUserEdit.setText(mDatas.get(position).getUsername());
                loginPwdEdit.setText(mDatas.get(position).getPassword());
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(view, loginUserEdit.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(loginUserEdit);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                showLoginType(!isCodeLogin);
                break;
            case R.id.tv_register:
                // Request codes 1 here and 299 below must match the checks in onActivityResult.
                startActivityForResult(new Intent(mContext, RegisterActivity.class), 1);
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.forget_pwd_btn:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_yhxy:
                AdWebViewActivity.startAction(mContext, DataUtil.getUserAgreement());
                break;
            case R.id.tv_yszc:
                AdWebViewActivity.startAction(mContext, DataUtil.getPrivacyPolicy());
                break;
            case R.id.rl_pass_list:
                showPassList();
                break;
            case R.id.rl_see_list:
                tv_see.setSelected(!tv_see.isSelected());
                loginPwdEdit.setInputType(tv_see.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.ll_areaCode:
                startActivityForResult(new Intent(mContext, SelectAreaCodeActivity.class), 299);
                break;
            case R.id.tv_seedCode:
                if (StringUtil.isEmpty(loginUserEdit.getText().toString().trim())) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                mPresenter.getVerifyCode(phone());
                break;
            case R.id.img_agree:
                agreed = !agreed;
                img_agree.setImageResource(agreed ? R.mipmap.agree_icon : R.mipmap.no_agree_icon);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An area-code reply is used only with RESULT_OK, and it must carry the "bean" extra. The
        // register reply is checked by login state rather than result code, so any sign-up flow
        // that left the user logged in finishes here.
        if (requestCode == 299 && resultCode == RESULT_OK) {
            AreaCodeBean.DataBean bean = (AreaCodeBean.DataBean) data.getSerializableExtra("bean");
            tv_areaCode.setText(bean.getPhoneCode());
        } else if (requestCode == 1 && DataUtil.isLogin(mContext)) {
            // 注册成功即已登录（注册后也可能先去了视频页）
            loginDone();
        }
    }

    @Override
    public void loginSuccess(LoginInfo info) {
        // password is non-null only after an account-and-password attempt, so code logins leave
        // the saved list unchanged.
        if (password != null) {
            // 保存到本机账号列表，最近登录的 number 为 1
            mDatabase = mHelper.getWritableDatabase();   // 界面关闭后才登录成功时 onDestroy 已关库，重新打开
            String username = DataUtil.getMember_name(mContext);
            // The row is keyed by the member name from DataUtil, not the typed text. Deleting
            // before inserting keeps one row per name, and the update marks every other row 2.
            // With A(1) and B(2) saved, logging in as B leaves B(1) and A(2), so B is listed first
            // next time.
            mDatabase.delete("t_person", "username = ?", new String[]{username});
            ContentValues values = new ContentValues();
            values.put("username", username);
            values.put("password", password);
            values.put("number", 1);
            mDatabase.insert("t_person", null, values);
            ContentValues others = new ContentValues();
            others.put("number", 2);
            mDatabase.update("t_person", others, "username != ?", new String[]{username});
        }
        loginDone();
    }

    /**
     * The shared end of every successful login. The first event is always posted. The second is
     * posted only when the screen was started with isSwitch, as "切换" followed by the position, so
     * position 2 posts "切换2". RESULT_OK tells a caller that used startActivityForResult that the
     * login succeeded.
     */
    private void loginDone() {
        showShortToast("登录成功");
        EventBus.getDefault().post("refreshWelfareCenterActivity");
        if (getIntent().getBooleanExtra("isSwitch", false)) {
            EventBus.getDefault().post("切换" + getIntent().getIntExtra("position", 0));
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginFail() {
        showShortToast(getString(R.string.yyloginfail));
    }

    @Override
    public void loginSuccessByTick(LoginInfo info) {
        loginDone();
    }

    @Override
    public void loginSuccessMoreUser(final LoginInfo info) {
        // 一个手机号下有多个账号：选一个，用验证凭证登录
        new XPopup.Builder(mContext).asCustom(new SelectLoginAccountNumberPop(mContext, info.getUsers(), new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                // The popup returns the chosen row as an Integer index into info.getUsers(). Every
                // choice reuses the same info.getToken() as its tick.
                mPresenter.loginByTick(info.getUsers().get((Integer) object).getUsername(), info.getToken());
            }
        })).show();
    }

    @Override
    public void getVerifyCode() {

    }

    @Override
    public void getVerifyCodeSuccess(VerifyCodeInfo info) {
        showShortToast(getString(R.string.yyyzmfs));
        tv_seedCode.setEnabled(false);
        // Disables the send button for 60 s with 1 s ticks. The label shows whole seconds left, so
        // 59999 ms reads "59s". Only onFinish enables the button again, so no second request or
        // timer can start from it in the meantime.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_seedCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv_seedCode.setText(getString(R.string.yyfsyzm));
                tv_seedCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the button after the screen is
        // gone. Closing mHelper also closes mDatabase, which loginSuccess reopens if a reply
        // arrives late.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (mHelper != null) {
            mHelper.close();
        }
        super.onDestroy();
    }
}
