/*
 * Binds ActivityIntroductionActivity's annotated fields to views found in its layout. It also
 * routes clicks on both tab labels to onViewClicked. The constructor resolves each required id
 * against the source view, casts it to the field's type and assigns it on the target. It keeps the
 * two clickable views so unbind can detach their listeners. unbind may run only once and then
 * nulls every bound field.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

import ezy.ui.layout.LoadingLayout;

public class ActivityIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private ActivityIntroductionActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvActivityView;

  private View tvIntroductionView;

  @UiThread
  public ActivityIntroductionActivity_ViewBinding(ActivityIntroductionActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityIntroductionActivity_ViewBinding(final ActivityIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so layout
    // mismatches fail at bind time.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tv_activity' and method 'onViewClicked'");
    target.tv_activity = Utils.castView(view, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    tvActivityView = view;
    // The debouncing listener drops a second click arriving in the same frame, then forwards the
    // click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduction, "field 'tv_introduction' and method 'onViewClicked'");
    target.tv_introduction = Utils.castView(view, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    tvIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityIntroductionActivity target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.ll_tab = null;
    target.tv_activity = null;
    target.tv_introduction = null;
    target.viewPager = null;

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // activity.
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    tvIntroductionView.setOnClickListener(null);
    tvIntroductionView = null;
  }
}
