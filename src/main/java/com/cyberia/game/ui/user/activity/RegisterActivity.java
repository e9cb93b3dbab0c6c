/*
 * Shows the account sign-up screen. initView opens a writable local SQLite database that is kept
 * for the activity's lifetime, and every button click arrives through onViewClicked. register()
 * checks the account, the password and the agreement flag, then hands them to the presenter, which
 * answers through getVerifyCodeSuccess or registerSuccess. On success the account is inserted into
 * table t_person, its number column is set to 1 and every other account's to 2, the credentials
 * and token go to a text file, analytics events are sent and the screen closes. A Handler-posted
 * runnable, started by getVerifyCodeSuccess and cancelled in onDestroy, runs a one-second
 * countdown on the verification-code button.
 */
package com.cyberia.game.ui.user.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.app.DBHelper;
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.VerifyCodeInfo;
import com.cyberia.game.ui.main.videogame.VerticalVideoActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.user.contract.RegisterContract;
import com.cyberia.game.ui.user.presenter.RegisterPresenter;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import de.greenrobot.event.EventBus;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.et_accountNumber)
    EditText et_accountNumber;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_seedCode)
    TextView tv_seedCode;
    @BindView(R.id.img_agree)
    ImageView img_agree;
    @BindView(R.id.rl_see_list)
    LinearLayout rl_see_list;
    @BindView(R.id.tv_see)
    TextView tv_see;

    /**
     * Created in initView and closed in onDestroy. mDatabase comes from it and is used by
     * registerSuccess and updateData, so neither may run before initView.
     */
    private DBHelper mHelper;
    private SQLiteDatabase mDatabase;

    /**
     * Set only by the agreement image toggle in onViewClicked. register() refuses to proceed while
     * this is false, so a fresh screen always starts unagreed.
     */
    boolean agreed = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_register;
    }

    private void initTitle(){
        showTitle("账号注册", new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Starts with the password shown as plain text. onViewClicked reads the selected state of
        // tv_see as the current visibility, so these two lines must stay in step.
        tv_see.setSelected(true);
        et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }


    @Override
    public void initView() {
        initTitle();
        //创建DBHelper对象
        mHelper = new DBHelper(this);
        //得到一个可写的SQLiteDatabase对象
        mDatabase = mHelper.getWritableDatabase();
        Map<String, Object> attr = new HashMap<>();
        attr.put("RegisterViewAppear", "RegisterViewAppear");
        MobclickAgent.onEventObject(this, "RegisterViewAppear", attr);
    }



    private void register(){
        String account = et_accountNumber.getText().toString().trim();
        String seedCode = et_code.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        // Checks run in the order account, password, agreement; the first failure shows its
        // message and stops.
        if (StringUtil.isEmpty(account)) {
            showShortToast(getString(R.string.yysryhbnwk));
            return;
        }
        if (StringUtil.isEmpty(pwd)) {
            showShortToast(getString(R.string.yysrmmbnwk));
            return;
        }
        if (!agreed){
            ToastUtil.showToast("请先阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // Only the password and account are passed; the other two arguments are empty strings.
        mPresenter.register("",pwd,account,"");
    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }



    /**
     * Two updates with complementary where clauses: the row for username gets i and every other
     * row in t_person gets j. From registerSuccess, with account a stored and b just registered, b
     * gets 1 and a gets 2.
     */
    private void updateData(int i,int j,String username) {
        ContentValues values = new ContentValues();
        values.put("number", i);
        mDatabase.update("t_person", values, "username = ?", new String[]{String.valueOf(username)});
        ContentValues values2 = new ContentValues();
        values2.put("number", j);
        mDatabase.update("t_person", values2, "username != ?", new String[]{String.valueOf(username)});
    }


    @Override
    public void getVerifyCodeSuccess(VerifyCodeInfo verifyCodeInfo) {
        showShortToast(getString(R.string.yyyzmfs));
        // Resetting to 60 and cancelling any pending tick before running keeps a single countdown
        // chain, so a repeat request restarts the count instead of doubling its speed.
        countdown = 60;
        handler.removeCallbacks(countdownRunnable);
        // Runs the first tick directly rather than posting it, so the button is disabled at once
        // and shows 59s.
        countdownRunnable.run();
    }


    @Override
    public void registerSuccess(LoginInfo loginInfo) {



        //注册登录上报
        JSONObject object = new JSONObject();
        try {
            object.put("username", SPUtils.getUserName(mContext));
            ZhugeSDK.getInstance().track(mContext, "register");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Re-read from the fields, so the values are the text present when the success arrives.
        String account = et_accountNumber.getText().toString().trim();
        String password = et_pwd.getText().toString().trim();

        //给友盟上报用户名
        Map<String, String> attr = new HashMap<>();
        attr.put("username", et_accountNumber.getText().toString().trim());
        MobclickAgent.onEvent(mContext, "001", attr);


        ContentValues values = new ContentValues();
        values.put("username", account);
        values.put("password", password);
        // The inserted 3 is overwritten at once by updateData, which sets this account to 1 and
        // all others to 2.
        values.put("number", 3);
        mDatabase.insert("t_person", null, values);
        updateData(1,2,account);


        Map<String, Object> attr1 = new HashMap<>();
        attr1.put("RegisteredSuccess", "RegisteredSuccess");
        MobclickAgent.onEventObject(RegisterActivity.this, "RegisteredSuccess", attr1);
        DataRequestUtil.getInstance(mContext).getConfigData();
        DataRequestUtil.getInstance(mContext).getActivity();
        // Saved as account, password and token joined by commas.
        writeFileData(account +"," +password + ","+loginInfo.getToken());
        showShortToast(getString(R.string.yyzccg));
        // Posted as a plain string event, so subscribers match on this exact text.
        EventBus.getDefault().post("refreshWelfareCenterActivity");
        // When DataUtil.android_store_code is true, the video screen opens next; otherwise
        // RESULT_OK goes back to the screen that started this one for a result.
        if (DataUtil.android_store_code(mContext)){
            startActivity(VerticalVideoActivity.class);
            finish();
        }else {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void getVerifyCode() {

    }


    @Override
    public void registerFail() {

    }


    //写入文件数据
    public void writeFileData(String data){
        // FileOutputStream without append truncates the file, so it holds only the last data
        // written; getBytes uses the platform default charset.
        String path = Configuration.getExternalROOTPath() + "milutext.txt";
        try (FileOutputStream fout = new FileOutputStream(path)) {
            byte [] bytes = data.getBytes();
            fout.write(bytes);
        }

        catch(Exception e){
            e.printStackTrace();
        }
    }


    @OnClick({R.id.img_agree,R.id.rl_see_list,R.id.tv_register,R.id.tv_seedCode,R.id.tv_yhxy, R.id.tv_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhxy:
                //用户协议
                AdWebViewActivity.startAction(mContext, "http://agreement.example/userAgreement");
                break;
            case R.id.tv_yszc:
                //隐私政策
                AdWebViewActivity.startAction(mContext, "http://agreement.example/privacyPolicy");
                break;
            case R.id.tv_register:
                register();
                break;
            case R.id.tv_seedCode:
                //获取验证码
                mPresenter.getVerifyCode(et_accountNumber.getText().toString().trim());
                break;
            case R.id.img_agree:
                // The icon is chosen from the state before the flip: if agreed was true, the
                // unagreed icon is shown and agreed then becomes false.
                if (agreed){
                    img_agree.setImageResource(R.mipmap.no_agree_icon);
                }else {
                    img_agree.setImageResource(R.mipmap.agree_icon);
                }
                agreed = !agreed;
                break;
            case R.id.rl_see_list:
                // Selected means the password is visible as plain text; each click flips the
                // selection and the input type together.
                if (tv_see.isSelected()){
                    tv_see.setSelected(false);
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else {
                    tv_see.setSelected(true);
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

    };
    /**
     * Seconds left on the code button; getVerifyCodeSuccess sets it to 60 and each tick lowers it
     * by one.
     */
    int countdown = 60;
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Trace from 60: each tick decrements and shows the new value, so 59s down to 0s
                // appear one second apart. The tick after 0s restores the label and re-enables the
                // button.
                if (countdown > 0) {
                    countdown--;
                    tv_seedCode.setEnabled(false);
                    tv_seedCode.setText(countdown + "s");
                    handler.postDelayed(countdownRunnable, 1000);
                } else {
                    tv_seedCode.setText(getString(R.string.yyfsyzm));
                    tv_seedCode.setEnabled(true);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels any pending tick so the runnable does not touch views after the activity is
        // gone, then releases the database helper.
        handler.removeCallbacks(countdownRunnable);
        if (mHelper != null) {
            mHelper.close();
        }
        super.onDestroy();
    }

}
