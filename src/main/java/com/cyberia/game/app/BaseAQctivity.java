/*
 * Sets up an Activity from getLayoutId, binds its views with ButterKnife, then calls initView and
 * initData. It registers the Activity with AppManager for its whole life; onDestroy unbinds and
 * unregisters it. Two helpers show or hide the soft keyboard.
 */
package com.cyberia.game.app;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyberia.common.baseapp.AppManager;
import com.cyberia.common.commonutils.KeyBordUtil;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 带播放器的界面的基类（类型参数是界面上的播放器）：布局来自 getLayoutId()，ButterKnife 绑定，
 * 然后 initView()、initData()；没有标题栏和 Presenter
 */
public abstract class BaseAQctivity<T extends VideoView> extends AppCompatActivity {
    public Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views have to exist first.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * 弹出软键盘（给接着打开的输入框用）
     */
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling it while the keyboard is already up
        // can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void hideSoftInput() {
        KeyBordUtil.hideInputMethodPanel(this);
    }
}
