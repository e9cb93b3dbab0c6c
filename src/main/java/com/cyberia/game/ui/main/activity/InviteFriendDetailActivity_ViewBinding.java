/*
 * Binds the invitation detail screen's list, loading layout and refresh container by id into the
 * activity's fields, and unbind clears them. No click listeners are bound, so unbind only nulls
 * the three fields.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class InviteFriendDetailActivity_ViewBinding implements Unbinder {
  private InviteFriendDetailActivity target;

  @UiThread
  public InviteFriendDetailActivity_ViewBinding(InviteFriendDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    InviteFriendDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loading = null;
    target.refreshLayout = null;
  }

  @UiThread
  public InviteFriendDetailActivity_ViewBinding(InviteFriendDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, naming the field in
    // the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
}
