/*
 * Connects the views and click handlers that the @BindView and @OnClick annotations of
 * MembershipPrivilegesDetailsActivity declare, in Butter Knife's generated form. The constructor
 * looks up each required view by id, assigns it to the matching activity field, and sends clicks
 * on the two arrows and the dismiss button to onViewClicked through debouncing listeners. unbind
 * undoes all of this and may be called only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class MembershipPrivilegesDetailsActivity_ViewBinding implements Unbinder {
    private MembershipPrivilegesDetailsActivity target;

    /**
     * These three fields hold the clickable views so unbind can clear their listeners; the third,
     * the dismiss button, has no matching field on the activity.
     */
    private View view42b5;

    private View view4289;

    private View view4259;

    @UiThread
    public MembershipPrivilegesDetailsActivity_ViewBinding(MembershipPrivilegesDetailsActivity target) {
        // Uses the window's decor view as the root for the lookups, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MembershipPrivilegesDetailsActivity_ViewBinding(final MembershipPrivilegesDetailsActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing or its view has the wrong type, these lookups throw with the quoted
        // field description in the message.
        target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onViewClicked'");
        target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
        view42b5 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap on an arrow moves only one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onViewClicked'");
        target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
        view4289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPagerFixed.class);
        view = Utils.findRequiredView(source, R.id.img_dismiss, "method 'onViewClicked'");
        view4259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MembershipPrivilegesDetailsActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_activity = null;
        target.rv_tab = null;
        target.img_left = null;
        target.img_right = null;
        target.vp = null;

        view42b5.setOnClickListener(null);
        view42b5 = null;
        view4289.setOnClickListener(null);
        view4289 = null;
        view4259.setOnClickListener(null);
        view4259 = null;
    }
}
