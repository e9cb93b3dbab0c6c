package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class SetPassWordNewActivity_ViewBinding implements Unbinder {
    private SetPassWordNewActivity target;

    private View view7f0804f1;

    @UiThread
    public SetPassWordNewActivity_ViewBinding(SetPassWordNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPassWordNewActivity_ViewBinding(final SetPassWordNewActivity target, View source) {
        this.target = target;

        View view;
        target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        view7f0804f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPassWordNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ed_password = null;
        target.saveBtn = null;

        view7f0804f1.setOnClickListener(null);
        view7f0804f1 = null;
    }
}
