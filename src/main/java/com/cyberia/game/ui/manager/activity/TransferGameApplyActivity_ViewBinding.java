/*
 * Connects TransferGameApplyActivity to its layout with ButterKnife. The constructor looks up
 * thirteen views by id and stores them in the activity's fields, then attaches a
 * DebouncingOnClickListener calling onViewClicked to seven views. Those click targets are also
 * kept in private fields so unbind can detach their listeners. unbind then clears the activity's
 * view fields and the target, and it may run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class TransferGameApplyActivity_ViewBinding implements Unbinder {
  private TransferGameApplyActivity target;

  /**
   * Each holds a view carrying a click listener, so unbind can remove it; ll_10 is both a bound
   * field and a click target.
   */
  private View llTenView;
  private View llTwoView;
  private View llThreeView;
  private View llEightView;
  private View llNineView;
  private View contactServiceView;
  private View submitApplyView;

  @UiThread
  public TransferGameApplyActivity_ViewBinding(TransferGameApplyActivity target) {
    // Searches for the ids under the window's decor view, i.e. the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferGameApplyActivity_ViewBinding(final TransferGameApplyActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or of
    // another type, so a layout change breaks binding at once rather than on first use.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    target.tv_09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv_09'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    // ll_10 is found once and then cast, since the same view serves as field ll_10 and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_10, "field 'll_10' and method 'onViewClicked'");
    target.ll_10 = Utils.castView(view, R.id.ll_10, "field 'll_10'", LinearLayout.class);
    llTenView = view;
    // Debounces repeated taps before passing the view on; onViewClicked switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll_11'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "method 'onViewClicked'");
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_08, "method 'onViewClicked'");
    llEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_09, "method 'onViewClicked'");
    llNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contactCustomerService, "method 'onViewClicked'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submitApply, "method 'onViewClicked'");
    submitApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferGameApplyActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
    target.tv_06 = null;
    target.tv_07 = null;
    target.tv_08 = null;
    target.tv_09 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.ll_10 = null;
    target.ll_11 = null;

    // Removing each listener drops its reference to the activity.
    llTenView.setOnClickListener(null);
    llTenView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llEightView.setOnClickListener(null);
    llEightView = null;
    llNineView.setOnClickListener(null);
    llNineView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    submitApplyView.setOnClickListener(null);
    submitApplyView = null;
  }
}
