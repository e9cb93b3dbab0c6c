/*
 * Binds GdplFragment's five view fields and routes clicks on btQingjiao and commentMore to its
 * onClick through debouncing listeners. The two clickable views are also kept here so that unbind
 * can detach their listeners after it has nulled the fragment's fields. A lookup throws if a
 * required id is missing or has the wrong view class, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class GdplFragment_ViewBinding implements Unbinder {
  private GdplFragment target;

  private View btQingjiaoBoundView;

  private View commentMoreBoundView;

  @UiThread
  public GdplFragment_ViewBinding(final GdplFragment target, View source) {
    this.target = target;

    View view;
    target.tvRewshu = Utils.findRequiredViewAsType(source, R.id.tv_rewshu, "field 'tvRewshu'", TextView.class);
    target.tvTongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tvTongji'", TextView.class);
    // The lookup stays untyped so the same view can be cast into the field and also saved in
    // btQingjiaoBoundView.
    view = Utils.findRequiredView(source, R.id.bt_qingjiao, "field 'btQingjiao' and method 'onClick'");
    target.btQingjiao = Utils.castView(view, R.id.bt_qingjiao, "field 'btQingjiao'", TextView.class);
    btQingjiaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same target.onClick, which tells the two views apart by their
        // ids.
        target.onClick(v);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onClick'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GdplFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the throw above.
    this.target = null;

    target.tvRewshu = null;
    target.tvTongji = null;
    target.btQingjiao = null;
    target.rvComment = null;
    target.commentMore = null;

    // Detaching the listeners removes the anonymous objects that capture target, then the kept
    // references are dropped as well.
    btQingjiaoBoundView.setOnClickListener(null);
    btQingjiaoBoundView = null;
    commentMoreBoundView.setOnClickListener(null);
    commentMoreBoundView = null;
  }
}
