/*
 * Shows the launch screen and, based on the stored boolean "sp_yinsi_tanchuang" (true when
 * absent), either asks for privacy consent or goes straight on. On the consent path, initView
 * reveals im_zhan and privacyPolicy opens PrivacyPolicyPop. The popup's callback then either runs
 * UMConfigure.init, stores false and opens MainActivity, or stores true and ends the process. On
 * later launches the popup is skipped and the same init and navigation run at once.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.ui.dialog.PrivacyPolicyPop;
import com.cyberia.game.util.DeviceUtil;
import com.lxj.xpopup.XPopup;
import com.umeng.commonsdk.UMConfigure;

public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.im_zhan)
    ImageView im_zhan;



    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }




    @Override
    public void initView() {
        // The default is true, so a fresh install with nothing stored takes the consent path.
        boolean isOpen = SPUtils.getSharedBooleanData(BaseApplication.getAppContext(), "sp_yinsi_tanchuang", true);
        if (isOpen) {
            // 第一次登陆再提示用户友盟库同意授权
            im_zhan.setVisibility(View.VISIBLE);
            privacyPolicy();
        } else {
            // 再次登陆直接请求打开主页面
            String channel = DeviceUtil.getUMChannel(WelcomeActivity.this);
            String appkey = DeviceUtil.getUMCKey(WelcomeActivity.this);
            UMConfigure.init(getApplicationContext(), appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            startActivity(MainActivity.class);
            // finish removes this screen, so Back from MainActivity does not return here.
            finish();

        }
    }





    private void privacyPolicy() {
        // The popup cannot be dismissed by touching outside it, so it only closes through its
        // callback.
        XPopup.Builder builder = new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(false).moveUpToKeyboard(false);
        builder.asCustom(new PrivacyPolicyPop(this, new OnCallBackListener() {
            @Override
            public void callBack(Object object) {

                // The callback object is unboxed to boolean, where true means the user accepted.
                if ((boolean) object) {
                    String channel = DeviceUtil.getUMChannel(WelcomeActivity.this);
                    String appkey = DeviceUtil.getUMCKey(WelcomeActivity.this);
                    UMConfigure.init(getApplicationContext(), appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                    SPUtils.setSharedBooleanData(WelcomeActivity.this, "sp_yinsi_tanchuang", false);
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    // Storing true again keeps the popup for the next launch before System.exit
                    // ends the process.
                    SPUtils.setSharedBooleanData(WelcomeActivity.this, "sp_yinsi_tanchuang", true);
                    System.exit(0);
                }
            }
        })).show();

    }


}
