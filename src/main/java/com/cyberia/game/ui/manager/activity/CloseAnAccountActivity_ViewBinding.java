/*
 * Connects CloseAnAccountActivity's three TextView fields to views in its layout and routes their
 * clicks to onViewClicked through ButterKnife's debouncing listener. The constructor finds each
 * required view, casts it into the activity field and keeps a reference for unbind. unbind clears
 * the fields and listeners once; a second call throws.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class CloseAnAccountActivity_ViewBinding implements Unbinder {
  private CloseAnAccountActivity target;

  private View viewTvNext;

  private View viewTvXuzhi;

  private View viewTvXuanze;

  @UiThread
  public CloseAnAccountActivity_ViewBinding(CloseAnAccountActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAnAccountActivity_ViewBinding(final CloseAnAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws
    // when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    // The debouncing listener drops clicks that come too quickly after one just handled, so the
    // popup is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuzhi, "field 'tv_xuzhi' and method 'onViewClicked'");
    target.tv_xuzhi = Utils.castView(view, R.id.tv_xuzhi, "field 'tv_xuzhi'", TextView.class);
    viewTvXuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanze, "field 'tv_xuanze' and method 'onViewClicked'");
    target.tv_xuanze = Utils.castView(view, R.id.tv_xuanze, "field 'tv_xuanze'", TextView.class);
    viewTvXuanze = view;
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
    CloseAnAccountActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tv_xuzhi = null;
    target.tv_xuanze = null;

    // The listeners are removed from the kept views so they no longer point at the activity.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvXuzhi.setOnClickListener(null);
    viewTvXuzhi = null;
    viewTvXuanze.setOnClickListener(null);
    viewTvXuanze = null;
  }
}
