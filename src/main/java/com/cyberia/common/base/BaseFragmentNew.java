/*
 * Wraps a subclass's content layout in a shared frame that also holds a title bar, then binds
 * views, creates an RxManager and, when TUtil.getT returns a presenter, attaches it before calling
 * initView. onCreateView builds the root view once and reuses it on later calls; onDestroyView
 * undoes the per-view setup by unbinding, ending the presenter and clearing the RxManager. The
 * remaining helpers forward to the title bar, ToastUitl, LoadingDialog and intent starts, so they
 * depend on onCreateView having run.
 */
package com.cyberia.common.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyberia.common.R;
import com.cyberia.common.baserx.RxManager;
import com.cyberia.common.commonutils.TUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.LoadingDialog;
import com.cyberia.common.commonwidget.NormalTitleBar;

/**
 * T is the presenter type that TUtil.getT is asked to resolve at index 0; subclasses supply the
 * content layout and initView.
 */
public abstract class BaseFragmentNew<T extends BasePresenter> extends LazyFragment {
    public Context mContext;
    public String TAG = "";

    public T mPresenter;
    public RxManager mRxManager;
    protected View rootView;
    private Unbinder unbinder;
    private NormalTitleBar normalTitleBar;
    private FrameLayout contentFrame;

    /**
     * 检查网络是否连接
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when no active network is reported; otherwise it
        // returns the active network's isAvailable.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }

        return false;
    }

    /**
     * Layout id inflated into content_frame of fragment_base_main.
     */
    protected abstract int getLayoutResource();

    /**
     * Called last in every onCreateView, so bound views, mRxManager and mPresenter are already set
     * when it runs.
     */
    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runtime class name, so a subclass named HomeFragment gets the TAG "HomeFragment".
        TAG = this.getClass().getSimpleName();
        // rootView is a field that outlives onDestroyView, so a recreated view reuses the same
        // tree instead of adding the content layout twice; the steps after this block still rerun
        // each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_main, container, false);
            contentFrame = rootView.findViewById(R.id.content_frame);
            // Inflated without a parent, so the content layout's own root layout_ attributes are
            // dropped and addView gives it FrameLayout's default match-parent size.
            contentFrame.addView(LayoutInflater.from(getContext()).inflate(getLayoutResource(), null));
        }
        mContext = this.getContext();
        // A fresh RxManager for each view creation, matched by the clear call in onDestroyView.
        mRxManager = new RxManager();
        normalTitleBar = rootView.findViewById(R.id.ntb);
        // Binding comes after the content layout is added, so ButterKnife sees ids from both the
        // base frame and the subclass layout.
        unbinder = ButterKnife.bind(this, rootView);
        //使用了Mvp模式才会用到
        mPresenter = TUtil.getT(this, 0);
        // The presenter gets the host activity as its context and this fragment through setVM;
        // when getT yields null both steps are skipped.
        if (mPresenter != null) {
            mPresenter.mContext = this.getActivity();
            mPresenter.setVM(this);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder and mRxManager are only assigned in onCreateView, so this relies on that having
        // run for this view.
        unbinder.unbind();
        if (mPresenter != null) mPresenter.onDestroy();
        mRxManager.clear();
    }

    /**
     * 吐丝，内部将长度控制
     *
     * @param msgId 丝消息的resource id
     */
    public void showLongToast(int msgId) {
        ToastUitl.showLong(msgId);
    }

    /**
     * 吐丝，内部将长度控制
     *
     * @param msg 丝消息的内容
     */
    public void showLongToast(String msg) {
        ToastUitl.showLong(msg);
    }

    /**
     * 吐丝，内部将长度控制
     *
     * @param msgId
     */
    public void showShortToast(int msgId) {
        ToastUitl.showShort(msgId);
    }

    /**
     * 吐丝，内部将长度控制
     *
     * @param msg
     */
    public void showShortToast(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * 显示标题
     *
     * @param title 标题内容
     */
    public void showTitle(String title) {
        // The one-argument form hides the bar's left item; the two-argument form below shows it.
        normalTitleBar.setVisibility(View.VISIBLE);
        normalTitleBar.setTitleText(title);
        normalTitleBar.setTvLeftVisiable(false);
    }

    /**
     * 显示标题
     *
     * @param title           标题内容
     * @param leftButtonClick 左标签 点击事件
     */
    public void showTitle(String title, View.OnClickListener leftButtonClick) {
        normalTitleBar.setVisibility(View.VISIBLE);
        normalTitleBar.setTitleText(title);
        normalTitleBar.setTvLeftVisiable(true);
        // A null listener leaves the bar's back listener as it was.
        if (leftButtonClick != null)
            normalTitleBar.setOnBackListener(leftButtonClick);
    }

    public void startActivity(Class<?> cls) {
        // Delegates with a null bundle, so no extras are added.
        startActivity(cls, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(getActivity(), msg, true);
    }


    /**
     * Cancels through the same static LoadingDialog that startProgressDialog used, so it needs no
     * reference to the dialog.
     */
    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    /**
     * Builds an explicit intent from the host activity to cls; a null bundle skips putExtras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Goes through the fragment's own startActivityForResult, so the result is delivered to
        // this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
