/*
 * Binds the two views of GameCircleFragment from its inflated layout and clears them on unbind.
 * findRequiredViewAsType throws when an id is absent or its view has another type.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class GameCircleFragment_ViewBinding implements Unbinder {
  private GameCircleFragment target;

  @UiThread
  public GameCircleFragment_ViewBinding(GameCircleFragment target, View source) {
    this.target = target;

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCircleFragment target = this.target;
    // Once unbind has run, target is null, so a second call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    target.vp = null;
  }
}
