/*
 * Leads the user into account cancellation with a notice link, a selectable agreement toggle and a
 * next button. Next only goes on while tv_xuanze is selected. It then shows a password popup that
 * back presses and outside taps cannot close. The popup checks the password by calling
 * DataRequestUtil.login with the stored username, and a non-empty reply opens
 * AffirmPropertyActivity.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.interfaces.StringCallBack;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.cyberia.game.widget.ClearableEditText;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;

public class CloseAnAccountActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_xuzhi)
    TextView tv_xuzhi;
    @BindView(R.id.tv_xuanze)
    TextView tv_xuanze;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_an_account;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.gyzhzx), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The toggle starts unselected, so next is blocked until the user taps it.
        tv_xuanze.setSelected(false);

    }

    /**
     * Bound by the _ViewBinding class, which sends clicks on all three views here.
     */
    @OnClick({R.id.tv_next, R.id.tv_xuzhi, R.id.tv_xuanze})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (tv_xuanze.isSelected()) {
                    // Back and outside taps are turned off, so the popup closes only through its
                    // own cancel view.
                    ChackShadowPopup popup = (ChackShadowPopup) new XPopup.Builder(this)
                            .isDestroyOnDismiss(false)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new ChackShadowPopup(this))
                            .show();
                } else {
                    // With the toggle unselected, a toast is shown and no popup opens.
                    ToastUtil.showToast(getString(R.string.gyqxydzhzxxz));
                }
                break;
            case R.id.tv_xuzhi:
                // Opens a web page in AdWebViewActivity.
                AdWebViewActivity.startAction(mContext, "http://api.example/accountCancel/notice");
                break;
            case R.id.tv_xuanze:
                // Flips the selected state, which next reads as the agreement flag.
                tv_xuanze.setSelected(!tv_xuanze.isSelected());
                break;
        }
    }

    /**
     * An inner class, so it can reach the activity's mContext, getString and startActivity.
     */
    public class ChackShadowPopup extends ConfirmPopupView {

        public ChackShadowPopup(@NonNull Context context) {
            // The same layout is given to the constructor and returned by getImplLayoutId.
            super(context, R.layout.pop_check_password);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_check_password;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ClearableEditText input = (ClearableEditText) findViewById(R.id.et_input);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView tv_userName = findViewById(R.id.tv_userName);
            LinearLayout ll_cancel = findViewById(R.id.ll_cancel);
            // Shows the stored username, the same one the confirm step sends to login.
            tv_userName.setText(DataUtil.getUsername(CloseAnAccountActivity.this.mContext));

            ll_cancel.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dismiss();
                }
            });

            tv_confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String pwd = input.getText().toString().trim();
                    // An empty or all-blank password shows a toast and sends no request.
                    if (!TextUtils.isEmpty(pwd)) {
                        DataRequestUtil.getInstance(CloseAnAccountActivity.this.mContext).login(DataUtil.getUsername(CloseAnAccountActivity.this.mContext), pwd, new StringCallBack() {
                            @Override
                            public void getCallBack(String data) {
                                // An empty reply does nothing here, so the popup stays open for
                                // another try.
                                if (!TextUtils.isEmpty(data)) {
                                    startActivity(new Intent(CloseAnAccountActivity.this, AffirmPropertyActivity.class));
                                }
                            }
                        });
                    } else {

                        ToastUtil.showToast(getString(R.string.gymmbdwk));
                    }

                }
            });

        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();

        }


    }
}
