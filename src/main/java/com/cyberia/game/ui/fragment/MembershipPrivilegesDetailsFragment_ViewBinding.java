/*
 * Binds the ll_bg container of MembershipPrivilegesDetailsFragment from its inflated view through
 * ButterKnife, and clears that field again when unbind is called.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class MembershipPrivilegesDetailsFragment_ViewBinding implements Unbinder {
  private MembershipPrivilegesDetailsFragment target;

  @UiThread
  public MembershipPrivilegesDetailsFragment_ViewBinding(
      MembershipPrivilegesDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a LinearLayout.
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipPrivilegesDetailsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
  }
}
