/*
 * Binds TestActivity's views and click handlers in the ButterKnife pattern. The constructor looks
 * up three fields and two buttons under a source view and keeps the buttons so that unbind can
 * detach their listeners. Both buttons route to the same onViewClicked. unbind clears every
 * reference and may run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View btnEncryptionView;
  private View btnDecryptView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_encryption, "method 'onViewClicked'");
    btnEncryptionView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread next runs its queue, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decrypt, "method 'onViewClicked'");
    btnDecryptView = view;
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
    TestActivity target = this.target;
    // target is set to null on the first pass, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_01 = null;
    target.et_02 = null;
    target.tv_value = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the activity reachable.
    btnEncryptionView.setOnClickListener(null);
    btnEncryptionView = null;
    btnDecryptView.setOnClickListener(null);
    btnDecryptView = null;
  }
}
