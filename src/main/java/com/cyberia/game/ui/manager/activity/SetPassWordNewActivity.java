package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cyberia.game.bean.LoginInfo;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.OnCallBackListener;
import com.cyberia.game.util.DataRequestUtil;

import de.greenrobot.event.EventBus;

public class SetPassWordNewActivity extends BaseActivity {
    LoginInfo loginInfo = new LoginInfo();

    public static void startAction(Context context) {
        Intent intent = new Intent(context, SetPassWordNewActivity.class);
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

    @OnClick(R.id.save_btn)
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
        DataRequestUtil.getInstance(mContext).setPassword(password, new OnCallBackListener() {
            @Override
            public void callBack(Object data) {
                LoginInfo info = (LoginInfo) data;
                SPUtils.setSharedObjectData(mContext, "sp_key_login_info", info);
                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                    @Override
                    public void getCallBack(MemberInfo memberInfo) {
                    }
                });
                EventBus.getDefault().post("refreshWelfareCenterActivity");
                finish();
            }
        });

    }


}
