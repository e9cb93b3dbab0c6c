/*
 * Finds HomeRankingListFragment's tab RecyclerView in the inflated layout, assigns it to the
 * fragment's field, and clears that field again on unbind.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class HomeRankingListFragment_ViewBinding implements Unbinder {
  private HomeRankingListFragment target;

  @UiThread
  public HomeRankingListFragment_ViewBinding(HomeRankingListFragment target, View source) {
    this.target = target;

    // This call fails at once if the id is missing from the layout or is not a RecyclerView.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingListFragment target = this.target;
    // Clearing target before the field means a second unbind throws instead of doing the work
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
  }
}
