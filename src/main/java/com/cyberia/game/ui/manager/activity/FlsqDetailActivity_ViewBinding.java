/*
 * Binds the detail screen's views onto its activity's fields and wires click listeners for four of
 * them. Plain views are looked up and cast in one step. The clickable ones are looked up, cast,
 * remembered in this object, and given a debouncing listener that forwards to the activity's
 * onViewClicked. unbind() clears the fields, removes those four listeners and forbids a second
 * call.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class FlsqDetailActivity_ViewBinding implements Unbinder {

  private FlsqDetailActivity target;

  /**
   * The four clickable views are kept here so unbind() can remove their listeners after the
   * activity's fields are nulled.
   */
  private View sqhsBtnView;

  private View sqhsBtn1View;

  private View tvGdView;

  private View rlBackView;

  @UiThread
  public FlsqDetailActivity_ViewBinding(FlsqDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlsqDetailActivity_ViewBinding(final FlsqDetailActivity target, View source) {
    // Stored first so unbind() can reach the target.
    this.target = target;

    // Required lookups throw, naming the quoted field, when the id is missing under source or has
    // the wrong type.
    target.sweetHintView = Utils
        .findRequiredViewAsType(source, R.id.sweet_hint_view, "field 'sweetHintView'",
            LinearLayout.class);
    target.gameName = Utils
        .findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.applyAccount = Utils
        .findRequiredViewAsType(source, R.id.apply_account, "field 'applyAccount'", TextView.class);
    target.moneyText = Utils
        .findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.gameQf = Utils.findRequiredViewAsType(source, R.id.game_qf, "field 'gameQf'",
        TextView.class);
    target.gameJsName = Utils
        .findRequiredViewAsType(source, R.id.game_js_name, "field 'gameJsName'", TextView.class);
    target.gameJsId = Utils
        .findRequiredViewAsType(source, R.id.game_js_id, "field 'gameJsId'", TextView.class);
    target.applyTime = Utils
        .findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", TextView.class);
    target.pay_time = Utils
        .findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.noteText = Utils
        .findRequiredViewAsType(source, R.id.note_Text, "field 'noteText'", TextView.class);
    View view;
    // Lookup and cast are split here because the same view also receives a listener; the message
    // names both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.sqhs_btn, "field 'sqhsBtn' and method 'onViewClicked'");
    target.sqhsBtn = Utils.castView(view, R.id.sqhs_btn, "field 'sqhsBtn'", Button.class);
    sqhsBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which chooses its action from the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sqhs_btn1, "field 'sqhs_btn1' and method 'onViewClicked'");
    target.sqhs_btn1 = Utils.castView(view, R.id.sqhs_btn1, "field 'sqhs_btn1'", Button.class);
    sqhsBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentView = Utils
        .findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    target.dealTimeText = Utils
        .findRequiredViewAsType(source, R.id.deal_time_text, "field 'dealTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gd, "field 'tv_gd' and method 'onViewClicked'");
    target.tv_gd = Utils.castView(view, R.id.tv_gd, "field 'tv_gd'", TextView.class);
    tvGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.giftListView = Utils
        .findRequiredViewAsType(source, R.id.gift_list_view, "field 'giftListView'", ListView.class);
    target.giftParent = Utils
        .findRequiredViewAsType(source, R.id.gift_parent, "field 'giftParent'", LinearLayout.class);
    target.ll_status_one = Utils
        .findRequiredViewAsType(source, R.id.ll_status_one, "field 'll_status_one'", LinearLayout.class);
    // The back view follows the same pattern as the other clickable views: bound, remembered and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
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
    // The local copy and null check make a second unbind() throw.
    FlsqDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.sweetHintView = null;
    target.gameName = null;
    target.applyAccount = null;
    target.moneyText = null;
    target.gameQf = null;
    target.gameJsName = null;
    target.gameJsId = null;
    target.applyTime = null;
    target.pay_time = null;
    target.noteText = null;
    target.sqhsBtn = null;
    target.sqhs_btn1 = null;
    target.parentView = null;
    target.dealTimeText = null;
    target.tv_gd = null;
    target.giftListView = null;
    target.giftParent = null;
    target.ll_status_one = null;
    target.rl_back = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the activity reachable; the held views are then released.
    sqhsBtnView.setOnClickListener(null);
    sqhsBtnView = null;
    sqhsBtn1View.setOnClickListener(null);
    sqhsBtn1View = null;
    tvGdView.setOnClickListener(null);
    tvGdView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
