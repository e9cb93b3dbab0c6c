/*
 * Connects PhotosShowActivity's annotated fields to the views in its layout and routes back_text
 * clicks to onViewClicked. The constructor looks up each id under the given root, which defaults
 * to the window's decor view. A lookup fails if the view is absent or of the wrong type. unbind
 * clears the fields and the click listener and may be called only once.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class PhotosShowActivity_ViewBinding implements Unbinder {
  private PhotosShowActivity target;

  private View backTextView;

  @UiThread
  public PhotosShowActivity_ViewBinding(PhotosShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotosShowActivity_ViewBinding(final PhotosShowActivity target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPage'", ViewPagerFixed.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_text, "field 'backText' and method 'onViewClicked'");
    target.backText = Utils.castView(view, R.id.back_text, "field 'backText'", TextView.class);
    backTextView = view;
    // A debouncing listener ignores taps that arrive in quick succession, so onViewClicked is not
    // run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'tagText'", TextView.class);
    target.titleParent = Utils.findRequiredViewAsType(source, R.id.title_parent_view, "field 'titleParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosShowActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here rather than touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.backText = null;
    target.tagText = null;
    target.titleParent = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
