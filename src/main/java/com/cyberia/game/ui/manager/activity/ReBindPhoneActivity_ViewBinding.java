/*
 * Connects ReBindPhoneActivity's six view fields to its layout. The send-code label, save button
 * and area-code row all send clicks to onViewClicked(View), and unbind releases the fields and
 * listeners.
 */
package com.cyberia.game.ui.manager.activity;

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

public class ReBindPhoneActivity_ViewBinding implements Unbinder {
  private ReBindPhoneActivity target;

  private View sendCodeView;

  private View saveView;

  private View areaCodeView;

  @UiThread
  public ReBindPhoneActivity_ViewBinding(ReBindPhoneActivity target) {
    // Looks up views under the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReBindPhoneActivity_ViewBinding(final ReBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field, if its id is missing from the layout or has
    // the wrong type.
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    target.loginCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_code_edit, "field 'loginCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_text, "field 'sendCodeText' and method 'onViewClicked'");
    target.sendCodeText = Utils.castView(view, R.id.send_code_text, "field 'sendCodeText'", TextView.class);
    sendCodeView = view;
    // All three listeners pass the clicked view to the same method, which chooses its branch by
    // view id. The debouncing base class ignores a repeat click that arrives before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_areaCode, "field 'll_areaCode' and method 'onViewClicked'");
    target.ll_areaCode = Utils.castView(view, R.id.ll_areaCode, "field 'll_areaCode'", LinearLayout.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The area-code text is only read and written by the activity, so it gets no click listener.
    target.tv_areaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tv_areaCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReBindPhoneActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneEdit = null;
    target.loginCodeEdit = null;
    target.sendCodeText = null;
    target.saveBtn = null;
    target.ll_areaCode = null;
    target.tv_areaCode = null;

    // Listeners are removed from the stored views so none of them keeps a reference to the
    // destroyed activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
  }
}
