/*
 * Binds the password-reset screen's views into a ForgetPwdActivity and routes taps from four views
 * to its one onViewClicked method through debounced listeners. The constructor fills the
 * activity's fields from the given root view. The private click-view fields here keep the views
 * that carry listeners, so unbind can detach them. unbind clears both sets and throws if it is run
 * twice.
 */
package com.cyberia.game.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View sendCodeTextClickView;

  private View registerBtnClickView;

  private View rlSeeListClickView;

  private View llAreaCodeClickView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches the activity's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type; the three edit fields are bound without listeners.
    target.loginUserEdit = Utils.findRequiredViewAsType(source, R.id.login_user_edit, "field 'loginUserEdit'", EditText.class);
    target.loginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_pwd_edit, "field 'loginPwdEdit'", EditText.class);
    target.loginCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_code_edit, "field 'loginCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_text, "field 'sendCodeText' and method 'onViewClicked'");
    target.sendCodeText = Utils.castView(view, R.id.send_code_text, "field 'sendCodeText'", TextView.class);
    sendCodeTextClickView = view;
    // The listener captures the activity and passes on the tapped view, so onViewClicked must tell
    // send_code_text apart from the other three sources by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    registerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_see_list, "field 'rl_see_list' and method 'onViewClicked'");
    target.rl_see_list = Utils.castView(view, R.id.rl_see_list, "field 'rl_see_list'", LinearLayout.class);
    rlSeeListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_see = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tv_see'", TextView.class);
    target.tv_areaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tv_areaCode'", TextView.class);
    // ll_areaCode has a listener but no activity field, so llAreaCodeClickView is the only
    // reference kept to it and the only way unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_areaCode, "method 'onViewClicked'");
    llAreaCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUserEdit = null;
    target.loginPwdEdit = null;
    target.loginCodeEdit = null;
    target.sendCodeText = null;
    target.registerBtn = null;
    target.rl_see_list = null;
    target.tv_see = null;
    target.tv_areaCode = null;

    // Detaching the listeners drops the views' hold on the activity; the constructor set all four
    // click views, so none is null here.
    sendCodeTextClickView.setOnClickListener(null);
    sendCodeTextClickView = null;
    registerBtnClickView.setOnClickListener(null);
    registerBtnClickView = null;
    rlSeeListClickView.setOnClickListener(null);
    rlSeeListClickView = null;
    llAreaCodeClickView.setOnClickListener(null);
    llAreaCodeClickView = null;
  }
}
