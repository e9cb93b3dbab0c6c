/*
 * Connects the views of MenuTwoActivity to its fields and sends clicks on three text views to the
 * activity's single onViewClicked handler, which must tell them apart by the view it receives. The
 * constructor finds each view in the source, stores it in the activity, keeps its own reference to
 * each clickable view and attaches a debouncing listener. unbind later nulls the activity's fields
 * and detaches those listeners, and may run only once per binding.
 */
package com.cyberia.game.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class MenuTwoActivity_ViewBinding implements Unbinder {
  private MenuTwoActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to remove its
   * listener.
   */
  private View viewTodayKfImage;

  private View viewOneKfImage;

  private View viewHistoryKfImage;

  @UiThread
  public MenuTwoActivity_ViewBinding(MenuTwoActivity target) {
    // Uses the window's decor view as source, so the content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuTwoActivity_ViewBinding(final MenuTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.today_kf_image, "field 'todayKfImage' and method 'onViewClicked'");
    target.todayKfImage = Utils.castView(view, R.id.today_kf_image, "field 'todayKfImage'", TextView.class);
    viewTodayKfImage = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_kf_image, "field 'oneKfImage' and method 'onViewClicked'");
    target.oneKfImage = Utils.castView(view, R.id.one_kf_image, "field 'oneKfImage'", TextView.class);
    viewOneKfImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_kf_image, "field 'historyKfImage' and method 'onViewClicked'");
    target.historyKfImage = Utils.castView(view, R.id.history_kf_image, "field 'historyKfImage'", TextView.class);
    viewHistoryKfImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuTwoActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayKfImage = null;
    target.oneKfImage = null;
    target.historyKfImage = null;
    target.viewPage = null;

    viewTodayKfImage.setOnClickListener(null);
    viewTodayKfImage = null;
    viewOneKfImage.setOnClickListener(null);
    viewOneKfImage = null;
    viewHistoryKfImage.setOnClickListener(null);
    viewHistoryKfImage = null;
  }
}
