/*
 * Finds the views that WelfareCenterActivity's fields expect and assigns them, and attaches a
 * debounced click listener to eight views that all call onViewClicked. Six of those clickable
 * views have no field in the activity. They are kept only in this class's own references so that
 * unbind can detach their listeners. Every lookup runs in the constructor, so a missing id or a
 * view of the wrong type fails when binding happens rather than on first use. unbind clears all
 * fields and listeners and rejects a second call.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.SuspensionButton;

public class WelfareCenterActivity_ViewBinding implements Unbinder {
  private WelfareCenterActivity target;

  /**
   * One reference per click target, covering both the two that also fill an activity field and the
   * six that do not.
   */
  private View viewRlRealname;

  private View viewMbtn;

  private View viewImgSign;

  private View viewRlMemberCenter;

  private View viewRlMoneySavingCard;

  private View viewRlInviteFriends;

  private View viewTvMoreFirstCharge;

  private View viewTvMoreGift;

  @UiThread
  public WelfareCenterActivity_ViewBinding(WelfareCenterActivity target) {
    // Binds against the decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareCenterActivity_ViewBinding(final WelfareCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not the given
    // class, for example if scrollView is not a NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_userAccountNumber, "field 'tv_userAccountNumber'", TextView.class);
    // The id game_type_text also appears in VoucherActivity's layout. Lookups are scoped to
    // source, so each activity finds only its own view.
    target.game_type_text = Utils.findRequiredViewAsType(source, R.id.game_type_text, "field 'game_type_text'", TextView.class);
    target.img_userGrade = Utils.findRequiredViewAsType(source, R.id.img_userGrade, "field 'img_userGrade'", ImageView.class);
    // rl_realname is both a field and a click target, so it is found once, cast to RelativeLayout
    // for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rl_realname' and method 'onViewClicked'");
    target.rl_realname = Utils.castView(view, R.id.rl_realname, "field 'rl_realname'", RelativeLayout.class);
    viewRlRealname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_parent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'top_parent'", RelativeLayout.class);
    target.ll_firstCharge = Utils.findRequiredViewAsType(source, R.id.ll_firstCharge, "field 'll_firstCharge'", LinearLayout.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    target.rv_selectedWelfare = Utils.findRequiredViewAsType(source, R.id.rv_selectedWelfare, "field 'rv_selectedWelfare'", RecyclerView.class);
    target.rv_firstCharge = Utils.findRequiredViewAsType(source, R.id.rv_firstCharge, "field 'rv_firstCharge'", RecyclerView.class);
    target.rv_gift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv_gift'", RecyclerView.class);
    target.rv_active = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rv_active'", RecyclerView.class);
    // The layout view with id mbtn must be a SuspensionButton or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.mbtn, "field 'mbtn' and method 'onViewClicked'");
    target.mbtn = Utils.castView(view, R.id.mbtn, "field 'mbtn'", SuspensionButton.class);
    viewMbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the next five views are click targets only. The description names just the method,
    // and no cast is done because no field receives them.
    view = Utils.findRequiredView(source, R.id.img_sign, "method 'onViewClicked'");
    viewImgSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_memberCenter, "method 'onViewClicked'");
    viewRlMemberCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_moneySavingCard, "method 'onViewClicked'");
    viewRlMoneySavingCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inviteFriends, "method 'onViewClicked'");
    viewRlInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreFirstCharge, "method 'onViewClicked'");
    viewTvMoreFirstCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreGift, "method 'onViewClicked'");
    this.viewTvMoreGift = view;
    // All eight listeners call the same onViewClicked, so telling the click sources apart is left
    // to that method through the view it is passed.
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
    WelfareCenterActivity target = this.target;
    // After the first unbind target is null, so any later call throws here instead of acting on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every one of the fifteen fields the constructor set, including rl_realname and mbtn,
    // whose listeners are removed below.
    target.scrollView = null;
    target.img_headPic = null;
    target.tv_userName = null;
    target.tv_userAccountNumber = null;
    target.game_type_text = null;
    target.img_userGrade = null;
    target.rl_realname = null;
    target.top_parent = null;
    target.ll_firstCharge = null;
    target.rv_task = null;
    target.rv_selectedWelfare = null;
    target.rv_firstCharge = null;
    target.rv_gift = null;
    target.rv_active = null;
    target.mbtn = null;

    // Removes the listeners from all eight click targets. For the six views without fields, these
    // references are the only way to reach them.
    viewRlRealname.setOnClickListener(null);
    viewRlRealname = null;
    viewMbtn.setOnClickListener(null);
    viewMbtn = null;
    viewImgSign.setOnClickListener(null);
    viewImgSign = null;
    viewRlMemberCenter.setOnClickListener(null);
    viewRlMemberCenter = null;
    viewRlMoneySavingCard.setOnClickListener(null);
    viewRlMoneySavingCard = null;
    viewRlInviteFriends.setOnClickListener(null);
    viewRlInviteFriends = null;
    viewTvMoreFirstCharge.setOnClickListener(null);
    viewTvMoreFirstCharge = null;
    viewTvMoreGift.setOnClickListener(null);
    viewTvMoreGift = null;
  }
}
