/*
 * Binds five views of a SpecialFragment by id from the given source view, and throws if one is
 * missing or has the wrong type. unbind nulls the same fields, so the fragment keeps no references
 * to the views. It can run only once: the target is cleared on the first call.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.MyListView;

public class SpecialFragment_ViewBinding implements Unbinder {
  private SpecialFragment target;

  @UiThread
  public SpecialFragment_ViewBinding(SpecialFragment target, View source) {
    this.target = target;

    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", ImageView.class);
    target.projectTitle = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'projectTitle'", TextView.class);
    target.projectContent = Utils.findRequiredViewAsType(source, R.id.project_content, "field 'projectContent'", TextView.class);
    target.fullListView = Utils.findRequiredViewAsType(source, R.id.full_list_view, "field 'fullListView'", MyListView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImg = null;
    target.projectTitle = null;
    target.projectContent = null;
    target.fullListView = null;
    target.ll_bottom = null;
  }
}
