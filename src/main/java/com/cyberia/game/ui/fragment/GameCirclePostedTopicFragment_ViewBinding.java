/*
 * Binds the four views of GameCirclePostedTopicFragment from its layout and clears them on unbind.
 * The first three are checked against their declared types, while view_bottom is taken as a plain
 * View. A missing id makes binding throw with a message that names the field.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameCirclePostedTopicFragment_ViewBinding implements Unbinder {
  private GameCirclePostedTopicFragment target;

  @UiThread
  public GameCirclePostedTopicFragment_ViewBinding(GameCirclePostedTopicFragment target,
      View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCirclePostedTopicFragment target = this.target;
    // Nulling target before the fields means any later unbind throws instead of running a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
    target.ll_empty = null;
    target.view_bottom = null;
  }
}
