/*
 * Binds TeenModeActivity's five view fields from its layout and sends clicks on the back and
 * confirm views to onViewClicked. The constructor finds each required view by id and attaches
 * debouncing listeners. unbind may run only once; it clears the fields and detaches those two
 * listeners.
 */
package com.cyberia.game.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ClearableEditText;

public class TeenModeActivity_ViewBinding implements Unbinder {
  private TeenModeActivity target;

  private View viewBackImg;

  private View viewRegisterBtn;

  @UiThread
  public TeenModeActivity_ViewBinding(TeenModeActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeenModeActivity_ViewBinding(final TeenModeActivity target, View source) {
    this.target = target;

    View view;
    // back_img is bound as a TextView field and also receives clicks, so the found view serves
    // both purposes and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginPwdEdit = Utils.findRequiredViewAsType(source, R.id.login_pwd_edit, "field 'loginPwdEdit'", ClearableEditText.class);
    target.loginEnsurePwdEdit = Utils.findRequiredViewAsType(source, R.id.login_ensure_pwd_edit, "field 'loginEnsurePwdEdit'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_sure_passworld = Utils.findRequiredViewAsType(source, R.id.ll_sure_passworld, "field 'll_sure_passworld'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenModeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.loginPwdEdit = null;
    target.loginEnsurePwdEdit = null;
    target.registerBtn = null;
    target.ll_sure_passworld = null;

    // Only the two clickable views carry listeners, so only they are detached here.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
  }
}
