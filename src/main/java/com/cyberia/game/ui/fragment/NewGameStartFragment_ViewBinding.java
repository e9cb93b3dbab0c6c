/*
 * Connects NewGameStartFragment's fields to views in its inflated layout and wires the three
 * header containers to its onViewClicked. The constructor looks up each id in source and writes
 * the result straight into the fragment's fields. It also keeps the three clickable containers in
 * this object so unbind can detach their listeners. unbind clears the fragment's fields and those
 * references, and may run only once.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class NewGameStartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign of a second call.
   */
  private NewGameStartFragment target;

  /**
   * Header containers are kept here so unbind can remove the click listeners set on them.
   */
  private View view7f0801f8;

  private View view7f0801ee;

  private View view7f0801e2;

  @UiThread
  public NewGameStartFragment_ViewBinding(final NewGameStartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source with a matching type; the string names the
    // field in the error raised otherwise.
    target.gameTypeText = Utils.findRequiredViewAsType(source, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
    target.gameRankText = Utils.findRequiredViewAsType(source, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
    target.gameNewText = Utils.findRequiredViewAsType(source, R.id.game_new_text, "field 'gameNewText'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
    target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
    target.gameNewView = Utils.findRequiredView(source, R.id.game_new_view, "field 'gameNewView'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.game_type_parent, "field 'game_type_parent' and method 'onViewClicked'");
    target.game_type_parent = Utils.castView(view, R.id.game_type_parent, "field 'game_type_parent'", LinearLayout.class);
    view7f0801f8 = view;
    // The debouncing listener drops rapid repeat taps before passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_rank_parent, "field 'game_rank_parent' and method 'onViewClicked'");
    target.game_rank_parent = Utils.castView(view, R.id.game_rank_parent, "field 'game_rank_parent'", LinearLayout.class);
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_new_parent, "field 'game_new_parent' and method 'onViewClicked'");
    target.game_new_parent = Utils.castView(view, R.id.game_new_parent, "field 'game_new_parent'", LinearLayout.class);
    view7f0801e2 = view;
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
    NewGameStartFragment target = this.target;
    // Blocks a second unbind, after which target and the view references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTypeText = null;
    target.gameRankText = null;
    target.gameNewText = null;
    target.viewPage = null;
    target.gameTypeView = null;
    target.gameRankView = null;
    target.gameNewView = null;
    target.game_type_parent = null;
    target.game_rank_parent = null;
    target.game_new_parent = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    view7f0801f8.setOnClickListener(null);
    view7f0801f8 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
  }
}
