/*
 * Binds the views of a layout into a HomePageDisFragment's fields and wires five of them to the
 * fragment's single click handler, then undoes all of it in unbind. The constructor looks up each
 * view in the source tree by id and fails with the given field description if a required view is
 * missing or has a different class. The five click targets are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind works once; a second call throws
 * because the target is cleared first.
 */
package com.cyberia.game.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyberia.game.R;
import com.cyberia.game.widget.HorizontalView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HomePageDisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HomePageDisFragment target;

  /**
   * This field and the four below are the clickable views, kept only so unbind can remove their
   * listeners.
   */
  private View homeSearchEditView;

  private View gameTypeImgView;

  private View moreNewGameTextView;

  private View searchImgView;

  private View actParentView;

  @UiThread
  public HomePageDisFragment_ViewBinding(final HomePageDisFragment target, View source) {
    this.target = target;

    View view;
    target.gameRankIcon = Utils.findRequiredViewAsType(source, R.id.game_rank_icon, "field 'gameRankIcon'", ImageView.class);
    target.gameNewIcon = Utils.findRequiredViewAsType(source, R.id.game_new_icon, "field 'gameNewIcon'", ImageView.class);
    target.gameTypeParent = Utils.findRequiredViewAsType(source, R.id.game_type_parent, "field 'gameTypeParent'", LinearLayout.class);
    target.bannerMainStack = Utils.findRequiredViewAsType(source, R.id.banner_main_stack, "field 'bannerMainStack'", BGABanner.class);
    // For click targets the view is found once as a plain View and then cast, so one instance is
    // stored in the fragment field, retained here, and given the listener.
    view = Utils.findRequiredView(source, R.id.home_search_edit, "field 'homeSearchEdit' and method 'onViewClicked'");
    target.homeSearchEdit = Utils.castView(view, R.id.home_search_edit, "field 'homeSearchEdit'", RelativeLayout.class);
    homeSearchEditView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable, posted to the
    // main thread, has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners forward to the same handler, which has to tell the views apart by
        // their ids.
        target.onViewClicked(clicked);
      }
    });
    target.topNewsText = Utils.findRequiredViewAsType(source, R.id.top_news_text, "field 'topNewsText'", TextView.class);
    target.actTitleText = Utils.findRequiredViewAsType(source, R.id.act_title_text, "field 'actTitleText'", TextView.class);
    target.actTypeText = Utils.findRequiredViewAsType(source, R.id.act_type_text, "field 'actTypeText'", TextView.class);
    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.wallParent = Utils.findRequiredViewAsType(source, R.id.wall_parent, "field 'wallParent'", LinearLayout.class);
    target.wallPView = Utils.findRequiredViewAsType(source, R.id.wall_view, "field 'wallPView'", LinearLayout.class);
    target.newListView = Utils.findRequiredViewAsType(source, R.id.newListView, "field 'newListView'", ListView.class);
    target.hotListView = Utils.findRequiredViewAsType(source, R.id.hotListView, "field 'hotListView'", ListView.class);
    target.recommendListView = Utils.findRequiredViewAsType(source, R.id.recommendListView, "field 'recommendListView'", HorizontalView.class);
    view = Utils.findRequiredView(source, R.id.game_type_img, "field 'gameTypeImg' and method 'onViewClicked'");
    target.gameTypeImg = Utils.castView(view, R.id.game_type_img, "field 'gameTypeImg'", LinearLayout.class);
    gameTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_new_game_text, "field 'moreNewGameText' and method 'onViewClicked'");
    target.moreNewGameText = Utils.castView(view, R.id.more_new_game_text, "field 'moreNewGameText'", LinearLayout.class);
    moreNewGameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_parent, "field 'actParent' and method 'onViewClicked'");
    target.actParent = Utils.castView(view, R.id.act_parent, "field 'actParent'", LinearLayout.class);
    actParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so a second
    // call hits the check and throws instead of clearing fields again.
    HomePageDisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the fragment's references to views of a layout that is
    // going away.
    target.gameRankIcon = null;
    target.gameNewIcon = null;
    target.gameTypeParent = null;
    target.bannerMainStack = null;
    target.homeSearchEdit = null;
    target.topNewsText = null;
    target.actTitleText = null;
    target.actTypeText = null;
    target.pullToRefreshScrollView = null;
    target.wallParent = null;
    target.wallPView = null;
    target.newListView = null;
    target.hotListView = null;
    target.recommendListView = null;
    target.gameTypeImg = null;
    target.moreNewGameText = null;
    target.searchImg = null;
    target.actParent = null;

    // Listeners are removed before the references are dropped; each anonymous listener holds the
    // fragment, so otherwise the views would keep it reachable.
    homeSearchEditView.setOnClickListener(null);
    homeSearchEditView = null;
    gameTypeImgView.setOnClickListener(null);
    gameTypeImgView = null;
    moreNewGameTextView.setOnClickListener(null);
    moreNewGameTextView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    actParentView.setOnClickListener(null);
    actParentView = null;
  }
}
