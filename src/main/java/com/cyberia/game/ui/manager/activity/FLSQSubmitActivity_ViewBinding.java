/*
 * Connects FLSQSubmitActivity's view fields to views found under a root view, failing fast when a
 * required id is missing or has the wrong type. Five of those views (charge time, zone, role,
 * submit, tv_xiaohao) get click listeners that all forward to the same onViewClicked, which tells
 * them apart by view id. Their references are kept so that unbind can detach the listeners. unbind
 * also clears every bound field on the activity, and it may be called only once per binding.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ClearableEditText;

public class FLSQSubmitActivity_ViewBinding implements Unbinder {
  private FLSQSubmitActivity target;

  private View view7f0800d7;

  private View view7f0801ed;

  private View view7f0801d7;

  private View view7f080553;

  private View view7f08075a;

  @UiThread
  public FLSQSubmitActivity_ViewBinding(FLSQSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLSQSubmitActivity_ViewBinding(final FLSQSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.gameNameEdit = Utils.findRequiredViewAsType(source, R.id.game_name_edit, "field 'gameNameEdit'", TextView.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charge_time_text, "field 'chargeTimeText' and method 'onViewClicked'");
    target.chargeTimeText = Utils.castView(view, R.id.charge_time_text, "field 'chargeTimeText'", TextView.class);
    view7f0800d7 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step queued by the accepted click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chargeMoneyEdit = Utils.findRequiredViewAsType(source, R.id.charge_money_edit, "field 'chargeMoneyEdit'", TextView.class);
    target.maxMoneyText = Utils.findRequiredViewAsType(source, R.id.max_money_text, "field 'maxMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_qufu_edit, "field 'gameQufuEdit' and method 'onViewClicked'");
    target.gameQufuEdit = Utils.castView(view, R.id.game_qufu_edit, "field 'gameQufuEdit'", TextView.class);
    view7f0801ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_js_edit, "field 'gameJsEdit' and method 'onViewClicked'");
    target.gameJsEdit = Utils.castView(view, R.id.game_js_edit, "field 'gameJsEdit'", TextView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gameJsidEdit = Utils.findRequiredViewAsType(source, R.id.game_jsid_edit, "field 'gameJsidEdit'", TextView.class);
    target.gameNoteEdit = Utils.findRequiredViewAsType(source, R.id.game_note_edit, "field 'gameNoteEdit'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f080553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaohao, "field 'tvXiaohao' and method 'onViewClicked'");
    target.tvXiaohao = Utils.castView(view, R.id.tv_xiaohao, "field 'tvXiaohao'", TextView.class);
    view7f08075a = view;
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
    FLSQSubmitActivity target = this.target;
    // Clearing target first makes a second unbind hit this check and throw, instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameNameEdit = null;
    target.accountEdit = null;
    target.chargeTimeText = null;
    target.chargeMoneyEdit = null;
    target.maxMoneyText = null;
    target.gameQufuEdit = null;
    target.gameJsEdit = null;
    target.gameJsidEdit = null;
    target.gameNoteEdit = null;
    target.submitBtn = null;
    target.tvXiaohao = null;

    // The listeners capture target, so detaching them stops the views from holding the activity
    // after the bindings are cleared.
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f080553.setOnClickListener(null);
    view7f080553 = null;
    view7f08075a.setOnClickListener(null);
    view7f08075a = null;
  }
}
