/*
 * Connects TestsActivity's annotated fields and click handler to views found under a root view,
 * and undoes that link in unbind. Each required lookup by id throws when the view is absent or the
 * type does not match. The confirm and back views both route to the one onViewClicked, which
 * switches on the view id.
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

public class TestsActivity_ViewBinding implements Unbinder {
    private TestsActivity target;

    /**
     * Kept so unbind can detach the listeners from the same view objects.
     */
    private View ensureBtnView;
    private View backImgView;

    /**
     * Uses the activity window's decor view as the root, so the content layout must already be set
     * when this runs.
     */
    @UiThread
    public TestsActivity_ViewBinding(TestsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestsActivity_ViewBinding(final TestsActivity target, View source) {
        this.target = target;

        target.cp_game_id = Utils.findRequiredViewAsType(source, R.id.cp_game_id, "field 'cp_game_id'", EditText.class);
        target.cp_channel_id = Utils.findRequiredViewAsType(source, R.id.cp_channel_id, "field 'cp_channel_id'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ensure_btn, "field 'ensureBtn' and method 'onViewClicked'");
        target.ensureBtn = Utils.castView(view, R.id.ensure_btn, "field 'ensureBtn'", Button.class);
        ensureBtnView = view;
        // The debouncing listener ignores a click that follows too closely after a handled one, so
        // a double tap does not open GMPayWebActivity twice.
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
    }

    /**
     * A second call throws IllegalStateException because the first one nulls target; the edit
     * boxes and buttons are released and both listeners removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        TestsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cp_game_id = null;
        target.cp_channel_id = null;
        target.ensureBtn = null;
        target.backImg = null;

        ensureBtnView.setOnClickListener(null);
        ensureBtnView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
    }
}
