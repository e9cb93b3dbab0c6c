/*
 * Connects MoneySavingCardMembershipCenterFragment to its inflated layout. The constructor finds
 * the two lists and the buy button by ID, stores them in the fragment's fields and routes button
 * clicks to onViewClicked. unbind undoes all of this and may run only once.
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

public class MoneySavingCardMembershipCenterFragment_ViewBinding implements Unbinder {
  private MoneySavingCardMembershipCenterFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the click listener after
   * that field is cleared.
   */
  private View tvBuyView;

  @UiThread
  public MoneySavingCardMembershipCenterFragment_ViewBinding(
      final MoneySavingCardMembershipCenterFragment fragment, View source) {
    target = fragment;

    // Throws when the ID is not in the layout; the text names the field in that error.
    fragment.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    fragment.rv_privileges = Utils.findRequiredViewAsType(source, R.id.rv_privileges, "field 'rv_privileges'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
    fragment.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneySavingCardMembershipCenterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rv_privileges = null;
    target.tv_buy = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
