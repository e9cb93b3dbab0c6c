/*
 * Connects HomePageActivity's annotated fields and click handlers to the views in its layout,
 * following ButterKnife's Unbinder contract. Each lookup requires its id to be present and of the
 * expected type. Five clickable views route to onViewClicked(View) and the sign image to the
 * no-argument onViewClicked, each through a DebouncingOnClickListener. unbind nulls every bound
 * field, detaches each listener and may run only once.
 */
package com.cyberia.game.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards; that null is how a second unbind is detected.
   */
  private HomePageActivity target;

  /**
   * These six fields keep the clickable views so unbind can remove the listeners set on them.
   */
  private View view2131689900;

  private View view2131689903;

  private View view2131689906;

  private View view2131689910;

  private View view2131689914;

  private View view2131689808;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Binding against the decor view searches the whole window content for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a failed lookup says which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onViewClicked'");
    target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
    view2131689900 = view;
    // A debouncing listener suppresses a repeat click that arrives before the previous one has
    // been handled, so a double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onViewClicked'");
    target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
    view2131689903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_new_text, "field 'gameNewText' and method 'onViewClicked'");
    target.gameNewText = Utils.castView(view, R.id.game_new_text, "field 'gameNewText'", TextView.class);
    view2131689906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_new_tvgm, "field 'game_new_tvgm' and method 'onViewClicked'");
    target.game_new_tvgm = Utils.castView(view, R.id.game_new_tvgm, "field 'game_new_tvgm'", TextView.class);
    view2131689910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager is bound by type only and has no click handler.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.sign_image, "field 'signImage' and method 'onViewClicked'");
    target.signImage = Utils.castView(view, R.id.sign_image, "field 'signImage'", ImageView.class);
    view2131689914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The sign image alone calls the no-argument overload, which branches on login and task
        // state rather than on a view id.
        target.onViewClicked();
      }
    });
    target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
    target.gameTypeParent = Utils.findRequiredViewAsType(source, R.id.game_type_parent, "field 'gameTypeParent'", RelativeLayout.class);
    target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
    target.gameRankParent = Utils.findRequiredViewAsType(source, R.id.game_rank_parent, "field 'gameRankParent'", RelativeLayout.class);
    target.gameNewView = Utils.findRequiredView(source, R.id.game_new_view, "field 'gameNewView'");
    target.game_new_vgm = Utils.findRequiredView(source, R.id.game_new_vgm, "field 'game_new_vgm'");
    target.gameNewParent = Utils.findRequiredViewAsType(source, R.id.game_new_parent, "field 'gameNewParent'", RelativeLayout.class);
    target.game_new_rlgm = Utils.findRequiredViewAsType(source, R.id.game_new_rlgm, "field 'game_new_rlgm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.down_img, "field 'downImg' and method 'onViewClicked'");
    target.downImg = Utils.castView(view, R.id.down_img, "field 'downImg'", ImageView.class);
    view2131689808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newDownHint = Utils.findRequiredViewAsType(source, R.id.new_down_hint, "field 'newDownHint'", ImageView.class);
    target.topParent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'topParent'", RelativeLayout.class);
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call throws here instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.gameTypeText = null;
    target.gameRankText = null;
    target.gameNewText = null;
    target.game_new_tvgm = null;
    target.viewPage = null;
    target.signImage = null;
    target.gameTypeView = null;
    target.gameTypeParent = null;
    target.gameRankView = null;
    target.gameRankParent = null;
    target.gameNewView = null;
    target.game_new_vgm = null;
    target.gameNewParent = null;
    target.game_new_rlgm = null;
    target.downImg = null;
    target.newDownHint = null;
    target.topParent = null;
    target.titleBottomView = null;

    // Removing each listener drops its anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131689903.setOnClickListener(null);
    view2131689903 = null;
    view2131689906.setOnClickListener(null);
    view2131689906 = null;
    view2131689910.setOnClickListener(null);
    view2131689910 = null;
    view2131689914.setOnClickListener(null);
    view2131689914 = null;
    view2131689808.setOnClickListener(null);
    view2131689808 = null;
  }
}
