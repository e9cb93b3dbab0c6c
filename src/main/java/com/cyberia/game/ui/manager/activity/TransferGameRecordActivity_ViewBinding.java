/*
 * Looks up rv_tab and vp in the activity's view tree and assigns them to its fields; unbind sets
 * them back to null.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class TransferGameRecordActivity_ViewBinding implements Unbinder {
  private TransferGameRecordActivity target;

  @UiThread
  public TransferGameRecordActivity_ViewBinding(TransferGameRecordActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferGameRecordActivity_ViewBinding(TransferGameRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not the expected type.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferGameRecordActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    target.vp = null;
  }
}
