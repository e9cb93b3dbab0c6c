/*
 * Connects the views of MyServiceActivity to its fields. A back text view and four buttons forward
 * clicks to the activity's shared onViewClicked, and four further text views are looked up without
 * listeners. Lookups run in order against one source view, and any missing id or wrong type aborts
 * construction with an exception naming the field. unbind nulls all nine activity fields, detaches
 * the five listeners through references kept here, and rejects a second call.
 */
package com.cyberia.game.ui.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  /**
   * One retained reference per clickable view, five in all, each used only by unbind to remove its
   * listener.
   */
  private View viewTvBack;

  private View viewFlContactBtm;

  private View viewGameContactBtm;

  private View viewKfContactBtm;

  private View viewJlContactBtm;

  @UiThread
  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    // Binding against the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
    this.target = target;

    View view;
    // The id tv_back_setting differs from the field name tvBack, and only the id matters to the
    // lookup.
    view = Utils.findRequiredView(source, R.id.tv_back_setting, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_setting, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field binding with no click handling, so nothing for it is retained or detached later.
    target.flServiceWay = Utils.findRequiredViewAsType(source, R.id.fl_service_way, "field 'flServiceWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_contact_btm, "field 'flContactBtm' and method 'onViewClicked'");
    // castView checks that the found view is a Button, so a different widget under this id makes
    // construction throw.
    target.flContactBtm = Utils.castView(view, R.id.fl_contact_btm, "field 'flContactBtm'", Button.class);
    viewFlContactBtm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gameServiceWay = Utils.findRequiredViewAsType(source, R.id.game_service_way, "field 'gameServiceWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_contact_btm, "field 'gameContactBtm' and method 'onViewClicked'");
    target.gameContactBtm = Utils.castView(view, R.id.game_contact_btm, "field 'gameContactBtm'", Button.class);
    viewGameContactBtm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kfServiceWay = Utils.findRequiredViewAsType(source, R.id.kf_service_way, "field 'kfServiceWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kf_contact_btm, "field 'kfContactBtm' and method 'onViewClicked'");
    target.kfContactBtm = Utils.castView(view, R.id.kf_contact_btm, "field 'kfContactBtm'", Button.class);
    viewKfContactBtm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jlServiceWay = Utils.findRequiredViewAsType(source, R.id.jl_service_way, "field 'jlServiceWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jl_contact_btm, "field 'jlContactBtm' and method 'onViewClicked'");
    target.jlContactBtm = Utils.castView(view, R.id.jl_contact_btm, "field 'jlContactBtm'", Button.class);
    viewJlContactBtm = view;
    // All five listeners call the same method, which receives the clicked view to tell them apart.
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
    MyServiceActivity target = this.target;
    // Clearing target first means a repeated unbind reaches this check and throws rather than
    // touching nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.flServiceWay = null;
    target.flContactBtm = null;
    target.gameServiceWay = null;
    target.gameContactBtm = null;
    target.kfServiceWay = null;
    target.kfContactBtm = null;
    target.jlServiceWay = null;
    target.jlContactBtm = null;

    // Detaching listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewFlContactBtm.setOnClickListener(null);
    viewFlContactBtm = null;
    viewGameContactBtm.setOnClickListener(null);
    viewGameContactBtm = null;
    viewKfContactBtm.setOnClickListener(null);
    viewKfContactBtm = null;
    viewJlContactBtm.setOnClickListener(null);
    viewJlContactBtm = null;
  }
}
