/*
 * Connects OldGameDetailActivity's fields to views looked up by id in a source view tree, and
 * sends clicks on 41 of those views to the activity's single onViewClicked method. For each id,
 * the constructor finds the view, checks its type, and writes it into the activity field. For each
 * clickable view it also attaches a debouncing listener and keeps its own reference to that view.
 * unbind reverses this: it nulls every activity field the constructor set, then detaches every
 * listener through the kept references. The content view must exist before binding, and unbind
 * works only once per binding.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyberia.game.R;
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.HorizontalView;
import com.cyberia.game.widget.MyListView;

import ezy.ui.layout.LoadingLayout;

/**
 * Implements the library's Unbinder contract. The activity keeps the instance a constructor
 * returns and later calls unbind on it. This instance is also the only holder of the clickable
 * views apart from the activity's own fields.
 */
public class OldGameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind. A null value here is how unbind detects
   * that it has already run.
   */
  private OldGameDetailActivity target;

  /**
   * Each of these View fields keeps a second reference to one clickable control. unbind nulls the
   * activity's fields first, so it needs these references to remove the listeners afterwards.
   */
  private View rlBacksView;

  private View rlSearchView;

  private View rlSearchsView;

  private View rlBackView;

  private View gameInfoParentView;

  private View kfParentView;

  private View giftParentView;

  private View gameServiceBtnView;

  private View grounpQqBtnView;

  private View addCommentImgView;

  private View commentMoreView;

  private View llYyView;

  private View llYuekaView;

  private View llTopView;

  private View applyFanliBtnView;

  private View applyFanliBtn1View;

  private View goldHintImgView;

  private View tvActGdView;

  private View tvLibaoGdView;

  private View llSdhtView;

  private View kaifuInfoParentView;

  private View gameLibaoParentView;

  private View gameFuliParentView;

  private View rlMylibaoView;

  private View gameTypeTextView;

  private View gameRankTextView;

  private View gameNewTextView;

  private View llGmView;

  private View llActivityView;

  private View tvHuanyihuanView;

  private View llActGdView;

  private View llZdflView;

  private View llZdfl1View;

  /**
   * The open and close feature containers each get their own field here, although all of them call
   * the same handler. Adding another clickable view means adding a field here, a binding in the
   * constructor and a detach step in unbind.
   */
  private View featureOpenParentView;

  private View featureCloseParentView;

  private View featureOpenParent1View;

  private View featureOpenParent11View;

  private View featureCloseParent1View;

  private View featureCloseParent11View;

  private View featureOpenParent2View;

  private View featureCloseParent2View;

  /**
   * Searches from the window's decor view, so this constructor only works once the activity has
   * set its content view. If it is called earlier, the first required lookup finds nothing and an
   * IllegalStateException is thrown.
   */
  @UiThread
  public OldGameDetailActivity_ViewBinding(OldGameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields from the given source tree in the order written below. If any lookup or type
   * check fails, it throws midway. Fields and listeners for the views already processed stay set,
   * and no binding object is returned that could unbind them.
   */
  @UiThread
  public OldGameDetailActivity_ViewBinding(final OldGameDetailActivity target, View source) {
    // Stored before any lookup so that unbind later clears the same activity whose fields this
    // constructor fills.
    this.target = target;

    // One scratch variable is reused for every clickable view. It holds the raw lookup result so
    // the same object can be cast into the activity field, saved in the matching View field and
    // given a listener.
    View view;
    // findRequiredView searches source for the id and throws if it is absent; the quoted text only
    // names the field and handler in that exception's message. If the id occurs more than once in
    // the tree, whichever match findViewById returns first is the one bound.
    view = Utils.findRequiredView(source, R.id.rl_backs, "field 'rl_backs' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws on a mismatch. For example,
    // if the layout declared rl_backs as a LinearLayout, this line would fail when the binding is
    // created.
    target.rl_backs = Utils.castView(view, R.id.rl_backs, "field 'rl_backs'", RelativeLayout.class);
    // Kept so unbind can still clear this listener after it has set the activity's rl_backs field
    // to null.
    rlBacksView = view;
    // All instances of the debouncing listener share one enabled flag. The first click disables it
    // and posts a task to re-enable it. A second tap on this or any other bound control before
    // that task runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, so onViewClicked can tell the 41 controls
        // apart only through this argument. Tapping rl_backs, for instance, arrives with v set to
        // the rl_backs RelativeLayout.
        target.onViewClicked(v);
      }
    });
    // Same four steps as rl_backs for a different id. rl_search and rl_searchs below are separate
    // views with separate listeners and saved references.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_searchs, "field 'rl_searchs' and method 'onViewClicked'");
    target.rl_searchs = Utils.castView(view, R.id.rl_searchs, "field 'rl_searchs'", RelativeLayout.class);
    rlSearchsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_back is bound separately from rl_backs; each has its own listener and its own detach step
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For views with no click handler, findRequiredViewAsType does the lookup and type check in
    // one call. No extra reference is kept, because unbind only has to null the activity field.
    target.ll_waitLoading = Utils.findRequiredViewAsType(source, R.id.ll_waitLoading, "field 'll_waitLoading'", LoadingLayout.class);
    target.down_img = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'down_img'", ImageView.class);
    // The id (full_parent_view) and the field (fullParentView) have different names. The lookup
    // depends only on the id, and the quoted field name appears only in error messages.
    target.fullParentView = Utils.findRequiredViewAsType(source, R.id.full_parent_view, "field 'fullParentView'", RelativeLayout.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
    target.welfareParent = Utils.findRequiredViewAsType(source, R.id.welfare_parent, "field 'welfareParent'", LinearLayout.class);
    target.featureParent = Utils.findRequiredViewAsType(source, R.id.feature_parent, "field 'featureParent'", LinearLayout.class);
    // From here on, clickable and plain bindings are interleaved. A failure at any line stops
    // every later binding, including listener setup for clickable views further down.
    view = Utils.findRequiredView(source, R.id.game_info_parent, "field 'gameInfoParent' and method 'onViewClicked'");
    target.gameInfoParent = Utils.castView(view, R.id.game_info_parent, "field 'gameInfoParent'", RelativeLayout.class);
    gameInfoParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_leixing = Utils.findRequiredViewAsType(source, R.id.rl_leixing, "field 'rl_leixing'", RelativeLayout.class);
    // No type check here because the field takes a plain View. The layout can use any widget for
    // this id without breaking the binding.
    target.chooseKf = Utils.findRequiredView(source, R.id.choose_kf, "field 'chooseKf'");
    view = Utils.findRequiredView(source, R.id.kf_parent, "field 'kfParent' and method 'onViewClicked'");
    target.kfParent = Utils.castView(view, R.id.kf_parent, "field 'kfParent'", RelativeLayout.class);
    kfParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // chooseGift is bound as a plain View with no listener. giftParent on the following lines is
    // the clickable container that reports to onViewClicked.
    target.chooseGift = Utils.findRequiredView(source, R.id.choose_gift, "field 'chooseGift'");
    view = Utils.findRequiredView(source, R.id.gift_parent, "field 'giftParent' and method 'onViewClicked'");
    target.giftParent = Utils.castView(view, R.id.gift_parent, "field 'giftParent'", RelativeLayout.class);
    giftParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gameServiceQq = Utils.findRequiredViewAsType(source, R.id.game_service_qq, "field 'gameServiceQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_service_btn, "field 'gameServiceBtn' and method 'onViewClicked'");
    target.gameServiceBtn = Utils.castView(view, R.id.game_service_btn, "field 'gameServiceBtn'", LinearLayout.class);
    gameServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grpupQq = Utils.findRequiredViewAsType(source, R.id.grpup_qq, "field 'grpupQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grounp_qq_btn, "field 'grounpQqBtn' and method 'onViewClicked'");
    // This is the only Button cast in the constructor. The view under this id must be a Button or
    // a subclass of it, or the constructor throws here.
    target.grounpQqBtn = Utils.castView(view, R.id.grounp_qq_btn, "field 'grounpQqBtn'", Button.class);
    grounpQqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.downBtn = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'downBtn'", RelativeLayout.class);
    target.downText = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'downText'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.downProgress = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'downProgress'", ProgressBar.class);
    target.loadProgress = Utils.findRequiredViewAsType(source, R.id.load_progress, "field 'loadProgress'", ProgressBar.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'recommendTitle'", RelativeLayout.class);
    target.recommendParent = Utils.findRequiredViewAsType(source, R.id.recommend_parent, "field 'recommendParent'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.fanliParent = Utils.findRequiredViewAsType(source, R.id.fanli_parent, "field 'fanliParent'", LinearLayout.class);
    target.featureText = Utils.findRequiredViewAsType(source, R.id.feature_text, "field 'featureText'", TextView.class);
    target.gameInroText = Utils.findRequiredViewAsType(source, R.id.game_inro_text, "field 'gameInroText'", TextView.class);
    target.kfText = Utils.findRequiredViewAsType(source, R.id.kf_text, "field 'kfText'", TextView.class);
    target.commentNumText = Utils.findRequiredViewAsType(source, R.id.comment_num_text, "field 'commentNumText'", TextView.class);
    target.giftText = Utils.findRequiredViewAsType(source, R.id.gift_text, "field 'giftText'", TextView.class);
    target.gameIntroContentText = Utils.findRequiredViewAsType(source, R.id.game_intro_content_text, "field 'gameIntroContentText'", TextView.class);
    target.gameIntroContentParent = Utils.findRequiredViewAsType(source, R.id.game_intro_content_parent, "field 'gameIntroContentParent'", LinearLayout.class);
    // The cast target is the app's own MyListView class, so the layout must declare that class, or
    // a subclass, for this id. A plain ListView there fails the type check.
    target.giftListContentParent = Utils.findRequiredViewAsType(source, R.id.gift_list_content_parent, "field 'giftListContentParent'", MyListView.class);
    // tradeListContentParent only needs a ListView, so any ListView subclass in the layout passes
    // the check.
    target.tradeListContentParent = Utils.findRequiredViewAsType(source, R.id.trade_list_content_parent, "field 'tradeListContentParent'", ListView.class);
    target.ll_fuli = Utils.findRequiredViewAsType(source, R.id.ll_fuli, "field 'll_fuli'", LinearLayout.class);
    target.tradeNumText = Utils.findRequiredViewAsType(source, R.id.trade_num_text, "field 'tradeNumText'", TextView.class);
    target.libao_nums_text = Utils.findRequiredViewAsType(source, R.id.libao_nums_text, "field 'libao_nums_text'", TextView.class);
    target.tv_libaots = Utils.findRequiredViewAsType(source, R.id.tv_libaots, "field 'tv_libaots'", TextView.class);
    target.ll_gift_title = Utils.findRequiredViewAsType(source, R.id.ll_gift_title, "field 'll_gift_title'", LinearLayout.class);
    target.commentListParent = Utils.findRequiredViewAsType(source, R.id.comment_list_parent, "field 'commentListParent'", LinearLayout.class);
    // The id (add_comment_img) and the activity field (addCommentImage) have different names. A
    // rename in the layout changes only the id references on this line and the next.
    view = Utils.findRequiredView(source, R.id.add_comment_img, "field 'addCommentImage' and method 'onViewClicked'");
    target.addCommentImage = Utils.castView(view, R.id.add_comment_img, "field 'addCommentImage'", LinearLayout.class);
    addCommentImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_more, "field 'commentMore' and method 'onViewClicked'");
    target.commentMore = Utils.castView(view, R.id.comment_more, "field 'commentMore'", TextView.class);
    commentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // noDataView and noCommentDataView get no listener. unbind only nulls their fields; it has no
    // saved reference to clear for them.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.noCommentDataView = Utils.findRequiredViewAsType(source, R.id.no_comment_data_view, "field 'noCommentDataView'", LinearLayout.class);
    target.aParent = Utils.findRequiredViewAsType(source, R.id.a_parent, "field 'aParent'", LinearLayout.class);
    target.fanliContentText = Utils.findRequiredViewAsType(source, R.id.fanli_content_text, "field 'fanliContentText'", TextView.class);
    target.fanli_content_text1 = Utils.findRequiredViewAsType(source, R.id.fanli_content_text1, "field 'fanli_content_text1'", TextView.class);
    target.iv_you = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'iv_you'", ImageView.class);
    // ll_yy is checked as a LinearLayout. Changing that container to another layout class would
    // make the binding throw at this line.
    view = Utils.findRequiredView(source, R.id.ll_yy, "field 'll_yy' and method 'onViewClicked'");
    target.ll_yy = Utils.castView(view, R.id.ll_yy, "field 'll_yy'", LinearLayout.class);
    llYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.b_ll_djj = Utils.findRequiredViewAsType(source, R.id.b_ll_djj, "field 'b_ll_djj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yueka, "field 'll_yueka' and method 'onViewClicked'");
    target.ll_yueka = Utils.castView(view, R.id.ll_yueka, "field 'll_yueka'", LinearLayout.class);
    llYuekaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_xz = Utils.findRequiredViewAsType(source, R.id.ll_xz, "field 'll_xz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top' and method 'onViewClicked'");
    target.ll_top = Utils.castView(view, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // applyFanliBtn and apply_fanli_btn1 use different naming styles but go through identical
    // steps. Each has its own saved reference and detach step.
    view = Utils.findRequiredView(source, R.id.apply_fanli_btn, "field 'applyFanliBtn' and method 'onViewClicked'");
    target.applyFanliBtn = Utils.castView(view, R.id.apply_fanli_btn, "field 'applyFanliBtn'", TextView.class);
    applyFanliBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_fanli_btn1, "field 'apply_fanli_btn1' and method 'onViewClicked'");
    target.apply_fanli_btn1 = Utils.castView(view, R.id.apply_fanli_btn1, "field 'apply_fanli_btn1'", TextView.class);
    applyFanliBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id game_activity_listview feeds the field gameActListView. Searching the layout for the
    // field name will not find this view.
    target.gameActListView = Utils.findRequiredViewAsType(source, R.id.game_activity_listview, "field 'gameActListView'", ListView.class);
    // HorizontalView is an app widget type, checked at runtime the same way as the framework
    // types.
    target.picsListView = Utils.findRequiredViewAsType(source, R.id.picsListView, "field 'picsListView'", HorizontalView.class);
    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
    target.tv_yytime = Utils.findRequiredViewAsType(source, R.id.tv_yytime, "field 'tv_yytime'", TextView.class);
    target.disDisTag = Utils.findRequiredViewAsType(source, R.id.dis_dis_tag, "field 'disDisTag'", TextView.class);
    target.disTag = Utils.findRequiredViewAsType(source, R.id.dis_tag, "field 'disTag'", TextView.class);
    // These three fields, like chooseKf and chooseGift, take plain Views without a type check and
    // get no listener.
    target.chooseGameInfo = Utils.findRequiredView(source, R.id.choose_game_info, "field 'chooseGameInfo'");
    target.choose_game_libao = Utils.findRequiredView(source, R.id.choose_game_libao, "field 'choose_game_libao'");
    target.choose_game_fuli = Utils.findRequiredView(source, R.id.choose_game_fuli, "field 'choose_game_fuli'");
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    // The id appbar feeds the field appBar. The check requires the Material AppBarLayout class, or
    // a subclass, under that id.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tsjsParent = Utils.findRequiredViewAsType(source, R.id.tsjs_parent, "field 'tsjsParent'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.goldHintParent = Utils.findRequiredViewAsType(source, R.id.gold_hint_parent, "field 'goldHintParent'", LinearLayout.class);
    target.ll_xiazai = Utils.findRequiredViewAsType(source, R.id.ll_xiazai, "field 'll_xiazai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gold_hint_img, "field 'goldHintImg' and method 'onViewClicked'");
    target.goldHintImg = Utils.castView(view, R.id.gold_hint_img, "field 'goldHintImg'", ImageView.class);
    goldHintImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'introText'", TextView.class);
    // tv_act_gd and the ll_act_gd bound further down are separate clickable views. Both report to
    // onViewClicked, which receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_act_gd, "field 'tv_act_gd' and method 'onViewClicked'");
    target.tv_act_gd = Utils.castView(view, R.id.tv_act_gd, "field 'tv_act_gd'", TextView.class);
    tvActGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_libao_gd, "field 'tv_libao_gd' and method 'onViewClicked'");
    target.tv_libao_gd = Utils.castView(view, R.id.tv_libao_gd, "field 'tv_libao_gd'", TextView.class);
    tvLibaoGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sdht, "field 'll_sdht' and method 'onViewClicked'");
    target.ll_sdht = Utils.castView(view, R.id.ll_sdht, "field 'll_sdht'", LinearLayout.class);
    llSdhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_fankui = Utils.findRequiredViewAsType(source, R.id.ll_fankui, "field 'll_fankui'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kaifu_info_parent, "field 'kaifuInfoParent' and method 'onViewClicked'");
    target.kaifuInfoParent = Utils.castView(view, R.id.kaifu_info_parent, "field 'kaifuInfoParent'", RelativeLayout.class);
    kaifuInfoParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id game_kaifu_listview maps to gameKFListView. Like every plain binding, it leaves
    // nothing for unbind to detach.
    target.gameKFListView = Utils.findRequiredViewAsType(source, R.id.game_kaifu_listview, "field 'gameKFListView'", ListView.class);
    target.chooseKaifu = Utils.findRequiredView(source, R.id.choose_kaifu, "field 'chooseKaifu'");
    target.kaifuText = Utils.findRequiredViewAsType(source, R.id.kaifu_text, "field 'kaifuText'", TextView.class);
    target.game_libao_text = Utils.findRequiredViewAsType(source, R.id.game_libao_text, "field 'game_libao_text'", TextView.class);
    target.game_fuli_text = Utils.findRequiredViewAsType(source, R.id.game_fuli_text, "field 'game_fuli_text'", TextView.class);
    target.tv_txt_fuli = Utils.findRequiredViewAsType(source, R.id.tv_txt_fuli, "field 'tv_txt_fuli'", TextView.class);
    target.ll_viptable = Utils.findRequiredViewAsType(source, R.id.ll_viptable, "field 'll_viptable'", LinearLayout.class);
    target.ll_fuli_fanli_parent = Utils.findRequiredViewAsType(source, R.id.ll_fuli_fanli_parent, "field 'll_fuli_fanli_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.game_libao_parent, "field 'game_libao_parent' and method 'onViewClicked'");
    target.game_libao_parent = Utils.castView(view, R.id.game_libao_parent, "field 'game_libao_parent'", RelativeLayout.class);
    gameLibaoParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_fuli_parent, "field 'game_fuli_parent' and method 'onViewClicked'");
    target.game_fuli_parent = Utils.castView(view, R.id.game_fuli_parent, "field 'game_fuli_parent'", RelativeLayout.class);
    gameFuliParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mylibao, "field 'rl_mylibao' and method 'onViewClicked'");
    target.rl_mylibao = Utils.castView(view, R.id.rl_mylibao, "field 'rl_mylibao'", LinearLayout.class);
    rlMylibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_rewshu = Utils.findRequiredViewAsType(source, R.id.tv_rewshu, "field 'tv_rewshu'", TextView.class);
    target.tv_tongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tv_tongji'", TextView.class);
    target.tv_huida = Utils.findRequiredViewAsType(source, R.id.tv_huida, "field 'tv_huida'", TextView.class);
    // game_type_text, game_rank_text and game_new_text are clickable TextViews. The
    // game_type_view, game_rank_view and game_new_view fields bound after them are plain Views
    // with no listener.
    view = Utils.findRequiredView(source, R.id.game_type_text, "field 'game_type_text' and method 'onViewClicked'");
    target.game_type_text = Utils.castView(view, R.id.game_type_text, "field 'game_type_text'", TextView.class);
    gameTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'game_rank_text' and method 'onViewClicked'");
    target.game_rank_text = Utils.castView(view, R.id.game_rank_text, "field 'game_rank_text'", TextView.class);
    gameRankTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_kfts = Utils.findRequiredViewAsType(source, R.id.tv_kfts, "field 'tv_kfts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_new_text, "field 'game_new_text' and method 'onViewClicked'");
    target.game_new_text = Utils.castView(view, R.id.game_new_text, "field 'game_new_text'", TextView.class);
    gameNewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four plain View bindings in a row. None is clickable, so none gets a saved reference or a
    // detach step.
    target.game_type_view = Utils.findRequiredView(source, R.id.game_type_view, "field 'game_type_view'");
    target.game_rank_view = Utils.findRequiredView(source, R.id.game_rank_view, "field 'game_rank_view'");
    target.game_new_view = Utils.findRequiredView(source, R.id.game_new_view, "field 'game_new_view'");
    target.vvvvv = Utils.findRequiredView(source, R.id.vvvvv, "field 'vvvvv'");
    view = Utils.findRequiredView(source, R.id.ll_gm, "field 'll_gm' and method 'onViewClicked'");
    target.ll_gm = Utils.castView(view, R.id.ll_gm, "field 'll_gm'", LinearLayout.class);
    llGmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'll_activity' and method 'onViewClicked'");
    target.ll_activity = Utils.castView(view, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bt_qingjiao = Utils.findRequiredViewAsType(source, R.id.bt_qingjiao, "field 'bt_qingjiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huanyihuan, "field 'tv_huanyihuan' and method 'onViewClicked'");
    target.tv_huanyihuan = Utils.castView(view, R.id.tv_huanyihuan, "field 'tv_huanyihuan'", TextView.class);
    tvHuanyihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sdfl = Utils.findRequiredViewAsType(source, R.id.tv_sdfl, "field 'tv_sdfl'", TextView.class);
    target.tv_sdfl1 = Utils.findRequiredViewAsType(source, R.id.tv_sdfl1, "field 'tv_sdfl1'", TextView.class);
    target.tv_djj_zongjin = Utils.findRequiredViewAsType(source, R.id.tv_djj_zongjin, "field 'tv_djj_zongjin'", TextView.class);
    target.tv_jizhang = Utils.findRequiredViewAsType(source, R.id.tv_jizhang, "field 'tv_jizhang'", TextView.class);
    target.ll_djj = Utils.findRequiredViewAsType(source, R.id.ll_djj, "field 'll_djj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_act_gd, "field 'll_act_gd' and method 'onViewClicked'");
    target.ll_act_gd = Utils.castView(view, R.id.ll_act_gd, "field 'll_act_gd'", LinearLayout.class);
    llActGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_zdfl and ll_zdfl1 are separate clickable containers. The ll_sdfl and ll_sdfl1 bound after
    // them are plain and get no listener.
    view = Utils.findRequiredView(source, R.id.ll_zdfl, "field 'll_zdfl' and method 'onViewClicked'");
    target.ll_zdfl = Utils.castView(view, R.id.ll_zdfl, "field 'll_zdfl'", LinearLayout.class);
    llZdflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdfl1, "field 'll_zdfl1' and method 'onViewClicked'");
    target.ll_zdfl1 = Utils.castView(view, R.id.ll_zdfl1, "field 'll_zdfl1'", LinearLayout.class);
    llZdfl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_sdfl = Utils.findRequiredViewAsType(source, R.id.ll_sdfl, "field 'll_sdfl'", LinearLayout.class);
    target.ll_sdfl1 = Utils.findRequiredViewAsType(source, R.id.ll_sdfl1, "field 'll_sdfl1'", LinearLayout.class);
    target.ll_act = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'll_act'", LinearLayout.class);
    target.tv_news = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tv_news'", TextView.class);
    // ExpandListView is another app widget type; the check passes only for that class or its
    // subclasses.
    target.elv_act = Utils.findRequiredViewAsType(source, R.id.elv_act, "field 'elv_act'", ExpandListView.class);
    // The id player maps to mVideoView, and the cast requires the imported video library's
    // VideoView. Replacing the player widget in the layout with another class would fail here.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // featureOpenParent and featureCloseParent, together with their 1, 11 and 2 variants below,
    // make eight clickable LinearLayouts that all call the same handler. Each passes its own
    // container as v.
    view = Utils.findRequiredView(source, R.id.feature_open_parent, "field 'featureOpenParent' and method 'onViewClicked'");
    target.featureOpenParent = Utils.castView(view, R.id.feature_open_parent, "field 'featureOpenParent'", LinearLayout.class);
    featureOpenParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_close_parent, "field 'featureCloseParent' and method 'onViewClicked'");
    target.featureCloseParent = Utils.castView(view, R.id.feature_close_parent, "field 'featureCloseParent'", LinearLayout.class);
    featureCloseParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_open_parent1, "field 'featureOpenParent1' and method 'onViewClicked'");
    target.featureOpenParent1 = Utils.castView(view, R.id.feature_open_parent1, "field 'featureOpenParent1'", LinearLayout.class);
    featureOpenParent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named feature_open_parent11 while the saved reference is
    // featureOpenParent11View. The lookup depends only on the id, not on either name.
    view = Utils.findRequiredView(source, R.id.feature_open_parent11, "field 'feature_open_parent11' and method 'onViewClicked'");
    target.feature_open_parent11 = Utils.castView(view, R.id.feature_open_parent11, "field 'feature_open_parent11'", LinearLayout.class);
    featureOpenParent11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_close_parent1, "field 'featureCloseParent1' and method 'onViewClicked'");
    target.featureCloseParent1 = Utils.castView(view, R.id.feature_close_parent1, "field 'featureCloseParent1'", LinearLayout.class);
    featureCloseParent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_close_parent11, "field 'feature_close_parent11' and method 'onViewClicked'");
    target.feature_close_parent11 = Utils.castView(view, R.id.feature_close_parent11, "field 'feature_close_parent11'", LinearLayout.class);
    featureCloseParent11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_open_parent2, "field 'featureOpenParent2' and method 'onViewClicked'");
    target.featureOpenParent2 = Utils.castView(view, R.id.feature_open_parent2, "field 'featureOpenParent2'", LinearLayout.class);
    featureOpenParent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_close_parent2, "field 'featureCloseParent2' and method 'onViewClicked'");
    target.featureCloseParent2 = Utils.castView(view, R.id.feature_close_parent2, "field 'featureCloseParent2'", LinearLayout.class);
    featureCloseParent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three bindings are plain. A failure in any of them happens after all 41 listeners
    // are already attached.
    target.ll_djj_act = Utils.findRequiredViewAsType(source, R.id.ll_djj_act, "field 'll_djj_act'", LinearLayout.class);
    target.tv_hui_xian = Utils.findRequiredViewAsType(source, R.id.tv_hui_xian, "field 'tv_hui_xian'", TextView.class);
    // Last binding. Its type check requires the AndroidX RecyclerView class imported above.
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be nulled through it after
    // this.target is cleared.
    OldGameDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so unbind is
    // one-shot rather than a harmless repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so if any later step throws, another call reports the
    // bindings as already cleared instead of running again.
    this.target = null;

    // Every activity field set by the constructor is nulled here. Activity code that runs after
    // unbind must expect null for all of them. A field left out would keep its view reachable from
    // the activity.
    target.rl_backs = null;
    target.rl_search = null;
    target.rl_searchs = null;
    target.rl_back = null;
    target.ll_waitLoading = null;
    target.down_img = null;
    target.fullParentView = null;
    target.gameIcon = null;
    target.gameName = null;
    target.gameIntro = null;
    target.welfareParent = null;
    target.featureParent = null;
    target.gameInfoParent = null;
    target.rl_leixing = null;
    target.chooseKf = null;
    target.kfParent = null;
    target.chooseGift = null;
    target.giftParent = null;
    target.gameServiceQq = null;
    target.gameServiceBtn = null;
    target.grpupQq = null;
    target.grounpQqBtn = null;
    target.downBtn = null;
    target.downText = null;
    target.tv_size = null;
    target.downProgress = null;
    target.loadProgress = null;
    target.recommendTitle = null;
    target.recommendParent = null;
    target.gridview = null;
    target.fanliParent = null;
    target.featureText = null;
    target.gameInroText = null;
    target.kfText = null;
    target.commentNumText = null;
    target.giftText = null;
    target.gameIntroContentText = null;
    target.gameIntroContentParent = null;
    target.giftListContentParent = null;
    target.tradeListContentParent = null;
    target.ll_fuli = null;
    target.tradeNumText = null;
    target.libao_nums_text = null;
    target.tv_libaots = null;
    target.ll_gift_title = null;
    target.commentListParent = null;
    target.addCommentImage = null;
    target.commentMore = null;
    target.noDataView = null;
    target.noCommentDataView = null;
    target.aParent = null;
    target.fanliContentText = null;
    target.fanli_content_text1 = null;
    target.iv_you = null;
    target.ll_yy = null;
    target.b_ll_djj = null;
    target.ll_yueka = null;
    target.ll_xz = null;
    target.ll_top = null;
    target.applyFanliBtn = null;
    target.apply_fanli_btn1 = null;
    target.gameActListView = null;
    target.picsListView = null;
    target.actTitle = null;
    target.tv_yy = null;
    target.tv_yytime = null;
    target.disDisTag = null;
    target.disTag = null;
    target.chooseGameInfo = null;
    target.choose_game_libao = null;
    target.choose_game_fuli = null;
    target.gridview1 = null;
    target.appBar = null;
    target.tv_vip_name = null;
    target.tsjsParent = null;
    target.titleText = null;
    target.goldHintParent = null;
    target.ll_xiazai = null;
    target.goldHintImg = null;
    target.nestedScrollView = null;
    target.introText = null;
    target.tv_act_gd = null;
    target.tv_libao_gd = null;
    target.ll_sdht = null;
    target.ll_fankui = null;
    target.kaifuInfoParent = null;
    target.gameKFListView = null;
    target.chooseKaifu = null;
    target.kaifuText = null;
    target.game_libao_text = null;
    target.game_fuli_text = null;
    target.tv_txt_fuli = null;
    target.ll_viptable = null;
    target.ll_fuli_fanli_parent = null;
    target.game_libao_parent = null;
    target.game_fuli_parent = null;
    target.rl_mylibao = null;
    target.tv_rewshu = null;
    target.tv_tongji = null;
    target.tv_huida = null;
    target.game_type_text = null;
    target.game_rank_text = null;
    target.tv_kfts = null;
    target.game_new_text = null;
    target.game_type_view = null;
    target.game_rank_view = null;
    target.game_new_view = null;
    target.vvvvv = null;
    target.ll_gm = null;
    target.ll_activity = null;
    target.bt_qingjiao = null;
    target.tv_huanyihuan = null;
    target.tv_sdfl = null;
    target.tv_sdfl1 = null;
    target.tv_djj_zongjin = null;
    target.tv_jizhang = null;
    target.ll_djj = null;
    target.ll_act_gd = null;
    target.ll_zdfl = null;
    target.ll_zdfl1 = null;
    target.ll_sdfl = null;
    target.ll_sdfl1 = null;
    target.ll_act = null;
    target.tv_news = null;
    target.elv_act = null;
    target.mVideoView = null;
    target.iv_video = null;
    target.ll_bottom = null;
    target.featureOpenParent = null;
    target.featureCloseParent = null;
    target.featureOpenParent1 = null;
    target.feature_open_parent11 = null;
    target.featureCloseParent1 = null;
    target.feature_close_parent11 = null;
    target.featureOpenParent2 = null;
    target.featureCloseParent2 = null;
    target.ll_djj_act = null;
    target.tv_hui_xian = null;
    // At this point the activity holds no bound view. The listeners still reference the activity
    // through the captured target, and the steps below remove them.
    target.rv_comment = null;

    // Detach first, then drop the saved reference. Removing the listener cuts the link from view
    // to activity and stops later clicks from calling onViewClicked on an activity whose fields
    // are now null.
    rlBacksView.setOnClickListener(null);
    // Dropping the saved reference means this binding object no longer keeps the view alive.
    rlBacksView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlSearchsView.setOnClickListener(null);
    rlSearchsView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    gameInfoParentView.setOnClickListener(null);
    gameInfoParentView = null;
    kfParentView.setOnClickListener(null);
    kfParentView = null;
    giftParentView.setOnClickListener(null);
    giftParentView = null;
    gameServiceBtnView.setOnClickListener(null);
    gameServiceBtnView = null;
    grounpQqBtnView.setOnClickListener(null);
    grounpQqBtnView = null;
    addCommentImgView.setOnClickListener(null);
    addCommentImgView = null;
    commentMoreView.setOnClickListener(null);
    commentMoreView = null;
    llYyView.setOnClickListener(null);
    llYyView = null;
    llYuekaView.setOnClickListener(null);
    llYuekaView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    applyFanliBtnView.setOnClickListener(null);
    applyFanliBtnView = null;
    applyFanliBtn1View.setOnClickListener(null);
    applyFanliBtn1View = null;
    goldHintImgView.setOnClickListener(null);
    goldHintImgView = null;
    tvActGdView.setOnClickListener(null);
    tvActGdView = null;
    tvLibaoGdView.setOnClickListener(null);
    tvLibaoGdView = null;
    llSdhtView.setOnClickListener(null);
    llSdhtView = null;
    kaifuInfoParentView.setOnClickListener(null);
    kaifuInfoParentView = null;
    gameLibaoParentView.setOnClickListener(null);
    gameLibaoParentView = null;
    gameFuliParentView.setOnClickListener(null);
    gameFuliParentView = null;
    rlMylibaoView.setOnClickListener(null);
    rlMylibaoView = null;
    gameTypeTextView.setOnClickListener(null);
    gameTypeTextView = null;
    gameRankTextView.setOnClickListener(null);
    gameRankTextView = null;
    gameNewTextView.setOnClickListener(null);
    gameNewTextView = null;
    llGmView.setOnClickListener(null);
    llGmView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    tvHuanyihuanView.setOnClickListener(null);
    tvHuanyihuanView = null;
    llActGdView.setOnClickListener(null);
    llActGdView = null;
    llZdflView.setOnClickListener(null);
    llZdflView = null;
    llZdfl1View.setOnClickListener(null);
    llZdfl1View = null;
    // The eight feature containers are detached in the order they were bound. Each step touches
    // only its own view, so the order has no effect on the result.
    featureOpenParentView.setOnClickListener(null);
    featureOpenParentView = null;
    featureCloseParentView.setOnClickListener(null);
    featureCloseParentView = null;
    featureOpenParent1View.setOnClickListener(null);
    featureOpenParent1View = null;
    featureOpenParent11View.setOnClickListener(null);
    featureOpenParent11View = null;
    featureCloseParent1View.setOnClickListener(null);
    featureCloseParent1View = null;
    featureCloseParent11View.setOnClickListener(null);
    featureCloseParent11View = null;
    featureOpenParent2View.setOnClickListener(null);
    featureOpenParent2View = null;
    // Last detach. On return the binding holds no reference to the activity or to any view.
    featureCloseParent2View.setOnClickListener(null);
    featureCloseParent2View = null;
  }
}
