/*
 * Binds each view field of articlesFragment to the view with its id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so it must run
 * after the layout is set. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time.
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

public class articlesFragment_ViewBinding implements Unbinder {
  private articlesFragment target;

  @UiThread
  public articlesFragment_ViewBinding(articlesFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public articlesFragment_ViewBinding(articlesFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tv_title'", TextView.class);
    target.tradeListView = Utils.findRequiredViewAsType(source, R.id.tradeListView, "field 'tradeListView'", ExpandListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    articlesFragment target = this.target;
    // A second unbind throws instead of clearing twice. The fields are then set to null so the
    // activity no longer holds its views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tradeListView = null;
    target.refreshLayout = null;
    target.loading = null;
    target.ll_bottom = null;
    target.back_img = null;
  }
}
