/*
 * Binds the home screen activity's view fields to views found under a layout root and sends clicks
 * on the customer-service and search images to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's
 * content view is set. unbind reverses this work once, clearing the activity's fields and both
 * click listeners.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.widget.HomeTabLayout;

public class NewHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind sets it to null, so a second unbind call fails.
     */
    private NewHomeActivity target;

    /**
     * Kept so unbind can detach the listener, whose anonymous class captures the activity.
     */
    private View viewImgCustomerService;
    private View viewImgSearch;

    @UiThread
    public NewHomeActivity_ViewBinding(NewHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewHomeActivity_ViewBinding(final NewHomeActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has a different class, so a
        // layout change fails here at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
        view = Utils.findRequiredView(source, R.id.img_customerService, "field 'img_customerService' and method 'onViewClicked'");
        target.img_customerService = Utils.castView(view, R.id.img_customerService, "field 'img_customerService'", ImageView.class);
        viewImgCustomerService = view;
        // After one click, the debouncing listener ignores further clicks until the main thread
        // runs again, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onViewClicked'");
        target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
        viewImgSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_titleBar = Utils.findRequiredViewAsType(source, R.id.ll_titleBar, "field 'll_titleBar'", LinearLayout.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeActivity target = this.target;
        // The first call already cleared target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.img_customerService = null;
        target.img_search = null;
        target.ll_titleBar = null;
        target.ll_tab = null;
        target.tabLayout = null;

        // Removing the listeners stops the views from holding the activity after it is gone.
        viewImgCustomerService.setOnClickListener(null);
        viewImgCustomerService = null;
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;
    }
}
