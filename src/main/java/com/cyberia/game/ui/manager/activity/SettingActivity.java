/*
 * Drives the settings screen: it fills in the app version, cache size, push switch and teen-mode
 * label, and routes each row tap through one click handler. The push switch is stored in the
 * shared preference "sp_key_message_push" and shown by which of two icons is visible. onStart asks
 * the server for version info, stores the reply in versionInfo and decides whether the new-version
 * marker shows, which in turn decides whether the update popup opens. Tapping the clear-cache row
 * also counts quick taps, and two taps close together reset the stored teen-mode password and
 * state.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DownFileUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.LoadingDialog;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.interfaces.VersionCallBack;
import com.cyberia.game.ui.dialog.UpdateAppPop;
import com.cyberia.game.ui.main.activity.ComplaintFeedbackActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.ui.user.activity.TeenModeActivity;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataClearManager;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.lxj.xpopup.XPopup;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.cache_text)
    TextView cacheText;
    @BindView(R.id.version_name_text)
    TextView versionNameText;
    @BindView(R.id.switch_open_icon)
    ImageView switchOpenIcon;
    @BindView(R.id.switch_close_icon)
    ImageView switchCloseIcon;
    @BindView(R.id.switch_parent)
    LinearLayout switchParent;
    @BindView(R.id.new_version_icon)
    ImageView newVersionIcon;
    @BindView(R.id.clear_cache_parent)
    LinearLayout clearCacheParent;
    @BindView(R.id.update_app_parent)
    LinearLayout updateAppParent;
    @BindView(R.id.tv_teen_mode)
    TextView tv_teen_mode;
    @BindView(R.id.ll_mianze)
    LinearLayout ll_mianze;
    @BindView(R.id.ll_teen_mode)
    LinearLayout ll_teen_mode;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    /**
     * Created in initView and used only for the delayed tap-count check of the clear-cache row.
     */
    private Handler handler;
    /**
     * Taps on the clear-cache row since the last delayed check ran; that check always sets it back
     * to 0.
     */
    private int clickCount=0;
    /**
     * Delay in milliseconds before the tap count is judged, so taps inside this window count
     * together.
     */
    private static int timeout=400;

    @Override
    public void initView() {
        showTitle(getString(R.string.yysetting), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        versionNameText.setText(DeviceUtil.getVersion(mContext));

        // The cache size lookup can throw; the error is only printed and the screen still opens.
        try {
            cacheText.setText(DataClearManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Push defaults to on when the key was never written, so a fresh install shows the open
        // icon with switch_bg.
        if (SPUtils.getSharedBooleanData(mContext, "sp_key_message_push", true)) {
            switchOpenIcon.setVisibility(View.VISIBLE);
            switchCloseIcon.setVisibility(View.INVISIBLE);
            switchParent.setBackgroundResource(R.mipmap.switch_bg);
        } else {
            switchOpenIcon.setVisibility(View.INVISIBLE);
            switchCloseIcon.setVisibility(View.VISIBLE);
            switchParent.setBackgroundResource(R.mipmap.switch_close_bg);
        }
        handler = new Handler();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the label picks up a change made on the teen-mode screen once
        // the user comes back.
        if (DataUtil.getTeenMode(mContext)) {
            tv_teen_mode.setText("已开启");
        } else {
            tv_teen_mode.setText("关闭");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @OnClick({R.id.clear_cache_parent, R.id.update_app_parent, R.id.switch_parent, R.id.ll_teen_mode, R.id.ll_mianze, R.id.ll_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current state comes from which icon is visible, not from preferences, so each
            // branch changes the stored flag and both icons together.
            case R.id.switch_parent:
                // 切换开关
                if (switchOpenIcon.getVisibility() == View.VISIBLE) {
                    SPUtils.setSharedBooleanData(mContext, "sp_key_message_push", false);
                    switchOpenIcon.setVisibility(View.INVISIBLE);
                    switchCloseIcon.setVisibility(View.VISIBLE);
                    switchParent.setBackgroundResource(R.mipmap.switch_close_bg);
                } else {
                    SPUtils.setSharedBooleanData(mContext, "sp_key_message_push", true);
                    switchOpenIcon.setVisibility(View.VISIBLE);
                    switchCloseIcon.setVisibility(View.INVISIBLE);
                    switchParent.setBackgroundResource(R.mipmap.switch_bg);
                }
                break;
            // This code makes the marker visible only in the onStart callback, right after
            // versionInfo is stored, so the popup gets the reply of that request.
            case R.id.update_app_parent:
                // 更新版本
                if (newVersionIcon.getVisibility() == View.VISIBLE) {
                    new XPopup.Builder(this)
                            .hasShadowBg(true)
                            .dismissOnTouchOutside(false)
                            .moveUpToKeyboard(false)
                            .asCustom(new UpdateAppPop(this, versionInfo))
                            .show();
                } else {
                    showShortToast(getString(R.string.yyzwbb));
                }
                break;
            // The cache is cleared on every tap, and the size label is refreshed at the end of the
            // try block.
            case R.id.clear_cache_parent:
                // 清除缓存
                DataClearManager.clearAllCache(mContext);
                try {
                    //点击事件加入隐藏的多次点击方案
                    clickCount++;
                    // Each tap posts its own check, but the first check to run cancels the rest.
                    // Example: taps at 0 ms and 150 ms make clickCount 2; the check posted at 0 ms
                    // runs at 400 ms, sees 2, clears both teen-mode keys, sets the label to off,
                    // then drops the check posted at 150 ms. A single tap only resets the count.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount>=2){
                                SPUtils.setSharedStringData(mContext, "sp_key_teen_mode_pass_word", "");
                                SPUtils.setSharedStringData(mContext, "sp_key_teen_mode", "");
                                tv_teen_mode.setText("关闭");
                                ToastUitl.showShort("青少年守护状态已清除");
                            }
                            // Passing null removes every pending runnable on this handler, so
                            // later checks from the same burst never run.
                            handler.removeCallbacksAndMessages(null);
                            clickCount=0;
                        }
                    }, timeout);
                    cacheText.setText(DataClearManager.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The page URL is the api_server resource with "respons" appended directly, with no
            // separator added.
            case R.id.ll_mianze:
                // 免责声明
                AdWebViewActivity.startAction(mContext, getResources().getString(R.string.api_server) + "respons", "免责声明");
                break;
            case R.id.ll_teen_mode:
                TeenModeActivity.startAction(mContext);
                break;
            // Feedback needs a logged-in user; otherwise the login screen opens instead of the
            // feedback screen.
            case R.id.ll_feedback:
                if (DataUtil.isLogin(mContext)) {
                    //跳投诉反馈界面
                    ComplaintFeedbackActivity.startAction(mContext);
                } else {
                    //跳登录界面
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Latest version reported by the server; null until the onStart request calls back.
     */
    VersionInfo versionInfo;
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen repeats the request and refreshes
        // the marker.
        DataRequestUtil.getInstance(mContext).updateApp(new VersionCallBack() {
            @Override
            public void getCallBack(VersionInfo versionInfo) {
                SettingActivity.this.versionInfo = versionInfo;
                // The server's version_code string is parsed as a decimal int and compared with
                // the installed code. For example, installed 12 against "13" shows the marker,
                // while installed 12 against "12" hides it with GONE.
                if (DeviceUtil.getVersionCode(mContext) < Integer.parseInt(versionInfo.getVersion_code())) {
                    newVersionIcon.setVisibility(View.VISIBLE);
                } else {
                    newVersionIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Downloads an APK under a fixed file name in the install directory and installs it when the
     * download ends, with a loading dialog shown in between. No network or an empty URL ends early
     * with a toast.
     */
    private void downLoadAPK(String url) {
        if (!NetWorkUtils.isNetConnected(this)) {
            ToastUitl.showShort(getString(R.string.no_net));
            return;
        }
        if (StringUtil.isEmpty(url)) {
            ToastUitl.showShort(getString(R.string.yyxzljbnwk));
            return;
        }
        String fileName = "985sy.apk";
        String path = Configuration.getInstallDirectoryPath() + fileName;
        // Any earlier copy at the same path is deleted before the new download starts.
        if (FileUtil.fileIsExists(path)) {
            FileUtil.deleteFile(path);
        }
        DownFileUtil.getInstance().downFile(url, path, new DownFileUtil.FileDownInterface() {
            @Override
            public void start() {
                try {
                    // If the dialog can't be shown, the error is only printed and the download
                    // goes on.
                    LoadingDialog.showDialogForLoading((Activity) mContext, getString(R.string.yybbgxqsh), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUpDown) {


            }

            @Override
            public void onSuccess(File file) {
                // The dialog is closed on both success and failure before the install or the error
                // toast.
                LoadingDialog.cancelDialogForLoading();
                FileUtil.installApk(mContext, file);
            }

            @Override
            public void onFailure(String strMsg) {
                LoadingDialog.cancelDialogForLoading();
                ToastUitl.showShort(getString(R.string.yyxzsbcxxz));
            }
        });
    }


}
