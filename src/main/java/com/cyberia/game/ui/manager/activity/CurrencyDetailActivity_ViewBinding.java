/*
 * Connects CurrencyDetailActivity's tab texts, underlines, tab containers and pager to views found
 * by id. Clicks on both tab containers are routed to the activity's onViewClicked. The two
 * container views are also kept here, so unbind can remove their click listeners after nulling the
 * activity's fields.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class CurrencyDetailActivity_ViewBinding implements Unbinder {
  private CurrencyDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the recharge container.
   */
  private View rechargeParentView;

  private View consumeParentView;

  @UiThread
  public CurrencyDetailActivity_ViewBinding(CurrencyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyDetailActivity_ViewBinding(final CurrencyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rechargeText = Utils.findRequiredViewAsType(source, R.id.recharge_text, "field 'rechargeText'", TextView.class);
    // Underlines are bound as a plain View, so a view of any type with that id is accepted.
    target.rechargeUnderline = Utils.findRequiredView(source, R.id.act_recommend_view, "field 'rechargeUnderline'");
    // The view is looked up once, then cast to RelativeLayout for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.recharge_parent, "field 'rechargeParent' and method 'onViewClicked'");
    target.rechargeParent = Utils.castView(view, R.id.recharge_parent, "field 'rechargeParent'", RelativeLayout.class);
    rechargeParentView = view;
    // DebouncingOnClickListener ignores taps that come too quickly and passes the tapped view to
    // onViewClicked, whose id picks the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consumeText = Utils.findRequiredViewAsType(source, R.id.consume_text, "field 'consumeText'", TextView.class);
    target.consumeUnderline = Utils.findRequiredView(source, R.id.act_sign_view, "field 'consumeUnderline'");
    view = Utils.findRequiredView(source, R.id.consume_parent, "field 'consumeParent' and method 'onViewClicked'");
    target.consumeParent = Utils.castView(view, R.id.consume_parent, "field 'consumeParent'", RelativeLayout.class);
    consumeParentView = view;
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
    CurrencyDetailActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeText = null;
    target.rechargeUnderline = null;
    target.rechargeParent = null;
    target.consumeText = null;
    target.consumeUnderline = null;
    target.consumeParent = null;
    target.viewPage = null;

    // Listener removal uses the views saved here, so it still works after the activity's fields
    // are set to null.
    rechargeParentView.setOnClickListener(null);
    rechargeParentView = null;
    consumeParentView.setOnClickListener(null);
    consumeParentView = null;
  }
}
