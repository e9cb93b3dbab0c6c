/*
 * Connects a GameDetailActivity to its layout. The constructor resolves each view id once and
 * writes the result into the corresponding activity field. For fourteen of these views it also
 * installs a debouncing listener that forwards the tap to the activity's single onClick handler,
 * and it keeps that view in a private field. unbind nulls every activity field the constructor set
 * and removes those fourteen listeners, leaving the activity with no view references. Construction
 * must happen on the UI thread once the layout exists; a missing id or a mismatched view type
 * throws IllegalStateException and no binding is returned.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyberia.game.R;
import com.cyberia.game.widget.JZADScoreTextView;

public class GameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, so it doubles as the
   * already-unbound flag.
   */
  private GameDetailActivity target;

  /**
   * This field and the thirteen below exist only for unbind. Each holds a view whose listener
   * captures the activity, and removing the listener breaks that path from the view tree back to
   * the activity.
   */
  private View rlBacksClickView;

  private View rlSearchClickView;

  private View rlBackClickView;

  private View rlSearchsClickView;

  private View gameInfoParentClickView;

  private View gameFuliParentClickView;

  private View kaifuInfoParentClickView;

  private View plParentClickView;

  private View dealParentClickView;

  private View gameServiceBtnClickView;

  private View llYyClickView;

  private View llGmClickView;

  private View goldHintImgClickView;

  private View addCommentImgClickView;

  /**
   * Searches from the decor view, so ids are resolved across the whole window; calling this before
   * the content view is set makes the first lookup throw.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    // Holds the raw view for each clickable entry between its lookup, the cast into the activity
    // field and the listener registration.
    View view;
    // The id player must resolve to the video library's VideoView class, or the typed lookup
    // throws with a message naming mVideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.disDisTag = Utils.findRequiredViewAsType(source, R.id.dis_dis_tag, "field 'disDisTag'", TextView.class);
    target.disTag = Utils.findRequiredViewAsType(source, R.id.dis_tag, "field 'disTag'", JZADScoreTextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'introText'", TextView.class);
    target.ll_welfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'll_welfare'", LinearLayout.class);
    target.tvHuiXian = Utils.findRequiredViewAsType(source, R.id.tv_hui_xian, "field 'tvHuiXian'", TextView.class);
    // Clickable views are found untyped first, so the same instance can be cast for the field and
    // saved for unbind. The description also names onClick, which appears in the exception if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.rl_backs, "field 'rlBacks' and method 'onClick'");
    target.rlBacks = Utils.castView(view, R.id.rl_backs, "field 'rlBacks'", RelativeLayout.class);
    rlBacksClickView = view;
    // The debouncing listener ignores a click that comes before the main looper has run the
    // re-enable posted by the previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the fourteen registrations passes the tapped view to the same handler; that view
        // is what distinguishes the controls.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for the activity's use only; no listener is attached, so unbind just nulls it.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_searchs, "field 'rlSearchs' and method 'onClick'");
    target.rlSearchs = Utils.castView(view, R.id.rl_searchs, "field 'rlSearchs'", RelativeLayout.class);
    rlSearchsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.gameInroText = Utils.findRequiredViewAsType(source, R.id.game_inro_text, "field 'gameInroText'", TextView.class);
    // The choose views are bound as plain View with no cast, so any view type under the id is
    // accepted and only a missing id throws.
    target.chooseGameInfo = Utils.findRequiredView(source, R.id.choose_game_info, "field 'chooseGameInfo'");
    // From here to deal_parent, five groups repeat one pattern: a text view, an untyped choose
    // view, then a clickable parent routed to onClick.
    view = Utils.findRequiredView(source, R.id.game_info_parent, "field 'gameInfoParent' and method 'onClick'");
    target.gameInfoParent = Utils.castView(view, R.id.game_info_parent, "field 'gameInfoParent'", RelativeLayout.class);
    gameInfoParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gameFuliText = Utils.findRequiredViewAsType(source, R.id.game_fuli_text, "field 'gameFuliText'", TextView.class);
    target.chooseGameFuli = Utils.findRequiredView(source, R.id.choose_game_fuli, "field 'chooseGameFuli'");
    view = Utils.findRequiredView(source, R.id.game_fuli_parent, "field 'gameFuliParent' and method 'onClick'");
    target.gameFuliParent = Utils.castView(view, R.id.game_fuli_parent, "field 'gameFuliParent'", RelativeLayout.class);
    gameFuliParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kaifuText = Utils.findRequiredViewAsType(source, R.id.kaifu_text, "field 'kaifuText'", TextView.class);
    target.chooseKaifu = Utils.findRequiredView(source, R.id.choose_kaifu, "field 'chooseKaifu'");
    view = Utils.findRequiredView(source, R.id.kaifu_info_parent, "field 'kaifuInfoParent' and method 'onClick'");
    target.kaifuInfoParent = Utils.castView(view, R.id.kaifu_info_parent, "field 'kaifuInfoParent'", RelativeLayout.class);
    kaifuInfoParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.plText = Utils.findRequiredViewAsType(source, R.id.pl_text, "field 'plText'", TextView.class);
    // The pl group, and the deal group below it, each carry an extra count text view; the other
    // three groups have none.
    target.commentNumText = Utils.findRequiredViewAsType(source, R.id.comment_num_text, "field 'commentNumText'", TextView.class);
    target.choosePl = Utils.findRequiredView(source, R.id.choose_pl, "field 'choosePl'");
    view = Utils.findRequiredView(source, R.id.pl_parent, "field 'plParent' and method 'onClick'");
    target.plParent = Utils.castView(view, R.id.pl_parent, "field 'plParent'", RelativeLayout.class);
    plParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dealText = Utils.findRequiredViewAsType(source, R.id.deal_text, "field 'dealText'", TextView.class);
    target.tradeNumText = Utils.findRequiredViewAsType(source, R.id.trade_num_text, "field 'tradeNumText'", TextView.class);
    target.chooseDeal = Utils.findRequiredView(source, R.id.choose_deal, "field 'chooseDeal'");
    view = Utils.findRequiredView(source, R.id.deal_parent, "field 'dealParent' and method 'onClick'");
    target.dealParent = Utils.castView(view, R.id.deal_parent, "field 'dealParent'", RelativeLayout.class);
    dealParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.game_service_btn, "field 'gameServiceBtn' and method 'onClick'");
    target.gameServiceBtn = Utils.castView(view, R.id.game_service_btn, "field 'gameServiceBtn'", LinearLayout.class);
    gameServiceBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.down_img = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'down_img'", ImageView.class);
    target.ll_xiazai = Utils.findRequiredViewAsType(source, R.id.ll_xiazai, "field 'll_xiazai'", LinearLayout.class);
    // The field name ll_yy is kept as written; its listener field is spelled llYyClickView, and
    // unbind clears both.
    view = Utils.findRequiredView(source, R.id.ll_yy, "field 'll_yy' and method 'onClick'");
    target.ll_yy = Utils.castView(view, R.id.ll_yy, "field 'll_yy'", LinearLayout.class);
    llYyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The download-related views from here on are bound without listeners, so taps on them are not
    // routed through this binding.
    target.downBtn = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'downBtn'", RelativeLayout.class);
    target.downText = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'downText'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.downProgress = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'downProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_gm, "field 'll_gm' and method 'onClick'");
    target.ll_gm = Utils.castView(view, R.id.ll_gm, "field 'll_gm'", LinearLayout.class);
    llGmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_leixing = Utils.findRequiredViewAsType(source, R.id.rl_leixing, "field 'rl_leixing'", RelativeLayout.class);
    target.ll_xz = Utils.findRequiredViewAsType(source, R.id.ll_xz, "field 'll_xz'", LinearLayout.class);
    target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
    target.tv_yytime = Utils.findRequiredViewAsType(source, R.id.tv_yytime, "field 'tv_yytime'", TextView.class);
    target.goldHintParent = Utils.findRequiredViewAsType(source, R.id.gold_hint_parent, "field 'goldHintParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gold_hint_img, "field 'goldHintImg' and method 'onClick'");
    target.goldHintImg = Utils.castView(view, R.id.gold_hint_img, "field 'goldHintImg'", ImageView.class);
    goldHintImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name addCommentImage differs from the id add_comment_img, and the view is cast to
    // LinearLayout, so the layout element under that id must be a LinearLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.add_comment_img, "field 'addCommentImage' and method 'onClick'");
    target.addCommentImage = Utils.castView(view, R.id.add_comment_img, "field 'addCommentImage'", LinearLayout.class);
    addCommentImgClickView = view;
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
    GameDetailActivity target = this.target;
    // A second unbind fails here, because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor assigned is nulled, including the fourteen clickable
    // ones; the views themselves remain in the layout.
    target.mVideoView = null;
    target.iv_video = null;
    target.gameIcon = null;
    target.disDisTag = null;
    target.disTag = null;
    target.gameName = null;
    target.gameIntro = null;
    target.introText = null;
    target.ll_welfare = null;
    target.tvHuiXian = null;
    target.rlBacks = null;
    target.rlSearch = null;
    target.appbar = null;
    target.rlBack = null;
    target.titleText = null;
    target.rlSearchs = null;
    target.llTop = null;
    target.gameInroText = null;
    target.chooseGameInfo = null;
    target.gameInfoParent = null;
    target.gameFuliText = null;
    target.chooseGameFuli = null;
    target.gameFuliParent = null;
    target.kaifuText = null;
    target.chooseKaifu = null;
    target.kaifuInfoParent = null;
    target.plText = null;
    target.commentNumText = null;
    target.choosePl = null;
    target.plParent = null;
    target.dealText = null;
    target.tradeNumText = null;
    target.chooseDeal = null;
    target.dealParent = null;
    target.viewPage = null;
    target.gameServiceBtn = null;
    target.down_img = null;
    target.ll_xiazai = null;
    target.ll_yy = null;
    target.downBtn = null;
    target.downText = null;
    target.tv_size = null;
    target.downProgress = null;
    target.ll_gm = null;
    target.rl_leixing = null;
    target.ll_xz = null;
    target.tv_yy = null;
    target.tv_yytime = null;
    target.goldHintParent = null;
    target.goldHintImg = null;
    target.addCommentImage = null;

    // Each listener is removed before its saved view is dropped. After a completed constructor all
    // fourteen fields are non-null, so none of these calls meets a null reference.
    rlBacksClickView.setOnClickListener(null);
    rlBacksClickView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlSearchsClickView.setOnClickListener(null);
    rlSearchsClickView = null;
    gameInfoParentClickView.setOnClickListener(null);
    gameInfoParentClickView = null;
    gameFuliParentClickView.setOnClickListener(null);
    gameFuliParentClickView = null;
    kaifuInfoParentClickView.setOnClickListener(null);
    kaifuInfoParentClickView = null;
    plParentClickView.setOnClickListener(null);
    plParentClickView = null;
    dealParentClickView.setOnClickListener(null);
    dealParentClickView = null;
    gameServiceBtnClickView.setOnClickListener(null);
    gameServiceBtnClickView = null;
    llYyClickView.setOnClickListener(null);
    llYyClickView = null;
    llGmClickView.setOnClickListener(null);
    llGmClickView = null;
    goldHintImgClickView.setOnClickListener(null);
    goldHintImgClickView = null;
    addCommentImgClickView.setOnClickListener(null);
    addCommentImgClickView = null;
  }
}
