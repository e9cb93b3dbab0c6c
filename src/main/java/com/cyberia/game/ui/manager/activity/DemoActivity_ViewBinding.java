/*
 * Binds DemoActivity's back and explain buttons, list, refresh layout and loading layout to views
 * found by id. Clicks on both buttons go to onViewClicked, where the view id picks between
 * finishing and opening the explain screen. unbind reverses this: it nulls the activity fields,
 * then removes the two click listeners through the views kept here.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  private View rlBackView;

  private View rlSwsmView;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing rl_back view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on an earlier one before it
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_swsm, "field 'rlSwsm' and method 'onViewClicked'");
    target.rlSwsm = Utils.castView(view, R.id.rl_swsm, "field 'rlSwsm'", RelativeLayout.class);
    rlSwsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_recyclerview, "field 'rlvRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlSwsm = null;
    target.rlvRecyclerview = null;
    target.refreshLayout = null;
    target.loading = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSwsmView.setOnClickListener(null);
    rlSwsmView = null;
  }
}
