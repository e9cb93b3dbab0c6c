/*
 * Binds the activity's views by resource id. Looking up each id in the source view fills the
 * target's fields and attaches debounced click listeners to tv_desc and tv_goBack. Both listeners
 * forward the clicked view to onViewClicked(View). unbind reverses this by nulling the fields and
 * detaching both listeners, and it can succeed only once per binding.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class NewFuliWebViewActivity_ViewBinding implements Unbinder {
  private NewFuliWebViewActivity target;

  /**
   * Kept so unbind can detach the listener; the same view object is also stored in target.tv_desc.
   */
  private View tvDescView;

  private View tvGoBackView;

  @UiThread
  public NewFuliWebViewActivity_ViewBinding(NewFuliWebViewActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched across the full screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFuliWebViewActivity_ViewBinding(final NewFuliWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.img_userGrade = Utils.findRequiredViewAsType(source, R.id.img_userGrade, "field 'img_userGrade'", ImageView.class);
    // One lookup serves both the field and the click handler; the description string only appears
    // in the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'onViewClicked'");
    target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_isBuy = Utils.findRequiredViewAsType(source, R.id.tv_isBuy, "field 'tv_isBuy'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPagerFixed.class);
    // tv_goBack gets a click handler but no field on the target, so this binding holds its only
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_goBack, "method 'onViewClicked'");
    tvGoBackView = view;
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
    NewFuliWebViewActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_headPic = null;
    target.tv_userName = null;
    target.img_userGrade = null;
    target.tv_desc = null;
    target.tv_isBuy = null;
    target.rv_tab = null;
    target.vp = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    tvGoBackView.setOnClickListener(null);
    tvGoBackView = null;
  }
}
