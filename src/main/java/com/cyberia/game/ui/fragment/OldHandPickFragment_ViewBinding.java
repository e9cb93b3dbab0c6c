/*
 * Looks up OldHandPickFragment's views by id, assigns them to its fields, and attaches debounced
 * click listeners to signImage and rl_flk that both call onViewClicked. The two clickable views
 * are also kept in viewSignImage and viewRlFlk, so unbind can still reach them after the
 * fragment's own fields are cleared. unbind sets every bound field to null and removes both
 * listeners.
 */
package com.cyberia.game.ui.fragment;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class OldHandPickFragment_ViewBinding implements Unbinder {
  private OldHandPickFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewSignImage;

  private View viewRlFlk;

  @UiThread
  public OldHandPickFragment_ViewBinding(final OldHandPickFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener.
    View view;
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
    target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", TextView.class);
    target.downBtn = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'downBtn'", RelativeLayout.class);
    target.game_top_parent = Utils.findRequiredViewAsType(source, R.id.game_top_parent, "field 'game_top_parent'", LinearLayout.class);
    target.tv_zbname = Utils.findRequiredViewAsType(source, R.id.tv_zbname, "field 'tv_zbname'", TextView.class);
    target.ll_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'll_biaoqian'", LinearLayout.class);
    target.rl_zbtj = Utils.findRequiredViewAsType(source, R.id.rl_zbtj, "field 'rl_zbtj'", RelativeLayout.class);
    target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topicRecyclerView, "field 'topicRecyclerView'", RecyclerView.class);
    // Bound as a plain View, so no type is checked for this id.
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    // The error text names both the field and the method, because the view is needed for both.
    view = Utils.findRequiredView(source, R.id.sign_image, "field 'signImage' and method 'onViewClicked'");
    target.signImage = Utils.castView(view, R.id.sign_image, "field 'signImage'", ImageView.class);
    viewSignImage = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onViewClicked, which serves both views, can tell
        // them apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.iv_djs = Utils.findRequiredViewAsType(source, R.id.iv_djs, "field 'iv_djs'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_flk, "field 'rl_flk' and method 'onViewClicked'");
    target.rl_flk = Utils.castView(view, R.id.rl_flk, "field 'rl_flk'", RelativeLayout.class);
    viewRlFlk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is spelled with a lower-case v, while the id has a capital V; the binding goes by
    // the id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.v_banner = Utils.findRequiredView(source, R.id.v_banner, "field 'v_banner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OldHandPickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.gameIcon = null;
    target.gameName = null;
    target.gameIntro = null;
    target.down_text = null;
    target.downBtn = null;
    target.game_top_parent = null;
    target.tv_zbname = null;
    target.ll_biaoqian = null;
    target.rl_zbtj = null;
    target.topicRecyclerView = null;
    target.mainLine = null;
    target.parentLayout = null;
    target.signImage = null;
    target.iv_djs = null;
    target.tv_time = null;
    target.rl_flk = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.loading = null;
    target.scrollView = null;
    target.v_banner = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by this
    // view.
    viewSignImage.setOnClickListener(null);
    viewSignImage = null;
    viewRlFlk.setOnClickListener(null);
    viewRlFlk = null;
  }
}
