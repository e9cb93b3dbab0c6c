/*
 * Wires MoneySavingCardFragment's four bound views through ButterKnife and routes taps on tv_buy
 * to onViewClicked. The constructor looks up each view by id and throws if one is missing or of
 * the wrong type. It keeps the buy view so that unbind can detach its listener. unbind clears the
 * fragment fields and that listener, and can be called only once.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class MoneySavingCardFragment_ViewBinding implements Unbinder {
  private MoneySavingCardFragment target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View tvBuyClickView;

  @UiThread
  public MoneySavingCardFragment_ViewBinding(final MoneySavingCardFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_monthlyCardPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_monthlyCardPrivilege, "field 'tv_monthlyCardPrivilege'", TextView.class);
    target.tv_monthlyCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthlyCardDesc, "field 'tv_monthlyCardDesc'", TextView.class);
    // The buy view is looked up once and serves both for the field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyClickView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one's
    // re-enable has run, so a quick double tap calls onViewClicked once.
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
    MoneySavingCardFragment target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_monthlyCardPrivilege = null;
    target.tv_monthlyCardDesc = null;
    target.tv_buy = null;

    // Removing the listener stops taps from reaching a fragment whose views have been unbound.
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
  }
}
