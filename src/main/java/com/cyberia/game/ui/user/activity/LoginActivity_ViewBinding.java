/*
 * Binds the login screen's views into a LoginActivity: text views, edit boxes, layout rows and
 * icons are looked up by id from one root view and written into the activity's fields. Eleven of
 * them also get a debounced listener that forwards the tapped view to the activity's single
 * onViewClicked method. Each of those views is kept in a private field here, so unbind can later
 * detach the listener, which holds the activity. unbind clears the target first, then twenty-four
 * activity fields, then the eleven listeners, and a second call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * The eleven *ClickView fields mirror the views that were given listeners, so detaching them in
   * unbind doesn't depend on the activity's fields, which are nulled first.
   */
  private View tvRightClickView;

  private View tvRegisterClickView;

  private View loginBtnClickView;

  private View forgetPwdBtnClickView;

  private View tvYhxyClickView;

  private View tvYszcClickView;

  private View rlPassListClickView;

  private View rlSeeListClickView;

  private View llAreaCodeClickView;

  private View tvSeedCodeClickView;

  private View imgAgreeClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field name if the id is missing or the view has
    // another type, so a layout change that drops or retypes any of these ids fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // For a clickable view, the View is fetched once, cast into the activity field and kept in
    // tvRightClickView, so the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightClickView = view;
    // All listeners call the same onViewClicked with the tapped view. For example, a tap on
    // login_btn arrives with that TextView, so the handler must branch on the view it receives.
    // The debouncing base ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both edit boxes are bound without listeners.
    target.loginUserEdit = Utils.findRequiredViewAsType(source, R.id.login_user_edit, "field 'loginUserEdit'", EditText.class);
    target.loginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_pwd_edit, "field 'loginPwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_btn, "field 'forgetPwdBtn' and method 'onViewClicked'");
    target.forgetPwdBtn = Utils.castView(view, R.id.forget_pwd_btn, "field 'forgetPwdBtn'", TextView.class);
    forgetPwdBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tv_yhxy' and method 'onViewClicked'");
    target.tv_yhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tv_yhxy'", TextView.class);
    tvYhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tv_yszc' and method 'onViewClicked'");
    target.tv_yszc = Utils.castView(view, R.id.tv_yszc, "field 'tv_yszc'", TextView.class);
    tvYszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_zhan and tv_yijian are bound without listeners, unlike the two text views just above.
    target.tv_zhan = Utils.findRequiredViewAsType(source, R.id.tv_zhan, "field 'tv_zhan'", TextView.class);
    target.tv_yijian = Utils.findRequiredViewAsType(source, R.id.tv_yijian, "field 'tv_yijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pass_list, "field 'rl_pass_list' and method 'onViewClicked'");
    target.rl_pass_list = Utils.castView(view, R.id.rl_pass_list, "field 'rl_pass_list'", LinearLayout.class);
    rlPassListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_see_list and tv_see are bound separately, and only the row gets a listener.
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
    target.loginHeadIcon = Utils.findRequiredViewAsType(source, R.id.login_head_icon, "field 'loginHeadIcon'", ImageView.class);
    // ll_areaCode gets a listener, while tv_areaCode, bound at the end, gets none; they are
    // separate views with separate ids.
    view = Utils.findRequiredView(source, R.id.ll_areaCode, "field 'll_areaCode' and method 'onViewClicked'");
    target.ll_areaCode = Utils.castView(view, R.id.ll_areaCode, "field 'll_areaCode'", LinearLayout.class);
    llAreaCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_accountNumberkey = Utils.findRequiredViewAsType(source, R.id.tv_accountNumberkey, "field 'tv_accountNumberkey'", TextView.class);
    // ll_code, et_code and ll_pwd are bound as plain fields without listeners.
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_seedCode, "field 'tv_seedCode' and method 'onViewClicked'");
    target.tv_seedCode = Utils.castView(view, R.id.tv_seedCode, "field 'tv_seedCode'", TextView.class);
    tvSeedCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
    target.tv_loginDesc = Utils.findRequiredViewAsType(source, R.id.tv_loginDesc, "field 'tv_loginDesc'", TextView.class);
    // img_agree is an ImageView with its own listener, so taps on it reach onViewClicked in the
    // same way as taps on the text buttons.
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'img_agree' and method 'onViewClicked'");
    target.img_agree = Utils.castView(view, R.id.img_agree, "field 'img_agree'", ImageView.class);
    imgAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_areaCode is bound last and without a listener; it is a different view from the clickable
    // ll_areaCode row.
    target.tv_areaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tv_areaCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Failing on a null target makes a second unbind throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's view references, and any activity code
    // that reads them after unbind sees null.
    target.tv_title = null;
    target.tv_right = null;
    target.tv_register = null;
    target.loginUserEdit = null;
    target.loginPwdEdit = null;
    target.loginBtn = null;
    target.forgetPwdBtn = null;
    target.tv_yhxy = null;
    target.tv_yszc = null;
    target.tv_zhan = null;
    target.tv_yijian = null;
    target.rl_pass_list = null;
    target.rl_see_list = null;
    target.tv_see = null;
    target.loginHeadIcon = null;
    target.ll_areaCode = null;
    target.tv_accountNumberkey = null;
    target.ll_code = null;
    target.et_code = null;
    target.tv_seedCode = null;
    target.ll_pwd = null;
    target.tv_loginDesc = null;
    target.img_agree = null;
    target.tv_areaCode = null;

    // Detaching each listener removes the view's reference to the activity captured by the
    // anonymous listener. Every click-view field was set in the constructor, so none is null on
    // the first unbind.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    forgetPwdBtnClickView.setOnClickListener(null);
    forgetPwdBtnClickView = null;
    tvYhxyClickView.setOnClickListener(null);
    tvYhxyClickView = null;
    tvYszcClickView.setOnClickListener(null);
    tvYszcClickView = null;
    rlPassListClickView.setOnClickListener(null);
    rlPassListClickView = null;
    rlSeeListClickView.setOnClickListener(null);
    rlSeeListClickView = null;
    llAreaCodeClickView.setOnClickListener(null);
    llAreaCodeClickView = null;
    tvSeedCodeClickView.setOnClickListener(null);
    tvSeedCodeClickView = null;
    imgAgreeClickView.setOnClickListener(null);
    imgAgreeClickView = null;
  }
}
