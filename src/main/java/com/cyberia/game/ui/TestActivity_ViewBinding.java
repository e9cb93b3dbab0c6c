/*
 * Connects TestActivity's annotated fields and click handler to views found under a root view, and
 * undoes that link in unbind. Views are looked up by id and cast to the field type, and each
 * required lookup throws when the id is absent or the type does not match. Both clickable views
 * route to the one onViewClicked, which switches on the view id.
 */
package com.cyberia.game.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private TestActivity target;

    /**
     * Kept so unbind can detach the listeners from the same view objects.
     */
    private View loginBtnView;
    private View backImgView;

    /**
     * Uses the activity window's decor view as the root, so the content layout must already be set
     * when this runs.
     */
    @UiThread
    public TestActivity_ViewBinding(TestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        target.loginUserEdit = Utils.findRequiredViewAsType(source, R.id.login_user_edit, "field 'loginUserEdit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        // The debouncing listener ignores a click that follows too closely after a handled one, so
        // a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException because the first one nulls target; clearing
     * fields and listeners stops the views from referencing the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        TestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginUserEdit = null;
        target.loginBtn = null;
        target.backImg = null;
        target.titleText = null;

        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
