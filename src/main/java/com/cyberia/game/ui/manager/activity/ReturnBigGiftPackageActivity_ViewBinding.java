/*
 * Binds the activity's four view fields by id and clears them on unbind. A missing view or wrong
 * type fails with the field name in the error.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.TitleTextView;
import com.cyberia.game.R;
import com.cyberia.game.widget.MyNewWebView;

public class ReturnBigGiftPackageActivity_ViewBinding implements Unbinder {
  private ReturnBigGiftPackageActivity target;

  @UiThread
  public ReturnBigGiftPackageActivity_ViewBinding(ReturnBigGiftPackageActivity target) {
    // Searches the window's decor view, the root of the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnBigGiftPackageActivity_ViewBinding(ReturnBigGiftPackageActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyNewWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", TextView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnBigGiftPackageActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.back_img = null;
    target.title_text = null;
  }
}
