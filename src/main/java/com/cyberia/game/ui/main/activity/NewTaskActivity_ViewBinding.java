/*
 * Connects a NewTaskActivity to the views in its layout, and later disconnects them. The
 * two-argument constructor looks up each view by resource id under a source view and stores it in
 * a field of the activity. For eight RelativeLayouts it also installs a click listener that
 * forwards to the activity's onViewClicked. The binding keeps the activity and those eight
 * clickable views so that unbind can null the activity's fields and detach the listeners. unbind
 * may run only once per binding, after the constructor has finished.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class NewTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private NewTaskActivity target;

  /**
   * Each of these eight fields holds the same View that was cast into the matching activity field.
   * This lets unbind clear its listener after the activity field has already been nulled.
   */
  private View rlBackView;

  private View rlTxdjView;

  private View rlNcdjView;

  private View rlSjdjView;

  private View rlSmdjView;

  private View rlYxdjView;

  private View rlWxdjView;

  private View rlDydjView;

  @UiThread
  public NewTaskActivity_ViewBinding(NewTaskActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    // Otherwise the required lookups throw instead of binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskActivity_ViewBinding(final NewTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent. The description
    // string only feeds that exception's message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it. Rapid
    // double taps therefore reach onViewClicked once. All eight listeners call the same handler,
    // so the activity must tell sources apart by the clicked view, for example its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These TextViews and the RelativeLayouts below are bound without listeners and are not kept
    // in this class. unbind only nulls the activity's fields for them.
    target.tvTxLingqu = Utils.findRequiredViewAsType(source, R.id.tv_tx_lingqu, "field 'tvTxLingqu'", TextView.class);
    target.tvNcLingqu = Utils.findRequiredViewAsType(source, R.id.tv_nc_lingqu, "field 'tvNcLingqu'", TextView.class);
    target.tvSjLingqu = Utils.findRequiredViewAsType(source, R.id.tv_sj_lingqu, "field 'tvSjLingqu'", TextView.class);
    target.tvSmLingqu = Utils.findRequiredViewAsType(source, R.id.tv_sm_lingqu, "field 'tvSmLingqu'", TextView.class);
    target.tvYxLingqu = Utils.findRequiredViewAsType(source, R.id.tv_yx_lingqu, "field 'tvYxLingqu'", TextView.class);
    target.tvWxLingqu = Utils.findRequiredViewAsType(source, R.id.tv_wx_lingqu, "field 'tvWxLingqu'", TextView.class);
    target.tvDyLingqu = Utils.findRequiredViewAsType(source, R.id.tv_dy_lingqu, "field 'tvDyLingqu'", TextView.class);
    target.rlTx = Utils.findRequiredViewAsType(source, R.id.rl_tx, "field 'rlTx'", RelativeLayout.class);
    target.rlNc = Utils.findRequiredViewAsType(source, R.id.rl_nc, "field 'rlNc'", RelativeLayout.class);
    target.rlSj = Utils.findRequiredViewAsType(source, R.id.rl_sj, "field 'rlSj'", RelativeLayout.class);
    target.rlSm = Utils.findRequiredViewAsType(source, R.id.rl_sm, "field 'rlSm'", RelativeLayout.class);
    target.rlYx = Utils.findRequiredViewAsType(source, R.id.rl_yx, "field 'rlYx'", RelativeLayout.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.rlDy = Utils.findRequiredViewAsType(source, R.id.rl_dy, "field 'rlDy'", RelativeLayout.class);
    // Same pattern as rl_back: bind the field, remember the view, and route clicks to
    // onViewClicked. The other six clickable layouts that follow repeat this pattern.
    view = Utils.findRequiredView(source, R.id.rl_txdj, "field 'rlTxdj' and method 'onViewClicked'");
    target.rlTxdj = Utils.castView(view, R.id.rl_txdj, "field 'rlTxdj'", RelativeLayout.class);
    rlTxdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ncdj, "field 'rlNcdj' and method 'onViewClicked'");
    target.rlNcdj = Utils.castView(view, R.id.rl_ncdj, "field 'rlNcdj'", RelativeLayout.class);
    rlNcdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sjdj, "field 'rlSjdj' and method 'onViewClicked'");
    target.rlSjdj = Utils.castView(view, R.id.rl_sjdj, "field 'rlSjdj'", RelativeLayout.class);
    rlSjdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smdj, "field 'rlSmdj' and method 'onViewClicked'");
    target.rlSmdj = Utils.castView(view, R.id.rl_smdj, "field 'rlSmdj'", RelativeLayout.class);
    rlSmdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yxdj, "field 'rlYxdj' and method 'onViewClicked'");
    target.rlYxdj = Utils.castView(view, R.id.rl_yxdj, "field 'rlYxdj'", RelativeLayout.class);
    rlYxdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxdj, "field 'rlWxdj' and method 'onViewClicked'");
    target.rlWxdj = Utils.castView(view, R.id.rl_wxdj, "field 'rlWxdj'", RelativeLayout.class);
    rlWxdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dydj, "field 'rlDydj' and method 'onViewClicked'");
    target.rlDydj = Utils.castView(view, R.id.rl_dydj, "field 'rlDydj'", RelativeLayout.class);
    rlDydjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The seven TextViews are bound in order from 01 to 07. A missing id stops the constructor at
    // that point, leaving the remaining fields unset.
    target.tv_gold_01 = Utils.findRequiredViewAsType(source, R.id.tv_gold_01, "field 'tv_gold_01'", TextView.class);
    target.tv_gold_02 = Utils.findRequiredViewAsType(source, R.id.tv_gold_02, "field 'tv_gold_02'", TextView.class);
    target.tv_gold_03 = Utils.findRequiredViewAsType(source, R.id.tv_gold_03, "field 'tv_gold_03'", TextView.class);
    target.tv_gold_04 = Utils.findRequiredViewAsType(source, R.id.tv_gold_04, "field 'tv_gold_04'", TextView.class);
    target.tv_gold_05 = Utils.findRequiredViewAsType(source, R.id.tv_gold_05, "field 'tv_gold_05'", TextView.class);
    target.tv_gold_06 = Utils.findRequiredViewAsType(source, R.id.tv_gold_06, "field 'tv_gold_06'", TextView.class);
    target.tv_gold_07 = Utils.findRequiredViewAsType(source, R.id.tv_gold_07, "field 'tv_gold_07'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as used before any field is cleared.
    this.target = null;

    // After this, activity code that reads any of these fields sees null. Code that can run after
    // unbinding must check for that.
    target.rlBack = null;
    target.tvTxLingqu = null;
    target.tvNcLingqu = null;
    target.tvSjLingqu = null;
    target.tvSmLingqu = null;
    target.tvYxLingqu = null;
    target.tvWxLingqu = null;
    target.tvDyLingqu = null;
    target.rlTx = null;
    target.rlNc = null;
    target.rlSj = null;
    target.rlSm = null;
    target.rlYx = null;
    target.rlWx = null;
    target.rlDy = null;
    target.rlTxdj = null;
    target.rlNcdj = null;
    target.rlSjdj = null;
    target.rlSmdj = null;
    target.rlYxdj = null;
    target.rlWxdj = null;
    target.rlDydj = null;
    target.tv_gold_01 = null;
    target.tv_gold_02 = null;
    target.tv_gold_03 = null;
    target.tv_gold_04 = null;
    target.tv_gold_05 = null;
    target.tv_gold_06 = null;
    target.tv_gold_07 = null;

    // The anonymous listeners capture the activity. Removing them keeps a view that outlives the
    // activity from holding it, and stops stray clicks from reaching onViewClicked on fields that
    // are now null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlTxdjView.setOnClickListener(null);
    rlTxdjView = null;
    rlNcdjView.setOnClickListener(null);
    rlNcdjView = null;
    rlSjdjView.setOnClickListener(null);
    rlSjdjView = null;
    rlSmdjView.setOnClickListener(null);
    rlSmdjView = null;
    rlYxdjView.setOnClickListener(null);
    rlYxdjView = null;
    rlWxdjView.setOnClickListener(null);
    rlWxdjView = null;
    rlDydjView.setOnClickListener(null);
    rlDydjView = null;
  }
}
