/*
 * Binds the views of a GdfuliFragment layout into the fragment's fields and wires click handling,
 * then tears both down again. The constructor looks up each required view in source by id, casts
 * it to the field's type and assigns it on target. Thirteen of those views also get a debouncing
 * click listener that forwards to target.onClick, and each of them is kept in a private field
 * here. unbind later nulls every target field and, through those kept references, detaches the
 * listeners. The constructor runs on the UI thread, and unbind can succeed only once per instance.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.GridView;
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
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.MyListView;

/**
 * Holds target from construction until unbind; a null target marks a binding that has already been
 * cleared.
 */
public class GdfuliFragment_ViewBinding implements Unbinder {
  private GdfuliFragment target;

  /**
   * Each ...BoundView field keeps the exact view that received a listener, because unbind nulls
   * the matching target field first and could not reach the view through it afterwards.
   */
  private View bLlDjjBoundView;

  private View llYuekaBoundView;

  private View llActGdBoundView;

  private View tvActGdBoundView;

  private View gameTypeParentBoundView;

  private View gameRankParentBoundView;

  private View gameNewParentBoundView;

  private View rlMylibaoBoundView;

  private View tvLibaoGdBoundView;

  private View llZdflBoundView;

  private View llSdflBoundView;

  private View featureOpenParentBoundView;

  private View featureCloseParent1BoundView;

  @UiThread
  public GdfuliFragment_ViewBinding(final GdfuliFragment target, View source) {
    // target is stored before any lookup so unbind can find it; if a lookup below throws,
    // construction stops partway and the fields assigned so far stay set.
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception carrying the description string when the id is
    // absent from source or the view has another type, so a layout lacking any of these ids cannot
    // be bound.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    // For clickable views the lookup and the cast are split so that the untyped view can be both
    // cast into the field and kept for unbind; the description names the method too, so a
    // missing-view error mentions the click handler.
    view = Utils.findRequiredView(source, R.id.b_ll_djj, "field 'bLlDjj' and method 'onClick'");
    target.bLlDjj = Utils.castView(view, R.id.b_ll_djj, "field 'bLlDjj'", LinearLayout.class);
    bLlDjjBoundView = view;
    // DebouncingOnClickListener ignores further clicks, on any view using it, until a reset it
    // posts to the main thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick with the clicked view, so the fragment has
        // to tell the sources apart by that view, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yueka, "field 'llYueka' and method 'onClick'");
    target.llYueka = Utils.castView(view, R.id.ll_yueka, "field 'llYueka'", LinearLayout.class);
    llYuekaBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_act_gd, "field 'llActGd' and method 'onClick'");
    target.llActGd = Utils.castView(view, R.id.ll_act_gd, "field 'llActGd'", LinearLayout.class);
    llActGdBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // elvAct, like the other fields bound in one step, gets no listener and so needs no
    // ...BoundView field.
    target.elvAct = Utils.findRequiredViewAsType(source, R.id.elv_act, "field 'elvAct'", ExpandListView.class);
    view = Utils.findRequiredView(source, R.id.tv_act_gd, "field 'tvActGd' and method 'onClick'");
    target.tvActGd = Utils.castView(view, R.id.tv_act_gd, "field 'tvActGd'", TextView.class);
    tvActGdBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAct = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'llAct'", LinearLayout.class);
    target.game_type_text = Utils.findRequiredViewAsType(source, R.id.game_type_text, "field 'game_type_text'", TextView.class);
    // game_type_view is bound as a plain View, so no cast check is made and any view class under
    // that id is accepted.
    target.game_type_view = Utils.findRequiredView(source, R.id.game_type_view, "field 'game_type_view'");
    view = Utils.findRequiredView(source, R.id.game_type_parent, "field 'gameTypeParent' and method 'onClick'");
    target.gameTypeParent = Utils.castView(view, R.id.game_type_parent, "field 'gameTypeParent'", RelativeLayout.class);
    gameTypeParentBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.game_rank_text = Utils.findRequiredViewAsType(source, R.id.game_rank_text, "field 'game_rank_text'", TextView.class);
    target.game_rank_view = Utils.findRequiredView(source, R.id.game_rank_view, "field 'game_rank_view'");
    view = Utils.findRequiredView(source, R.id.game_rank_parent, "field 'gameRankParent' and method 'onClick'");
    target.gameRankParent = Utils.castView(view, R.id.game_rank_parent, "field 'gameRankParent'", RelativeLayout.class);
    gameRankParentBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.game_new_text = Utils.findRequiredViewAsType(source, R.id.game_new_text, "field 'game_new_text'", TextView.class);
    target.game_new_view = Utils.findRequiredView(source, R.id.game_new_view, "field 'game_new_view'");
    view = Utils.findRequiredView(source, R.id.game_new_parent, "field 'gameNewParent' and method 'onClick'");
    target.gameNewParent = Utils.castView(view, R.id.game_new_parent, "field 'gameNewParent'", RelativeLayout.class);
    gameNewParentBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mylibao, "field 'rlMylibao' and method 'onClick'");
    // Cast to LinearLayout; a view of another class under rl_mylibao makes castView throw.
    target.rlMylibao = Utils.castView(view, R.id.rl_mylibao, "field 'rlMylibao'", LinearLayout.class);
    rlMylibaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.giftListContentParent = Utils.findRequiredViewAsType(source, R.id.gift_list_content_parent, "field 'giftListContentParent'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_libao_gd, "field 'tvLibaoGd' and method 'onClick'");
    target.tvLibaoGd = Utils.castView(view, R.id.tv_libao_gd, "field 'tvLibaoGd'", TextView.class);
    tvLibaoGdBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGiftTitle = Utils.findRequiredViewAsType(source, R.id.ll_gift_title, "field 'llGiftTitle'", LinearLayout.class);
    target.tvSdfl = Utils.findRequiredViewAsType(source, R.id.tv_sdfl, "field 'tvSdfl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zdfl, "field 'llZdfl' and method 'onClick'");
    target.llZdfl = Utils.castView(view, R.id.ll_zdfl, "field 'llZdfl'", LinearLayout.class);
    llZdflBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sdfl, "field 'llSdfl' and method 'onClick'");
    target.llSdfl = Utils.castView(view, R.id.ll_sdfl, "field 'llSdfl'", LinearLayout.class);
    llSdflBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fanliContentText = Utils.findRequiredViewAsType(source, R.id.fanli_content_text, "field 'fanliContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feature_open_parent, "field 'featureOpenParent' and method 'onClick'");
    target.featureOpenParent = Utils.castView(view, R.id.feature_open_parent, "field 'featureOpenParent'", LinearLayout.class);
    featureOpenParentBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature_close_parent1, "field 'featureCloseParent1' and method 'onClick'");
    target.featureCloseParent1 = Utils.castView(view, R.id.feature_close_parent1, "field 'featureCloseParent1'", LinearLayout.class);
    featureCloseParent1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fanliParent = Utils.findRequiredViewAsType(source, R.id.fanli_parent, "field 'fanliParent'", LinearLayout.class);
    // Last lookup; once the constructor returns, every field that unbind clears has been assigned.
    target.ivYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'ivYou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GdfuliFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields are cleared makes the binding count as cleared even if
    // a later step throws; the local copy is used for the rest.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; any fragment code
    // reading these fields after this point sees null.
    target.gridview1 = null;
    target.bLlDjj = null;
    target.llYueka = null;
    target.llActGd = null;
    target.elvAct = null;
    target.tvActGd = null;
    target.llAct = null;
    target.game_type_text = null;
    target.game_type_view = null;
    target.gameTypeParent = null;
    target.game_rank_text = null;
    target.game_rank_view = null;
    target.gameRankParent = null;
    target.game_new_text = null;
    target.game_new_view = null;
    target.gameNewParent = null;
    target.rlMylibao = null;
    target.giftListContentParent = null;
    target.tvLibaoGd = null;
    target.llGiftTitle = null;
    target.tvSdfl = null;
    target.llZdfl = null;
    target.llSdfl = null;
    target.fanliContentText = null;
    target.featureOpenParent = null;
    target.featureCloseParent1 = null;
    target.fanliParent = null;
    target.ivYou = null;

    // Setting the listener to null removes the anonymous listener, which captures target, from
    // each view; clearing the kept field then releases the view from this binding as well.
    bLlDjjBoundView.setOnClickListener(null);
    bLlDjjBoundView = null;
    llYuekaBoundView.setOnClickListener(null);
    llYuekaBoundView = null;
    llActGdBoundView.setOnClickListener(null);
    llActGdBoundView = null;
    tvActGdBoundView.setOnClickListener(null);
    tvActGdBoundView = null;
    gameTypeParentBoundView.setOnClickListener(null);
    gameTypeParentBoundView = null;
    gameRankParentBoundView.setOnClickListener(null);
    gameRankParentBoundView = null;
    gameNewParentBoundView.setOnClickListener(null);
    gameNewParentBoundView = null;
    rlMylibaoBoundView.setOnClickListener(null);
    rlMylibaoBoundView = null;
    tvLibaoGdBoundView.setOnClickListener(null);
    tvLibaoGdBoundView = null;
    llZdflBoundView.setOnClickListener(null);
    llZdflBoundView = null;
    llSdflBoundView.setOnClickListener(null);
    llSdflBoundView = null;
    featureOpenParentBoundView.setOnClickListener(null);
    featureOpenParentBoundView = null;
    featureCloseParent1BoundView.setOnClickListener(null);
    featureCloseParent1BoundView = null;
  }
}
