/*
 * Binds HomeActivity's annotated view fields and its click handler through ButterKnife's Unbinder
 * contract. The constructor looks up each view under a root view, assigns it to the target's
 * field, and routes clicks on six views to target.onViewClicked. unbind later reverses both steps.
 * Views that take clicks are also kept in fields of this class so unbind can detach their
 * listeners.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewHomeSearchEdit;

  private View viewShareImg;

  private View viewGameTypeParent;

  private View viewActionBtn2;

  private View viewNewGameParent;

  private View viewGameRankParent;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw, naming the field, when the id is not
    // found, and the AsType form also checks the class. A layout mismatch therefore fails here
    // rather than as a later null.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
    // home_search_edit is both a field and a click target, so it is found once, cast for the
    // field, and kept in viewHomeSearchEdit for unbind.
    view = Utils.findRequiredView(source, R.id.home_search_edit, "field 'homeSearchEdit' and method 'onViewClicked'");
    target.homeSearchEdit = Utils.castView(view, R.id.home_search_edit, "field 'homeSearchEdit'", TextView.class);
    viewHomeSearchEdit = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap on these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'onViewClicked'");
    target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", TextView.class);
    viewShareImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
    target.newGameView = Utils.findRequiredView(source, R.id.new_game_view, "field 'newGameView'");
    target.img_newGame = Utils.findRequiredViewAsType(source, R.id.img_newGame, "field 'img_newGame'", ImageView.class);
    target.newGameText = Utils.findRequiredViewAsType(source, R.id.new_game_text, "field 'newGameText'", TextView.class);
    target.gameTypeText = Utils.findRequiredViewAsType(source, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
    target.gameRankText = Utils.findRequiredViewAsType(source, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
    target.top_parent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'top_parent'", RelativeLayout.class);
    target.rl_xs = Utils.findRequiredViewAsType(source, R.id.rl_xs, "field 'rl_xs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.actionBtn2, "field 'actionBtn2' and method 'onViewClicked'");
    target.actionBtn2 = Utils.castView(view, R.id.actionBtn2, "field 'actionBtn2'", QMUIRoundButton.class);
    viewActionBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // new_game_parent, game_type_parent and game_rank_parent have no field in HomeActivity; only
    // their listeners are set and their views remembered.
    view = Utils.findRequiredView(source, R.id.new_game_parent, "method 'onViewClicked'");
    viewNewGameParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_type_parent, "method 'onViewClicked'");
    viewGameTypeParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_rank_parent, "method 'onViewClicked'");
    viewGameRankParent = view;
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
    HomeActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 13 fields the constructor set, so HomeActivity holds no view references after
    // unbind.
    target.viewPage = null;
    target.gameTypeView = null;
    target.homeSearchEdit = null;
    target.share_img = null;
    target.gameRankView = null;
    target.newGameView = null;
    target.img_newGame = null;
    target.newGameText = null;
    target.gameTypeText = null;
    target.gameRankText = null;
    target.top_parent = null;
    target.rl_xs = null;
    target.actionBtn2 = null;

    // Detaching each listener removes the view's reference to target before the stored view is
    // dropped.
    viewHomeSearchEdit.setOnClickListener(null);
    viewHomeSearchEdit = null;
    viewShareImg.setOnClickListener(null);
    viewShareImg = null;
    viewActionBtn2.setOnClickListener(null);
    viewActionBtn2 = null;
    viewNewGameParent.setOnClickListener(null);
    viewNewGameParent = null;
    viewGameTypeParent.setOnClickListener(null);
    viewGameTypeParent = null;
    viewGameRankParent.setOnClickListener(null);
    viewGameRankParent = null;
  }
}
