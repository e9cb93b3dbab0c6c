/*
 * Binds the four list-screen views onto the fragment's fields from a root view that the caller
 * passes in, and clears them on unbind. There is no single-argument form, because the target is a
 * fragment and has no window to search.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FlsqAlreadyViewActivity_ViewBinding implements Unbinder {

  private FlsqAlreadyViewActivity target;

  @UiThread
  public FlsqAlreadyViewActivity_ViewBinding(FlsqAlreadyViewActivity target, View source) {
    // Stored before any lookup so unbind() can reach the target.
    this.target = target;

    target.refreshListView = Utils
        .findRequiredViewAsType(source, R.id.refreshListView, "field 'refreshListView'",
            ExpandListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
        SmartRefreshLayout.class);
    // Each required lookup throws, naming the quoted field, when the id is missing under source or
    // the view has the wrong type.
    target.loading = Utils
        .findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target makes a second unbind() throw instead of running again.
    FlsqAlreadyViewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.refreshListView = null;
    target.refreshLayout = null;
    target.loading = null;
    target.ll_bottom = null;
  }
}
