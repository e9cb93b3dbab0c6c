/*
 * Butter Knife binding that finds the fragment's five annotated views in a root view and writes
 * them into its fields, then nulls them on unbind. The constructor must run before the fragment
 * uses those views.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FlsqViewFragment_ViewBinding implements Unbinder {
    private FlsqViewFragment target;

    @UiThread
    public FlsqViewFragment_ViewBinding(FlsqViewFragment target, View source) {
        this.target = target;

        target.flsqHintText = Utils.findRequiredViewAsType(source, R.id.flsq_hint_text, "field 'flsqHintText'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ExpandListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FlsqViewFragment target = this.target;
        // target is nulled before the fields are cleared. A second unbind therefore throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flsqHintText = null;
        target.ll_bottom = null;
        target.viewPage = null;
        target.refreshLayout = null;
        target.loading = null;
    }
}
