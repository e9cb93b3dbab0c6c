/*
 * Connects MoneySavingCardActivity's view fields and click handler to the inflated layout, and
 * clears them on unbind. The constructor finds each required view by id and casts it to the
 * field's type. tv_desc and tv_goBack also get debounced click listeners that forward to
 * onViewClicked. The two View fields keep those clickable views so unbind can remove their
 * listeners.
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

public class MoneySavingCardActivity_ViewBinding implements Unbinder {
  private MoneySavingCardActivity target;

  private View view2131232249;

  private View view2131232301;

  @UiThread
  public MoneySavingCardActivity_ViewBinding(MoneySavingCardActivity target) {
    // The window's decor view is the search root, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneySavingCardActivity_ViewBinding(final MoneySavingCardActivity target, View source) {
    this.target = target;

    View view;
    target.img_headPic = Utils.findRequiredViewAsType(source, R.id.img_headPic, "field 'img_headPic'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.img_userGrade = Utils.findRequiredViewAsType(source, R.id.img_userGrade, "field 'img_userGrade'", ImageView.class);
    // One lookup serves both the field and the click listener. The reference is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'onViewClicked'");
    target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view2131232249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_isBuy = Utils.findRequiredViewAsType(source, R.id.tv_isBuy, "field 'tv_isBuy'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPagerFixed.class);
    // The activity has no field for tv_goBack, so it is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.tv_goBack, "method 'onViewClicked'");
    view2131232301 = view;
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
    MoneySavingCardActivity target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_headPic = null;
    target.tv_userName = null;
    target.img_userGrade = null;
    target.tv_desc = null;
    target.tv_isBuy = null;
    target.rv_tab = null;
    target.vp = null;

    // Removing the listeners stops these views from calling onViewClicked after unbind.
    view2131232249.setOnClickListener(null);
    view2131232249 = null;
    view2131232301.setOnClickListener(null);
    view2131232301 = null;
  }
}
