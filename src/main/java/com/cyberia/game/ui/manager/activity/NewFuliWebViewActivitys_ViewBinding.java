/*
 * Looks up four views by id in the source view and stores them in the target activity's fields;
 * unbind nulls those fields and may run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class NewFuliWebViewActivitys_ViewBinding implements Unbinder {
  private NewFuliWebViewActivitys target;

  @UiThread
  public NewFuliWebViewActivitys_ViewBinding(NewFuliWebViewActivitys target) {
    // Searches from the decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFuliWebViewActivitys_ViewBinding(NewFuliWebViewActivitys target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // back_img is bound as a TextView, so the layout must use a TextView or a subclass for that
    // id, or the typed lookup throws.
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", TextView.class);
    target.ll_ding = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'll_ding'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFuliWebViewActivitys target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.title_text = null;
    target.back_img = null;
    target.ll_ding = null;
  }
}
