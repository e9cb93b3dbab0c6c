/*
 * Connects an EarnGoldActivity to its inflated layout. The constructor finds each required view by
 * id in a source view tree, casts it to the type of the matching activity field and stores it
 * there. On nine of those views it also installs a debouncing click listener that forwards to the
 * activity's onViewClicked, and it keeps those views in its own fields. unbind can be called once;
 * it releases both the activity's view fields and every listener set here.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.RandomTextView;

public class EarnGoldActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and set to null by unbind,
   * which treats null as already unbound.
   */
  private EarnGoldActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove exactly those
   * listeners; views bound without a listener are not kept here.
   */
  private View shareImgClickView;
  private View accountParentClickView;
  private View tvQiandaoClickView;
  private View tvQiangouClickView;
  private View llXsrwClickView;
  private View llMrrwClickView;
  private View llCjrwClickView;
  private View llSwrwClickView;
  private View llHdlbClickView;

  /**
   * Binds against the activity's window decor view, so lookups search the whole window hierarchy;
   * the layout must already be set on the activity or the required lookups fail.
   */
  @UiThread
  public EarnGoldActivity_ViewBinding(EarnGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the view fields of target from source in a fixed order. The description strings only
   * name the field or method in the exception raised when an id is absent or the view has another
   * type. A missing view therefore aborts binding partway, with the earlier fields already set.
   */
  @UiThread
  public EarnGoldActivity_ViewBinding(final EarnGoldActivity target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between lookup, cast, storage and listener
    // setup.
    View view;
    // A clickable view is looked up as a raw View and cast separately, so the uncast reference can
    // be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", RelativeLayout.class);
    shareImgClickView = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick. It passes the
    // clicked view on, so onViewClicked can tell the nine views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound in one step like this get no listener and are not remembered by this object.
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", RandomTextView.class);
    target.llTvPhone = Utils.findRequiredViewAsType(source, R.id.ll_tv_phone, "field 'llTvPhone'", LinearLayout.class);
    target.ll_signInDay01 = Utils.findRequiredViewAsType(source, R.id.ll_signInDay01, "field 'll_signInDay01'", LinearLayout.class);
    target.ll_signInDay02 = Utils.findRequiredViewAsType(source, R.id.ll_signInDay02, "field 'll_signInDay02'", LinearLayout.class);
    target.ll_signInDay03 = Utils.findRequiredViewAsType(source, R.id.ll_signInDay03, "field 'll_signInDay03'", LinearLayout.class);
    target.tvZqgz = Utils.findRequiredViewAsType(source, R.id.tv_zqgz, "field 'tvZqgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_parent, "field 'accountParent' and method 'onViewClicked'");
    target.accountParent = Utils.castView(view, R.id.account_parent, "field 'accountParent'", LinearLayout.class);
    accountParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHyTetle = Utils.findRequiredViewAsType(source, R.id.tv_hy_tetle, "field 'tvHyTetle'", TextView.class);
    target.tv_sfwc = Utils.findRequiredViewAsType(source, R.id.tv_sfwc, "field 'tv_sfwc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
    target.tvQiandao = Utils.castView(view, R.id.tv_qiandao, "field 'tvQiandao'", TextView.class);
    tvQiandaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_day_type = Utils.findRequiredViewAsType(source, R.id.tv_day_type, "field 'tv_day_type'", TextView.class);
    target.tv_cj_type = Utils.findRequiredViewAsType(source, R.id.tv_cj_type, "field 'tv_cj_type'", TextView.class);
    target.tv_sw_type = Utils.findRequiredViewAsType(source, R.id.tv_sw_type, "field 'tv_sw_type'", TextView.class);
    target.tv_hd_type = Utils.findRequiredViewAsType(source, R.id.tv_hd_type, "field 'tv_hd_type'", TextView.class);
    target.tv_day3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tv_day3'", TextView.class);
    target.tv_day7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tv_day7'", TextView.class);
    target.tv_day15 = Utils.findRequiredViewAsType(source, R.id.tv_day15, "field 'tv_day15'", TextView.class);
    target.tv_day28 = Utils.findRequiredViewAsType(source, R.id.tv_day28, "field 'tv_day28'", TextView.class);
    target.tv_ssc = Utils.findRequiredViewAsType(source, R.id.tv_ssc, "field 'tv_ssc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qiangou, "field 'tv_qiangou' and method 'onViewClicked'");
    target.tv_qiangou = Utils.castView(view, R.id.tv_qiangou, "field 'tv_qiangou'", TextView.class);
    tvQiangouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xsrw, "field 'llXsrw' and method 'onViewClicked'");
    target.llXsrw = Utils.castView(view, R.id.ll_xsrw, "field 'llXsrw'", RelativeLayout.class);
    llXsrwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mrrw, "field 'llMrrw' and method 'onViewClicked'");
    target.llMrrw = Utils.castView(view, R.id.ll_mrrw, "field 'llMrrw'", RelativeLayout.class);
    llMrrwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_qiandao = Utils.findRequiredViewAsType(source, R.id.rl_qiandao, "field 'rl_qiandao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cjrw, "field 'llCjrw' and method 'onViewClicked'");
    target.llCjrw = Utils.castView(view, R.id.ll_cjrw, "field 'llCjrw'", RelativeLayout.class);
    llCjrwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_swrw, "field 'llSwrw' and method 'onViewClicked'");
    target.llSwrw = Utils.castView(view, R.id.ll_swrw, "field 'llSwrw'", RelativeLayout.class);
    llSwrwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hdlb, "field 'llHdlb' and method 'onViewClicked'");
    target.llHdlb = Utils.castView(view, R.id.ll_hdlb, "field 'llHdlb'", RelativeLayout.class);
    llHdlbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in two passes: first the activity's fields, then
   * the stored listener views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EarnGoldActivity target = this.target;
    // A second call throws here, because target was already set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means any later call sees null and throws, even if a step below is
    // interrupted.
    this.target = null;

    // Drops the activity's references to its views; code in the activity that reads these fields
    // after unbind gets null.
    target.shareImg = null;
    target.tvPhoneText = null;
    target.llTvPhone = null;
    target.ll_signInDay01 = null;
    target.ll_signInDay02 = null;
    target.ll_signInDay03 = null;
    target.tvZqgz = null;
    target.accountParent = null;
    target.tvHyTetle = null;
    target.tv_sfwc = null;
    target.progressBar = null;
    target.tvQiandao = null;
    target.tv_day_type = null;
    target.tv_cj_type = null;
    target.tv_sw_type = null;
    target.tv_hd_type = null;
    target.tv_day3 = null;
    target.tv_day7 = null;
    target.tv_day15 = null;
    target.tv_day28 = null;
    target.tv_ssc = null;
    target.tv_qiangou = null;
    target.llXsrw = null;
    target.llMrrw = null;
    target.rl_qiandao = null;
    target.llCjrw = null;
    target.llSwrw = null;
    target.llHdlb = null;

    // Listeners are removed through the views held here, since the activity fields were just set
    // to null. Removing them also drops the anonymous listeners, each of which holds a reference
    // to the activity.
    shareImgClickView.setOnClickListener(null);
    shareImgClickView = null;
    accountParentClickView.setOnClickListener(null);
    accountParentClickView = null;
    tvQiandaoClickView.setOnClickListener(null);
    tvQiandaoClickView = null;
    tvQiangouClickView.setOnClickListener(null);
    tvQiangouClickView = null;
    llXsrwClickView.setOnClickListener(null);
    llXsrwClickView = null;
    llMrrwClickView.setOnClickListener(null);
    llMrrwClickView = null;
    llCjrwClickView.setOnClickListener(null);
    llCjrwClickView = null;
    llSwrwClickView.setOnClickListener(null);
    llSwrwClickView = null;
    llHdlbClickView.setOnClickListener(null);
    llHdlbClickView = null;
  }
}
