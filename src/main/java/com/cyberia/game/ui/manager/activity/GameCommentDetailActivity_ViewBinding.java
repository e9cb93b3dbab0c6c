/*
 * Connects a GameCommentDetailActivity to the views of its layout. The constructor looks up each
 * view by resource id and stores it in the matching activity field. It also hooks three of those
 * views to the activity's onViewClicked handler through debouncing listeners. unbind reverses
 * this: it nulls the activity fields and detaches the three listeners whose views it kept. The
 * constructor must run on the UI thread after the layout is in place, because an id that cannot be
 * found, or whose view has the wrong type, throws an IllegalStateException.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.CircleImageView;
import com.cyberia.game.widget.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameCommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, so a null here marks the
   * binding as already spent.
   */
  private GameCommentDetailActivity target;

  /**
   * Kept only so unbind can remove the listener on this view; the listener's anonymous class
   * captures the activity, so leaving it attached keeps the activity reachable from the view.
   */
  private View detailPageDoCommentClickView;

  private View commentNumParentClickView;

  private View likeNumParentClickView;

  /**
   * Uses the window's decor view as the search root, so every id is resolved across the whole
   * window; the content view must already be set or the first lookup throws.
   */
  @UiThread
  public GameCommentDetailActivity_ViewBinding(GameCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameCommentDetailActivity_ViewBinding(final GameCommentDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped lookup comes first so one View instance can be
    // cast into the field and also saved for listener removal.
    View view;
    target.commentItemLogo = Utils.findRequiredViewAsType(source, R.id.comment_item_logo, "field 'commentItemLogo'", CircleImageView.class);
    target.commentItemUserName = Utils.findRequiredViewAsType(source, R.id.comment_item_userName, "field 'commentItemUserName'", TextView.class);
    target.commentItemTime = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'commentItemTime'", TextView.class);
    target.commentItemContent = Utils.findRequiredViewAsType(source, R.id.comment_item_content, "field 'commentItemContent'", TextView.class);
    target.replyListView = Utils.findRequiredViewAsType(source, R.id.reply_list_view, "field 'replyListView'", MyListView.class);
    // The description string only feeds the exception message when the id is absent, naming both
    // the field and the handler that depends on it.
    view = Utils.findRequiredView(source, R.id.detail_page_do_comment, "field 'detailPageDoComment' and method 'onViewClicked'");
    target.detailPageDoComment = Utils.castView(view, R.id.detail_page_do_comment, "field 'detailPageDoComment'", TextView.class);
    detailPageDoCommentClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main looper has run the
    // re-enable posted after the previous click, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views forward to the same handler and pass the tapped view; that
        // view is the only thing that differs between the three registrations.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_num_parent, "field 'commentNumParent' and method 'onViewClicked'");
    target.commentNumParent = Utils.castView(view, R.id.comment_num_parent, "field 'commentNumParent'", LinearLayout.class);
    commentNumParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_num_parent, "field 'likeNumParent' and method 'onViewClicked'");
    target.likeNumParent = Utils.castView(view, R.id.like_num_parent, "field 'likeNumParent'", LinearLayout.class);
    likeNumParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain typed lookups: these views are stored in the activity but get no listener, so unbind
    // only has to null them.
    target.pic_parent = Utils.findRequiredViewAsType(source, R.id.pic_parent, "field 'pic_parent'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgHint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'imgHint'", TextView.class);
    target.commentNumText = Utils.findRequiredViewAsType(source, R.id.comment_num_text, "field 'commentNumText'", TextView.class);
    target.commentLikeText = Utils.findRequiredViewAsType(source, R.id.comment_like_text, "field 'commentLikeText'", TextView.class);
    target.tv_vonnt = Utils.findRequiredViewAsType(source, R.id.tv_vonnt, "field 'tv_vonnt'", TextView.class);
    target.imgThreeParent = Utils.findRequiredViewAsType(source, R.id.img_three_parent, "field 'imgThreeParent'", RelativeLayout.class);
    target.commentLikeImg = Utils.findRequiredViewAsType(source, R.id.comment_like_img, "field 'commentLikeImg'", ImageView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.hgIcon = Utils.findRequiredViewAsType(source, R.id.hg_icon, "field 'hgIcon'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCommentDetailActivity target = this.target;
    // Because this.target is cleared before the fields, a second unbind reaches this check and
    // throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; the views themselves stay in the layout.
    target.commentItemLogo = null;
    target.commentItemUserName = null;
    target.commentItemTime = null;
    target.commentItemContent = null;
    target.replyListView = null;
    target.detailPageDoComment = null;
    target.commentNumParent = null;
    target.likeNumParent = null;
    target.pic_parent = null;
    target.ll_nodata = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgHint = null;
    target.commentNumText = null;
    target.commentLikeText = null;
    target.tv_vonnt = null;
    target.imgThreeParent = null;
    target.commentLikeImg = null;
    target.vipIcon = null;
    target.hgIcon = null;
    target.refreshLayout = null;

    // These three fields are non-null here, because a constructor that returned has set all of
    // them. Removing each listener releases the anonymous instance that captured the activity.
    detailPageDoCommentClickView.setOnClickListener(null);
    detailPageDoCommentClickView = null;
    commentNumParentClickView.setOnClickListener(null);
    commentNumParentClickView = null;
    likeNumParentClickView.setOnClickListener(null);
    likeNumParentClickView = null;
  }
}
