/*
 * ButterKnife binding that looks up the floating button and the progress bar by id under a root
 * view and assigns them to H5GameWebActivity's fields; unbind clears those fields again.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.GameSuspensionButton;

public class H5GameWebActivity_ViewBinding implements Unbinder {
  private H5GameWebActivity target;

  @UiThread
  public H5GameWebActivity_ViewBinding(H5GameWebActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5GameWebActivity_ViewBinding(H5GameWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.mbtn = Utils.findRequiredViewAsType(source, R.id.mbtn, "field 'mbtn'", GameSuspensionButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GameWebActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbtn = null;
    target.progressBar = null;
  }
}
