/*
 * Base for screens that share one shell layout: onCreate puts a title bar and a content frame on
 * screen, inflates the subclass layout into that frame, binds views, attaches an optional
 * presenter and then calls initView. The activity joins the AppManager stack on create and leaves
 * it on destroy. Its own RxManager and the presenter's subscriptions are both cleared in
 * onDestroy. The title helpers rely on onCreate having looked up the title bar first.
 */
package com.cyberia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyberia.common.R;
import com.cyberia.common.baseapp.AppManager;
import com.cyberia.common.baserx.RxManager;
import com.cyberia.common.commonutils.StatusBarUtil;
import com.cyberia.common.commonutils.TUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.NormalTitleBar;

/**
 * Activity 基类：布局来自 getLayoutId()，放在标题栏下方；ButterKnife 绑定；
 * 按泛型参数创建 Presenter；界面销毁时清理订阅
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Stays null when TUtil.getT yields nothing, so screens without a presenter must check before
     * using it.
     */
    public T mPresenter;
    public Context mContext;
    public RxManager mRxManager;
    /**
     * Set in onCreate to the runtime subclass's simple name, so log tags name the concrete screen.
     */
    public String TAG = "";
    private NormalTitleBar normalTitleBar;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        mContext = this;
        mRxManager = new RxManager();
        AppManager.getAppManager().addActivity(this);
        // The shell must be in place before the subclass layout can be inflated into its
        // content_frame.
        setContentView(R.layout.fragment_base_main);
        normalTitleBar = findViewById(R.id.ntb);
        FrameLayout contentFrame = findViewById(R.id.content_frame);
        // Attaching to contentFrame places the subclass views under the title bar, where
        // ButterKnife can then find them.
        LayoutInflater.from(this).inflate(getLayoutId(), contentFrame, true);
        // Binding after both inflations lets bound fields resolve views from either layout; the
        // unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        //使用了Mvp模式才会用到
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            // The context is set before setVM because setVM calls onStart right away, and onStart
            // may need it.
            mPresenter.mContext = this;
            mPresenter.setVM(this);
        }
        // Runs last, so subclasses see bound views and an attached presenter.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bindings are released first, then presenter and activity subscriptions are dropped so
        // pending requests stop calling back into this screen.
        unbinder.unbind();
        if (mPresenter != null) mPresenter.onDestroy();
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }

    public void showTitle(String title) {
        normalTitleBar.setVisibility(View.VISIBLE);
        normalTitleBar.setTitleText(title);
        // The left button is hidden here; the two-argument form shows it.
        normalTitleBar.setTvLeftVisiable(false);
    }

    public void showTitle(String title, View.OnClickListener leftButtonClick) {
        normalTitleBar.setVisibility(View.VISIBLE);
        normalTitleBar.setTitleText(title);
        normalTitleBar.setTvLeftVisiable(true);
        // With a null listener the left button is shown but keeps whatever listener the bar
        // already had.
        if (leftButtonClick != null)
            normalTitleBar.setOnBackListener(leftButtonClick);
    }

    public void showRightBtn(String text, View.OnClickListener listener) {
        normalTitleBar.setRightTitle(text, listener);
    }

    public void showRightImageView(int resId, View.OnClickListener listener) {
        normalTitleBar.setRightImage(resId, listener);
    }

    /**
     * 内容是否为状态栏留出位置
     */
    public void setFitsSystemWindows(boolean fits) {
        // Only the content frame gets the flag; the title bar is unaffected.
        findViewById(R.id.content_frame).setFitsSystemWindows(fits);
    }

    public void SetStatusBarColor(int color) {
        StatusBarUtil.setStatusBarColor(this, color);
    }

    public void showShortToast(String msg) {
        ToastUitl.showShort(msg);
    }

    public void showLongToast(String msg) {
        ToastUitl.showLong(msg);
    }

    public void startActivity(Class<?> cls) {
        // A null bundle means the intent carries no extras.
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
