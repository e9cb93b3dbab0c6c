/*
 * Binds WelcomeActivity's im_zhan to the view R.id.im_zhan, using the window's decor view as the
 * root when none is given, and clears the field in unbind. findRequiredViewAsType throws if that
 * view is absent or is not an ImageView.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.im_zhan = Utils.findRequiredViewAsType(source, R.id.im_zhan, "field 'im_zhan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_zhan = null;
  }
}
