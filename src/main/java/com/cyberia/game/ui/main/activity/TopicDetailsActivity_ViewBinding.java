/*
 * Binds TopicDetailsActivity's view fields to the views found by id under a source view, and sends
 * clicks on eight views to the activity's single onViewClicked method. The constructor looks up
 * every view as required, so it must run once the layout holding all these ids is in place. The
 * views that get click listeners are also kept in the private *Click fields, so that unbind can
 * detach their listeners after nulling the activity's view fields. A second call to unbind throws
 * instead of running again.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cyberia.game.R;
import com.cyberia.game.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TopicDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other *Click fields
   * serve the same purpose.
   */
  private View topicNameClick;

  private View zanClick;

  private View stepOnClick;

  private View commentClick;

  private View commentLayoutClick;

  private View sortLayoutClick;

  private View submitClick;

  private View backClick;

  @UiThread
  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type; the quoted text names the field in that error message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // This view is both stored in a field and wired to a click, so it is first fetched untyped and
    // then cast, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_topicName, "field 'tv_topicName' and method 'onViewClicked'");
    target.tv_topicName = Utils.castView(view, R.id.tv_topicName, "field 'tv_topicName'", TextView.class);
    // Saved so unbind can clear this listener later.
    topicNameClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to doClick;
    // every click route here ends in the same onViewClicked, which must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zanNum = Utils.findRequiredViewAsType(source, R.id.tv_zanNum, "field 'tv_zanNum'", TextView.class);
    target.tv_stepOnNum = Utils.findRequiredViewAsType(source, R.id.tv_stepOnNum, "field 'tv_stepOnNum'", TextView.class);
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_zan, "field 'img_zan' and method 'onViewClicked'");
    target.img_zan = Utils.castView(view, R.id.img_zan, "field 'img_zan'", ImageView.class);
    zanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stepOn, "field 'img_stepOn' and method 'onViewClicked'");
    target.img_stepOn = Utils.castView(view, R.id.img_stepOn, "field 'img_stepOn'", ImageView.class);
    stepOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClicked'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // The layout id is player but the field is mVideoView, so renaming either side breaks this
    // lookup.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.vip_icon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vip_icon'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // The back view only gets a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    commentLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    sortLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // Guards against a double unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.srl = null;
    target.img_user = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.tv_content = null;
    target.rv_photo = null;
    target.ll_empty = null;
    target.tv_topicName = null;
    target.tv_zanNum = null;
    target.tv_stepOnNum = null;
    target.tv_commentNum = null;
    target.img_zan = null;
    target.img_stepOn = null;
    target.img_sort = null;
    target.rv_comment = null;
    target.tv_comment = null;
    target.tv_sort = null;
    target.cl = null;
    target.mVideoView = null;
    target.iv_video = null;
    target.vip_icon = null;
    target.loading = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    topicNameClick.setOnClickListener(null);
    topicNameClick = null;
    zanClick.setOnClickListener(null);
    zanClick = null;
    stepOnClick.setOnClickListener(null);
    stepOnClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    commentLayoutClick.setOnClickListener(null);
    commentLayoutClick = null;
    sortLayoutClick.setOnClickListener(null);
    sortLayoutClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
