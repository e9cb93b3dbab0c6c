/*
 * Connects SubmitTopicActivity's annotated fields and handlers to the views in its layout. The
 * constructor looks up each required view by id, stores it in the matching field, and attaches
 * listeners that forward clicks and text changes to the activity. unbind undoes this: it clears
 * the fields and detaches every listener.
 */
package com.cyberia.game.ui.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class SubmitTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private SubmitTopicActivity target;

  /**
   * These views and the watcher are kept only so unbind can detach the same listeners it attached.
   */
  private View etDescView;
  private TextWatcher etDescTextWatcher;
  private View llSelectPicView;
  private View imgVideoView;
  private View llSelectTopicView;
  private View imgDelVideoView;

  @UiThread
  public SubmitTopicActivity_ViewBinding(SubmitTopicActivity target) {
    // With no source given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitTopicActivity_ViewBinding(final SubmitTopicActivity target, View source) {
    this.target = target;

    View view;
    target.tv_topicName = Utils.findRequiredViewAsType(source, R.id.tv_topicName, "field 'tv_topicName'", TextView.class);
    // The description string names the field and method for the exception ButterKnife's Utils
    // throws when the view id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.et_desc, "field 'et_desc' and method 'afterTextChanged'");
    target.et_desc = Utils.castView(view, R.id.et_desc, "field 'et_desc'", EditText.class);
    etDescView = view;
    // Only the after-text callback is forwarded; the other two are left empty.
    etDescTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etDescTextWatcher);
    target.tv_descNum = Utils.findRequiredViewAsType(source, R.id.tv_descNum, "field 'tv_descNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectPic, "field 'll_selectPic' and method 'onViewClicked'");
    target.ll_selectPic = Utils.castView(view, R.id.ll_selectPic, "field 'll_selectPic'", LinearLayout.class);
    llSelectPicView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_video, "field 'img_video' and method 'onViewClicked'");
    target.img_video = Utils.castView(view, R.id.img_video, "field 'img_video'", ImageView.class);
    imgVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and img_delVideo have no field in the activity; only their click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_selectTopic, "method 'onViewClicked'");
    llSelectTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delVideo, "method 'onViewClicked'");
    imgDelVideoView = view;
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
    SubmitTopicActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_topicName = null;
    target.et_desc = null;
    target.tv_descNum = null;
    target.ll_selectPic = null;
    target.rv = null;
    target.rl_video = null;
    target.img_video = null;

    ((TextView) etDescView).removeTextChangedListener(etDescTextWatcher);
    etDescTextWatcher = null;
    etDescView = null;
    // Listeners are removed from the stored views so they no longer call into the activity once it
    // is unbound.
    llSelectPicView.setOnClickListener(null);
    llSelectPicView = null;
    imgVideoView.setOnClickListener(null);
    imgVideoView = null;
    llSelectTopicView.setOnClickListener(null);
    llSelectTopicView = null;
    imgDelVideoView.setOnClickListener(null);
    imgDelVideoView = null;
  }
}
