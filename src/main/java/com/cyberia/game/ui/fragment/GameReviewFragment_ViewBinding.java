/*
 * Binds GameReviewFragment's thirteen view fields by id in a given layout and sends taps on the
 * four tab headers to onViewClicked. unbind clears those fields and detaches the listeners, and it
 * may run only once.
 */
package com.cyberia.game.ui.fragment;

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

public class GameReviewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private GameReviewFragment target;

  /**
   * The four header views are kept only so that unbind can detach their listeners.
   */
  private View rechargeParentView;

  private View rlHuidaView;

  private View rlMytiwenView;

  private View consumeParentView;

  @UiThread
  public GameReviewFragment_ViewBinding(final GameReviewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or, for typed lookups, if the view has
    // another class. The message names the field.
    target.rechargeText = Utils.findRequiredViewAsType(source, R.id.recharge_text, "field 'rechargeText'", TextView.class);
    target.tv_mytiwen = Utils.findRequiredViewAsType(source, R.id.tv_mytiwen, "field 'tv_mytiwen'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    // Indicator views are bound as plain View, so any view class in the layout is accepted.
    target.actRecommendView = Utils.findRequiredView(source, R.id.act_recommend_view, "field 'actRecommendView'");
    target.v_huida = Utils.findRequiredView(source, R.id.v_huida, "field 'v_huida'");
    target.v_tiwen = Utils.findRequiredView(source, R.id.v_tiwen, "field 'v_tiwen'");
    // The same view both fills rechargeParent and receives the click listener.
    view = Utils.findRequiredView(source, R.id.recharge_parent, "field 'rechargeParent' and method 'onViewClicked'");
    target.rechargeParent = Utils.castView(view, R.id.recharge_parent, "field 'rechargeParent'", RelativeLayout.class);
    rechargeParentView = view;
    // Debounced: further clicks are ignored until the main thread has handled this one, so a quick
    // double tap switches the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huida, "field 'rl_huida' and method 'onViewClicked'");
    target.rl_huida = Utils.castView(view, R.id.rl_huida, "field 'rl_huida'", RelativeLayout.class);
    rlHuidaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mytiwen, "field 'rl_mytiwen' and method 'onViewClicked'");
    target.rl_mytiwen = Utils.castView(view, R.id.rl_mytiwen, "field 'rl_mytiwen'", RelativeLayout.class);
    rlMytiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consumeText = Utils.findRequiredViewAsType(source, R.id.consume_text, "field 'consumeText'", TextView.class);
    target.actSignView = Utils.findRequiredView(source, R.id.act_sign_view, "field 'actSignView'");
    view = Utils.findRequiredView(source, R.id.consume_parent, "field 'consumeParent' and method 'onViewClicked'");
    target.consumeParent = Utils.castView(view, R.id.consume_parent, "field 'consumeParent'", RelativeLayout.class);
    consumeParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against ViewPagerFixed, so a plain ViewPager in the layout would throw
    // here.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameReviewFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeText = null;
    target.tv_mytiwen = null;
    target.tv_huida = null;
    target.actRecommendView = null;
    target.v_huida = null;
    target.v_tiwen = null;
    target.rechargeParent = null;
    target.rl_huida = null;
    target.rl_mytiwen = null;
    target.consumeText = null;
    target.actSignView = null;
    target.consumeParent = null;
    target.viewPage = null;

    // Listeners are cleared so the header views no longer call onViewClicked on a fragment whose
    // fields are now null.
    rechargeParentView.setOnClickListener(null);
    rechargeParentView = null;
    rlHuidaView.setOnClickListener(null);
    rlHuidaView = null;
    rlMytiwenView.setOnClickListener(null);
    rlMytiwenView = null;
    consumeParentView.setOnClickListener(null);
    consumeParentView = null;
  }
}
