/*
 * Connects DownloadGameActivity's view fields to views under a root view and sends clicks on four
 * views to its onViewClicked, using ButterKnife's Utils and listener types. The constructor looks
 * up each view by id and fails if one is missing or has the wrong type. It keeps the four
 * clickable views so unbind can detach their listeners. unbind nulls the activity's fields and
 * these references, and it may run only once per binding.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class DownloadGameActivity_ViewBinding implements Unbinder {
  private DownloadGameActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tvEditClick;
  private View tvAllSelectClick;
  private View tvDeleteClick;
  private View llBackClick;

  @UiThread
  public DownloadGameActivity_ViewBinding(DownloadGameActivity activity) {
    // Uses the window's decor view as the root, so every bound id must be inside this activity's
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DownloadGameActivity_ViewBinding(final DownloadGameActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the view is missing or
    // of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditClick = view;
    // The listener debounces clicks through ButterKnife before passing the clicked view on, and
    // onViewClicked then tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_allSelect, "field 'tv_allSelect' and method 'onViewClicked'");
    target.tv_allSelect = Utils.castView(view, R.id.tv_allSelect, "field 'tv_allSelect'", TextView.class);
    tvAllSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back gets a listener but no field, so only its view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClick = view;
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
    DownloadGameActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit = null;
    target.rv = null;
    target.ll_nodata = null;
    target.ll_edit = null;
    target.tv_allSelect = null;
    target.tv_delete = null;

    // Removing the listeners stops these views from holding on to the activity after unbinding.
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;
    tvAllSelectClick.setOnClickListener(null);
    tvAllSelectClick = null;
    tvDeleteClick.setOnClickListener(null);
    tvDeleteClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
  }
}
