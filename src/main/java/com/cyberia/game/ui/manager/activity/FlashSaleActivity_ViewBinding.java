/*
 * Binds the flash-sale screen's views onto fields of its activity and releases them again. The
 * constructor looks up each view by id under a root view and assigns it to the matching field.
 * unbind() detaches the target and nulls every field it set. A binding can be unbound only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.LineGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FlashSaleActivity_ViewBinding implements Unbinder {

  /**
   * Held only so unbind() can find the fields to clear; it becomes null after the first unbind,
   * which is how a second call is detected.
   */
  private FlashSaleActivity target;

  @UiThread
  public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
    // Uses the window's decor view as the root, so each id lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSaleActivity_ViewBinding(FlashSaleActivity target, View source) {
    // Stored before any lookup, so the target is recorded even if a later required view is
    // missing.
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted text names
    // the field in the exception raised when the view is absent or of another type.
    target.lgv_djjview = Utils
        .findRequiredViewAsType(source, R.id.lgv_djjview, "field 'lgv_djjview'",
            LineGridView.class);
    target.rv_off = Utils.findRequiredViewAsType(source, R.id.rv_off, "field 'rv_off'",
        RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
        LoadingLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'",
        RelativeLayout.class);
    target.rl_swsm = Utils.findRequiredViewAsType(source, R.id.rl_swsm, "field 'rl_swsm'",
        RelativeLayout.class);
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'",
        ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
        TextView.class);
    target.tv_ruhe = Utils.findRequiredViewAsType(source, R.id.tv_ruhe, "field 'tv_ruhe'",
        TextView.class);
    target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'",
        TextView.class);
    // tv_vip is looked up as an ImageView, so the activity field must be declared with a type that
    // accepts an ImageView.
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'",
        ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
        SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled, so a second unbind() hits the null check and
    // throws instead of clearing the fields twice.
    FlashSaleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every bound field means the activity holds no view references after unbind, and any
    // later use of them fails fast on null.
    target.lgv_djjview = null;
    target.rv_off = null;
    target.loading = null;
    target.rlBack = null;
    target.rl_swsm = null;
    target.im_tou = null;
    target.tv_name = null;
    target.tv_ruhe = null;
    target.tv_jinbi = null;
    target.tv_vip = null;
    target.refreshLayout = null;
  }
}
