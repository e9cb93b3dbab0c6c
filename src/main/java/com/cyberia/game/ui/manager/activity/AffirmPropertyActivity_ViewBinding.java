/*
 * Binds the views of an AffirmPropertyActivity from a root view and clears them again. The
 * constructor finds each required view by id, casts it to TextView and stores it in the matching
 * field of the target. The tv_next view also gets a debounced click listener that forwards to
 * target.onViewClicked. unbind nulls those fields and detaches the listener, and it may be called
 * only once per binding.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class AffirmPropertyActivity_ViewBinding implements Unbinder {
  private AffirmPropertyActivity target;

  /**
   * Kept apart from target.tvNext so that unbind can still remove the click listener after the
   * target's fields have been nulled.
   */
  private View tvNextView;

  @UiThread
  public AffirmPropertyActivity_ViewBinding(AffirmPropertyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AffirmPropertyActivity_ViewBinding(final AffirmPropertyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Clicks reach the activity through this listener only, which keeps a reference to the
        // target until unbind clears it.
        target.onViewClicked(clickedView);
      }
    });
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvSqk = Utils.findRequiredViewAsType(source, R.id.tv_sqk, "field 'tvSqk'", TextView.class);
    target.tv_vipsy = Utils.findRequiredViewAsType(source, R.id.tv_vipsy, "field 'tv_vipsy'", TextView.class);
    target.tv_tian = Utils.findRequiredViewAsType(source, R.id.tv_tian, "field 'tv_tian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffirmPropertyActivity target = this.target;
    // A second unbind fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.tvPtb = null;
    target.tvJinbi = null;
    target.tvYhj = null;
    target.tvVip = null;
    target.tvSqk = null;
    target.tv_vipsy = null;
    target.tv_tian = null;

    // Removing the listener drops the view's reference to the target held by the anonymous
    // listener above.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
