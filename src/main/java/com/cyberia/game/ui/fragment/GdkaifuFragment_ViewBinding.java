/*
 * Binds GdkaifuFragment's single list view field from the inflated layout and clears it on unbind;
 * the lookup throws if game_kaifu_listview is missing or is not a ListView, and a second unbind
 * throws IllegalStateException.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class GdkaifuFragment_ViewBinding implements Unbinder {
  private GdkaifuFragment target;

  @UiThread
  public GdkaifuFragment_ViewBinding(GdkaifuFragment target, View source) {
    this.target = target;

    target.gameKaifuListview = Utils.findRequiredViewAsType(source, R.id.game_kaifu_listview, "field 'gameKaifuListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GdkaifuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameKaifuListview = null;
  }
}
