/*
 * Wires the settings screen's views into a SettingActivity. The constructor looks up each view by
 * resource id and stores it in the activity's fields. Six row views also get a debounced click
 * listener, and every one of those listeners calls the activity's single onViewClicked handler.
 * The listeners capture the activity, so each clickable view is also kept in a private field here.
 * unbind then clears the activity's view fields and detaches those listeners; it may run once, and
 * a second call throws.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared, which is what
   * makes a second unbind throw.
   */
  private SettingActivity target;

  /**
   * Each *ClickView field keeps the view that received a listener, so unbind can detach it without
   * relying on the activity's own field for that view.
   */
  private View clearCacheParentClickView;

  private View llFeedbackClickView;

  private View updateAppParentClickView;

  private View switchParentClickView;

  private View llMianzeClickView;

  private View llTeenModeClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field from the quoted text; assigning from this class means the activity's fields can't be
    // private.
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    // A clickable row is found once as a plain View, kept for the listener, then cast for the
    // field, so the listener and the field refer to the same object.
    view = Utils.findRequiredView(source, R.id.clear_cache_parent, "field 'clearCacheParent' and method 'onViewClicked'");
    target.clearCacheParent = Utils.castView(view, R.id.clear_cache_parent, "field 'clearCacheParent'", LinearLayout.class);
    clearCacheParentClickView = view;
    // Every listener forwards to the same onViewClicked with the tapped view, so the activity
    // tells rows apart by that view; for example, a tap on clear_cache_parent arrives with that
    // LinearLayout. The debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onViewClicked'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    llFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.versionNameText = Utils.findRequiredViewAsType(source, R.id.version_name_text, "field 'versionNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_app_parent, "field 'updateAppParent' and method 'onViewClicked'");
    target.updateAppParent = Utils.castView(view, R.id.update_app_parent, "field 'updateAppParent'", LinearLayout.class);
    updateAppParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_teen_mode = Utils.findRequiredViewAsType(source, R.id.tv_teen_mode, "field 'tv_teen_mode'", TextView.class);
    target.newVersionIcon = Utils.findRequiredViewAsType(source, R.id.new_version_icon, "field 'newVersionIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.switch_parent, "field 'switchParent' and method 'onViewClicked'");
    target.switchParent = Utils.castView(view, R.id.switch_parent, "field 'switchParent'", LinearLayout.class);
    switchParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mianze, "field 'll_mianze' and method 'onViewClicked'");
    target.ll_mianze = Utils.castView(view, R.id.ll_mianze, "field 'll_mianze'", LinearLayout.class);
    llMianzeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teen_mode, "field 'll_teen_mode' and method 'onViewClicked'");
    target.ll_teen_mode = Utils.castView(view, R.id.ll_teen_mode, "field 'll_teen_mode'", LinearLayout.class);
    llTeenModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The open and close icons are only bound; unlike switch_parent, they get no listener.
    target.switchOpenIcon = Utils.findRequiredViewAsType(source, R.id.switch_open_icon, "field 'switchOpenIcon'", ImageView.class);
    target.switchCloseIcon = Utils.findRequiredViewAsType(source, R.id.switch_close_icon, "field 'switchCloseIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before anything else makes any later unbind fail fast instead of clearing a
    // finished activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references, and any activity code that
    // reads them after unbind gets null.
    target.cacheText = null;
    target.clearCacheParent = null;
    target.ll_feedback = null;
    target.versionNameText = null;
    target.updateAppParent = null;
    target.tv_teen_mode = null;
    target.newVersionIcon = null;
    target.switchParent = null;
    target.ll_mianze = null;
    target.ll_teen_mode = null;
    target.switchOpenIcon = null;
    target.switchCloseIcon = null;

    // Removing each listener breaks the link from the view back to the activity captured by the
    // anonymous listener. None of these fields is null on the first unbind, because the
    // constructor either sets all six or throws.
    clearCacheParentClickView.setOnClickListener(null);
    clearCacheParentClickView = null;
    llFeedbackClickView.setOnClickListener(null);
    llFeedbackClickView = null;
    updateAppParentClickView.setOnClickListener(null);
    updateAppParentClickView = null;
    switchParentClickView.setOnClickListener(null);
    switchParentClickView = null;
    llMianzeClickView.setOnClickListener(null);
    llMianzeClickView = null;
    llTeenModeClickView.setOnClickListener(null);
    llTeenModeClickView = null;
  }
}
