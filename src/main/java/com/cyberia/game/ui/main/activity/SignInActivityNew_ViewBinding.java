/*
 * Connects SignInActivityNew to its layout: it looks up each required view by id under a root
 * view, stores it in the activity's matching field, and attaches click listeners that forward to
 * onViewClicked for the five clickable views. It keeps its own reference to each clickable view so
 * unbind can detach those listeners after clearing the activity's fields. A binding is released
 * once: unbind clears the target, and a second call throws.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.RandomTextView;

public class SignInActivityNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private SignInActivityNew target;

  /**
   * Holds tv_sign so unbind can remove its listener; the next four fields do the same for
   * ll_goldCoinRecord, img_back, tv_signRule and tv_openVip.
   */
  private View view7f080707;

  private View view7f080302;

  private View view7f080252;

  private View view7f080708;

  private View view7f0806c3;

  @UiThread
  public SignInActivityNew_ViewBinding(SignInActivityNew target) {
    // Uses the window's decor view as root, so every id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivityNew_ViewBinding(final SignInActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is absent or the view has a
    // different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_goldCoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_goldCoinNumber, "field 'tv_goldCoinNumber'", RandomTextView.class);
    target.tv_monthSignDays = Utils.findRequiredViewAsType(source, R.id.tv_monthSignDays, "field 'tv_monthSignDays'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ll_signInDay01 = Utils.findRequiredViewAsType(source, R.id.ll_signInDay01, "field 'll_signInDay01'", LinearLayout.class);
    target.ll_signInDay02 = Utils.findRequiredViewAsType(source, R.id.ll_signInDay02, "field 'll_signInDay02'", LinearLayout.class);
    target.ll_signInDay03 = Utils.findRequiredViewAsType(source, R.id.ll_signInDay03, "field 'll_signInDay03'", LinearLayout.class);
    target.tv_day3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tv_day3'", TextView.class);
    target.tv_day7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tv_day7'", TextView.class);
    target.tv_day15 = Utils.findRequiredViewAsType(source, R.id.tv_day15, "field 'tv_day15'", TextView.class);
    target.tv_day28 = Utils.findRequiredViewAsType(source, R.id.tv_day28, "field 'tv_day28'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    view7f080707 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending;
    // every listener calls the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_goldBonus = Utils.findRequiredViewAsType(source, R.id.tv_goldBonus, "field 'tv_goldBonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signRule, "field 'tv_signRule' and method 'onViewClicked'");
    target.tv_signRule = Utils.castView(view, R.id.tv_signRule, "field 'tv_signRule'", TextView.class);
    view7f080708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back, ll_goldCoinRecord and tv_openVip have no field in the activity, only a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goldCoinRecord, "method 'onViewClicked'");
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openVip, "method 'onViewClicked'");
    view7f0806c3 = view;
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
    SignInActivityNew target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_time = null;
    target.tv_goldCoinNumber = null;
    target.tv_monthSignDays = null;
    target.progressBar = null;
    target.ll_signInDay01 = null;
    target.ll_signInDay02 = null;
    target.ll_signInDay03 = null;
    target.tv_day3 = null;
    target.tv_day7 = null;
    target.tv_day15 = null;
    target.tv_day28 = null;
    target.tv_sign = null;
    target.tv_goldBonus = null;
    target.tv_signRule = null;

    // Listeners are removed through the binding's own view references, which stay valid after the
    // activity's fields have been nulled.
    view7f080707.setOnClickListener(null);
    view7f080707 = null;
    view7f080708.setOnClickListener(null);
    view7f080708 = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
    view7f0806c3.setOnClickListener(null);
    view7f0806c3 = null;
  }
}
