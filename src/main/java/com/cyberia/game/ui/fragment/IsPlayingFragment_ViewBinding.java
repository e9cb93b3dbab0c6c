/*
 * Binds the fragment's refresh layout, loading layout and list view from the inflated root by id,
 * and clears those three fields on unbind.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class IsPlayingFragment_ViewBinding implements Unbinder {
    private IsPlayingFragment target;

    @UiThread
    public IsPlayingFragment_ViewBinding(IsPlayingFragment target, View source) {
        this.target = target;
        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view has another type.
        target.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = (LoadingLayout) Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.fullListView = (ExpandListView) Utils.findRequiredViewAsType(source, R.id.fullListView, "field 'fullListView'", ExpandListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IsPlayingFragment target = this.target;
        // Unbinding twice throws; the target is cleared before the fields, so any later call hits
        // this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.refreshLayout = null;
        target.loading = null;
        target.fullListView = null;
    }
}
