/*
 * Binds TopicPostActivity's loading view, footer, title, refresh layout and list to their layout
 * ids, and routes clicks on the back view to onViewClicked. unbind nulls those fields, removes the
 * back listener and throws if called twice.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TopicPostActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private TopicPostActivity target;

  private View backClick;

  @UiThread
  public TopicPostActivity_ViewBinding(TopicPostActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TopicPostActivity_ViewBinding(final TopicPostActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // view_bottom is a plain View, so it needs no type cast.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // rl_back only gets a click listener; it is kept in backClick so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPostActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.view_bottom = null;
    target.tv_title = null;
    target.srl = null;
    target.rv_list = null;

    // Removing the listener drops the reference to the activity captured by the anonymous class.
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
