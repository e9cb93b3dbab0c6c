/*
 * Binds DownManagerActivity's views to its fields and click handler using ButterKnife helpers. The
 * constructor finds each required view under the source view, assigns it to the target, and routes
 * clicks on the two text views to target.onViewClicked; unbind reverses all of this.
 */
package com.cyberia.game.ui.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class DownManagerActivity_ViewBinding implements Unbinder {
  private DownManagerActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View view2131755310;

  private View view2131755311;

  @UiThread
  public DownManagerActivity_ViewBinding(DownManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownManagerActivity_ViewBinding(final DownManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.downing_text, "field 'downingText' and method 'onViewClicked'");
    target.downingText = Utils.castView(view, R.id.downing_text, "field 'downingText'", TextView.class);
    view2131755310 = view;
    // The debouncing listener ignores rapid repeat clicks; both views share onViewClicked, which
    // must tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downed_text, "field 'downedText' and method 'onViewClicked'");
    target.downedText = Utils.castView(view, R.id.downed_text, "field 'downedText'", TextView.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the id is absent or the view is not the given type.
    target.gameHintText = Utils.findRequiredViewAsType(source, R.id.game_hind_text, "field 'gameHintText'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownManagerActivity target = this.target;
    // A second unbind call fails here, so unbind runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downingText = null;
    target.downedText = null;
    target.gameHintText = null;
    target.viewPage = null;

    // Removing listeners releases the anonymous listeners' references to the target.
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
  }
}
