/*
 * Binds MoneySavingCardBuyRecordActivity's annotated view fields and its back-button click to
 * views under a layout root, and undoes that on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup is required and typed to the field. unbind may run
 * once: it nulls the activity's fields and detaches the back listener.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MoneySavingCardBuyRecordActivity_ViewBinding implements Unbinder {
    private MoneySavingCardBuyRecordActivity target;

    private View imgBackView;

    @UiThread
    public MoneySavingCardBuyRecordActivity_ViewBinding(MoneySavingCardBuyRecordActivity target) {
        // The activity's content must already be set, since every lookup searches the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneySavingCardBuyRecordActivity_ViewBinding(final MoneySavingCardBuyRecordActivity target, View source) {
        this.target = target;

        View view;
        target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        // The back view is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        // A DebouncingOnClickListener forwards the click to onViewClicked, which finishes the
        // activity for img_back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneySavingCardBuyRecordActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_title = null;
        target.refreshLayout = null;
        target.rv = null;
        target.loading = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
