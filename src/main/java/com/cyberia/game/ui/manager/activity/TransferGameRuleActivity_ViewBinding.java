/*
 * Wires TransferGameRuleActivity's eight view fields and two click targets from its layout, and
 * undoes that wiring in unbind. Both click targets forward to onViewClicked, which tells them
 * apart by view id. Their views are kept in fields so that unbind can detach the listeners.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class TransferGameRuleActivity_ViewBinding implements Unbinder {
  private TransferGameRuleActivity target;

  /**
   * Held only so that unbind can remove the listener set on the ll_gameDetails view.
   */
  private View view7f0802fb;

  /**
   * Plays the same role for the tv_transferGame view.
   */
  private View view7f080735;

  @UiThread
  public TransferGameRuleActivity_ViewBinding(TransferGameRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferGameRuleActivity_ViewBinding(final TransferGameRuleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout and the
    // fields must stay in step.
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_gameType = Utils.findRequiredViewAsType(source, R.id.tv_gameType, "field 'tv_gameType'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_welfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'll_welfare'", LinearLayout.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gameDetails, "method 'onViewClicked'");
    view7f0802fb = view;
    // Butter Knife's debouncing listener drops a click that follows another within the same frame,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused, which is why the view is copied into its own field first.
    view = Utils.findRequiredView(source, R.id.tv_transferGame, "method 'onViewClicked'");
    view7f080735 = view;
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
    TransferGameRuleActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_logo = null;
    target.tv_discount = null;
    target.tv_name = null;
    target.tv_gameType = null;
    target.tv_content = null;
    target.ll_welfare = null;
    target.tv_attention = null;
    target.tv_rule = null;

    // Detaching the listeners removes their reference to the activity, which they hold through
    // target.
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f080735.setOnClickListener(null);
    view7f080735 = null;
  }
}
