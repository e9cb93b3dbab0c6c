/*
 * Connects InviteFriendsActivity's annotated fields and click method to its layout. The
 * constructor finds each required view under source, casts it and stores it on the activity. For
 * rl_back, tv_yaoqing and tv_yqmx it also installs a listener that forwards to onViewClicked, and
 * it keeps those three views so unbind can detach their listeners. unbind clears every field and
 * may run only once.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    private View view7f080477;
    private View view7f080760;
    private View view7f080768;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Using the window's decor view as the root searches the whole activity layout, so this
        // must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, naming both the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f080477 = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding the click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing' and method 'onViewClicked'");
        target.tv_yaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
        view7f080760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yqmx, "field 'tv_yqmx' and method 'onViewClicked'");
        target.tv_yqmx = Utils.castView(view, R.id.tv_yqmx, "field 'tv_yqmx'", TextView.class);
        view7f080768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views take no clicks, so they are only looked up, type-checked and assigned.
        target.tv_renNum = Utils.findRequiredViewAsType(source, R.id.tv_renNum, "field 'tv_renNum'", TextView.class);
        target.tv_jinBi = Utils.findRequiredViewAsType(source, R.id.tv_jinBi, "field 'tv_jinBi'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.ll_tou_bg = Utils.findRequiredViewAsType(source, R.id.ll_tou_bg, "field 'll_tou_bg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tv_yaoqing = null;
        target.tv_yqmx = null;
        target.tv_renNum = null;
        target.tv_jinBi = null;
        target.scrollview = null;
        target.ll_tou_bg = null;

        // Clearing the listeners matters because each anonymous listener captures the activity,
        // and the views would otherwise keep it reachable.
        view7f080477.setOnClickListener(null);
        view7f080477 = null;
        view7f080760.setOnClickListener(null);
        view7f080760 = null;
        view7f080768.setOnClickListener(null);
        view7f080768 = null;
    }
}
