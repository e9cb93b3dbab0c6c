/*
 * Shows the user's asset balances and, once confirmed, submits a request that ends with a local
 * sign-out. initView asks the presenter for data, and getIndexDataSuccess fills the labels and
 * stores noticeUrl. The next button opens ChackShadowPopup, which shows the notice page when
 * noticeUrl is set and its built-in text otherwise. Confirming calls DataRequestUtil.submit. Its
 * callback posts a logout event, clears stored data, deletes a local file and returns to
 * MainActivity.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.baseapp.AppManager;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.RemoveAccountBean;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.contract.AffirmPropertyContract;
import com.cyberia.game.ui.manager.presenter.AffirmPropertyPresenter;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lzy.okgo.utils.HttpUtils;

import de.greenrobot.event.EventBus;

/**
 * @describe 功能描述：注销账号-资产确认
 */
public class AffirmPropertyActivity extends BaseActivity<AffirmPropertyPresenter> implements AffirmPropertyContract.View {
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_tian)
    TextView tv_tian;
    @BindView(R.id.tv_vipsy)
    TextView tv_vipsy;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_sqk)
    TextView tvSqk;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Set only by getIndexDataSuccess. If the popup opens before that or after a failure, it stays
     * null and the popup falls back to its scroll view.
     */
    String noticeUrl;

    @Override
    public void initView() {
        showTitle(getString(R.string.gyzhzcqr), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The answer arrives in getIndexDataSuccess or getIndexDataFail.
        mPresenter.getIndexData();
    }


    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            // A new popup on each click. Back presses and outside taps cannot close it, so the
            // user must use its buttons.
            ChackShadowPopup affirmPropertyPopup = (ChackShadowPopup) new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ChackShadowPopup(this))
                    .show();
        }
    }

    @Override
    public void getIndexDataSuccess(RemoveAccountBean bean) {
        noticeUrl = bean.getNoticeUrl();
        tvPtb.setText(bean.getAssets().getPtb() + "");
        tvJinbi.setText(bean.getAssets().getBalance() + "");
        tvYhj.setText(bean.getAssets().getVoucher() + "");
        // A permanent VIP value hides tv_tian and uses one caption; any other value keeps tv_tian
        // shown with the other caption.
        if ("永久".equals(bean.getAssets().getVip())) {
            tv_vipsy.setText(getString(R.string.gysvip));
            tv_tian.setVisibility(View.GONE);
        } else {
            tv_vipsy.setText(getString(R.string.gyssy));
        }
        tvVip.setText(bean.getAssets().getVip().trim() + "");
        tvSqk.setText(bean.getAssets().getMcard() + "");
    }

    /**
     * Does nothing: the labels keep their layout values and noticeUrl stays unset.
     */
    @Override
    public void getIndexDataFail() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_affirm_property;
    }

    public class ChackShadowPopup extends ConfirmPopupView {
        public ChackShadowPopup(@NonNull Context context) {
            super(context, R.layout.pop_affirm_property);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollView);
            WebView webView = findViewById(R.id.webView);
            // Checked when the popup is created, so it reflects noticeUrl at the time of the
            // click.
            if (!TextUtils.isEmpty(noticeUrl)) {
                nestedScrollView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(noticeUrl);
            } else {
                nestedScrollView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submission happens only through this confirm button; the callback runs once
                    // the request reports back.
                    DataRequestUtil.getInstance(AffirmPropertyActivity.this.mContext).submit(new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            ToastUtil.showToast(getString(R.string.gyzxcg));
                            // Tells EventBus subscribers about the logout, then wipes stored user
                            // data through DataUtil.clearData.
                            EventBus.getDefault().post("退出登录");
                            DataUtil.clearData(AffirmPropertyActivity.this.mContext);
                            HttpUtils.deleteFile(Configuration.getExternalROOTPath() + "milutext.txt");
                            // Calls AppManager's finishActivity, then opens MainActivity.
                            AppManager.getAppManager().finishActivity();
                            startActivity(MainActivity.class);
                        }
                    });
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


        @Override
        protected int getImplLayoutId() {
            // Same layout as the one passed to the constructor.
            return R.layout.pop_affirm_property;
        }
    }
}
