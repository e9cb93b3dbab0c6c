/*
 * Entry screen that prepares permissions and a loading spinner, then either closes or forwards to
 * LoginActivity. initView wires the back button, registers with EventBus, requests external
 * storage write and read permission, and shows the spinner. When the launching intent carries
 * quicklogin equal to "quicklogin", a signed-in user's screen closes. Anyone else is sent to
 * LoginActivity with request 2021, and its return finishes this screen too. onDestroy unregisters
 * from EventBus and dismisses the spinner.
 */
package com.cyberia.game.ui.user.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.NormalTitleBar;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.app.DBHelper;
import com.cyberia.game.bean.UserNameListInfo;
import com.cyberia.game.ui.main.adapter.UserNameListAdapter;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataUtil;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import de.greenrobot.event.EventBus;

import java.io.FileOutputStream;
import java.util.List;

/**
 * description：登录
 */
public class LoginActivitys extends BaseActivity {

    @BindView(R.id.login_user_edit)
    EditText loginUserEdit;
    @BindView(R.id.login_pwd_edit)
    EditText loginPwdEdit;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.tv_yhxy)
    TextView tv_yhxy;
    @BindView(R.id.tv_yszc)
    TextView tv_yszc;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.forget_pwd_btn)
    TextView forgetPwdBtn;
    @BindView(R.id.tv_zhan)
    TextView tv_zhan;
    @BindView(R.id.tv_yijian)
    TextView tv_yijian;

    @BindView(R.id.rl_see_list)
    LinearLayout rl_see_list;
    @BindView(R.id.tv_see)
    TextView tv_see;
    private String ed_phone_str;
    private String ed_password_str;
    private SQLiteDatabase mDatabase;
    private UMVerifyHelper umVerifyHelper;
    NormalTitleBar titleBar;
    private UserNameListInfo userNameListInfo;
    private List<UserNameListInfo> mDatas;
    @BindView(R.id.login_head_icon)
    ImageView loginHeadIcon;
    @BindView(R.id.rl_pass_list)
    LinearLayout rl_pass_list;



    private ProgressDialog mProgressDialog;//加载框
    private String token;
    private DBHelper mHelper;
    private ListView lv_xhlist;
    private UserNameListAdapter userNameListAdapter;
    private boolean checkRet;
    /**
     * Reassigned from the intent in initView, so it becomes null when the extra is absent; the
     * null check there depends on that.
     */
    private String quickLogin = "";
    private String packName;
    private PopupWindow popupWindow;
    private TextView switchTV;
    private UMTokenResultListener mTokenListener;

    public LoginActivitys() {
        new Handler() {};
    }

    /**
     * 加载框显示
     */
    private void showLoadingDialog(String title) {
        try {
            // tv_zhan is shown with the dialog and hidden with it; the null check lets this run
            // even when that view is not bound.
            if (tv_zhan != null) {
                tv_zhan.setVisibility(View.VISIBLE);
            }
            // The dialog is created once and reused, so later calls only change its message.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            mProgressDialog.setMessage(title);
            // Cancelable lets a back press dismiss the spinner; in that case tv_zhan stays
            // visible, because only hideLoadingDialog hides it.
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        }catch (Exception e){

        }
    }


    /**
     * 关闭加载框
     */
    private void hideLoadingDialog() {
        try {
            // tv_zhan is hidden only inside the dialog check, so calling this before any
            // showLoadingDialog changes nothing.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                if (tv_zhan != null) {
                    tv_zhan.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * 对外提供方法
     *
     */
    public static void startAction(Context context) {
        // No extras are added, so a screen started this way skips the quicklogin branch in
        // initView and only shows the spinner.
        Intent intent = new Intent(context, LoginActivitys.class);
        context.startActivity(intent);
    }

    /**
     * 动态申请存储卡的读写权限
     */
    public void checkSDCardPermission() {
        // Both permission requests use this same code 100, and each is made only when that
        // permission is not yet granted.
        int PERMISSIONS_REQUEST_CODE = 100;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
//当前应用未被用户授权
            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }else{
            Log.d("milu", "requestMyPermissions: 有写SD权限");
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }else{
            Log.d("milu", "requestMyPermissions: 有读SD权限");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    private void initTitle() {
        titleBar = findViewById(R.id.ntb);
        titleBar.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_back)).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void initView() {
        initTitle();
        try {
            // Any exception from registering is ignored so the screen still opens; onDestroy
            // unregisters regardless.
            EventBus.getDefault().register(this);
        }catch (Exception e){}
        checkSDCardPermission();
      // Shown before the intent is read, so it is up while this screen decides whether to close or
      // forward.
      showLoadingDialog(getString(R.string.gyqsd));
        quickLogin = getIntent().getStringExtra("quicklogin");
        packName = getIntent().getStringExtra("packName");

        if (quickLogin != null) {
            // When already signed in, the screen closes at once; otherwise LoginActivity opens for
            // a result so its return can close this screen.
            if (quickLogin.equals("quicklogin")) {
                if (DataUtil.isLogin(mContext)) {
                    finish();
                }else {
                    startActivityForResult(new Intent(LoginActivitys.this,LoginActivity.class),2021);
                }

            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, including a cancel, so backing out of LoginActivity also closes
        // this screen.
        if (requestCode==2021){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The dialog exists only if showLoadingDialog created it, hence the null check.
        if (mProgressDialog != null) {

            mProgressDialog.dismiss();

        }



    }

    public void writeFileData(String message) {
        // The file sits directly under Configuration's external root path and is overwritten on
        // each call, since the stream opens without append.
        String filePath = Configuration.getExternalROOTPath() + "milutext.txt";
        try (FileOutputStream fout = new FileOutputStream(filePath)) {
            // getBytes uses the platform default charset; errors are printed, and
            // try-with-resources closes the stream either way.
            byte[] bytes = message.getBytes();
            fout.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
