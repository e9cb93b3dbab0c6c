/*
 * Connects RegisterActivity's annotated fields to views in its layout and routes clicks on six
 * views to its onViewClicked, which tells them apart by view id. The constructor looks up each
 * view by id, stores it in the target's field where one exists, and installs a debouncing
 * listener. The private view fields keep those six views so that unbind can detach the listeners
 * and drop every reference. unbind may run only once.
 */
package com.cyberia.game.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private RegisterActivity target;

  private View viewSeedCode;

  private View viewAgree;

  private View viewSeeList;

  private View viewRegister;

  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type.
    target.et_accountNumber = Utils.findRequiredViewAsType(source, R.id.et_accountNumber, "field 'et_accountNumber'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    // tv_seedCode is both a field and a click source, so it is found once as a plain view, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_seedCode, "field 'tv_seedCode' and method 'onViewClicked'");
    target.tv_seedCode = Utils.castView(view, R.id.tv_seedCode, "field 'tv_seedCode'", TextView.class);
    viewSeedCode = view;
    // The debouncing listener suppresses a rapid repeat click before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'img_agree' and method 'onViewClicked'");
    target.img_agree = Utils.castView(view, R.id.img_agree, "field 'img_agree'", ImageView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_see_list, "field 'rl_see_list' and method 'onViewClicked'");
    target.rl_see_list = Utils.castView(view, R.id.rl_see_list, "field 'rl_see_list'", LinearLayout.class);
    viewSeeList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_see = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tv_see'", TextView.class);
    // The register, user agreement and privacy policy views have no field on the activity; they
    // are kept here only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onViewClicked'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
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
    RegisterActivity target = this.target;
    // A repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_accountNumber = null;
    target.et_code = null;
    target.et_pwd = null;
    target.ll_code = null;
    target.tv_seedCode = null;
    target.img_agree = null;
    target.rl_see_list = null;
    target.tv_see = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewSeedCode.setOnClickListener(null);
    viewSeedCode = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewSeeList.setOnClickListener(null);
    viewSeeList = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
