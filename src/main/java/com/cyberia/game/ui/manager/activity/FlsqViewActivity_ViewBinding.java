/*
 * Connects the views of FlsqViewActivity to its fields. Two clickable text views forward clicks to
 * the activity's shared onViewClicked, while a hint text view and a ViewPagerFixed are only looked
 * up. unbind nulls all four activity fields, then removes the listeners through the references
 * this class kept, and throws if called a second time.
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

public class FlsqViewActivity_ViewBinding implements Unbinder {
  private FlsqViewActivity target;

  /**
   * Retained only so unbind can detach the click listener.
   */
  private View viewFlsqBtnText;

  private View viewFlznBtnText;

  @UiThread
  public FlsqViewActivity_ViewBinding(FlsqViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlsqViewActivity_ViewBinding(final FlsqViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.flsq_btn_text, "field 'flsqBtnText' and method 'onViewClicked'");
    target.flsqBtnText = Utils.castView(view, R.id.flsq_btn_text, "field 'flsqBtnText'", TextView.class);
    viewFlsqBtnText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flzn_btn_text, "field 'flznBtnText' and method 'onViewClicked'");
    target.flznBtnText = Utils.castView(view, R.id.flzn_btn_text, "field 'flznBtnText'", TextView.class);
    viewFlznBtnText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.flsqHintText = Utils.findRequiredViewAsType(source, R.id.flsq_hint_text, "field 'flsqHintText'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlsqViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flsqBtnText = null;
    target.flznBtnText = null;
    target.flsqHintText = null;
    target.viewPage = null;

    // Listeners are detached after the activity fields are cleared, using this class's own
    // references.
    viewFlsqBtnText.setOnClickListener(null);
    viewFlsqBtnText = null;
    viewFlznBtnText.setOnClickListener(null);
    viewFlznBtnText = null;
  }
}
