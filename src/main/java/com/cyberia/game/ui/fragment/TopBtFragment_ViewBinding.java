/*
 * Wires a TopBtFragment to its inflated layout. Each bound field is looked up by id in the given
 * root view and cast to its declared type. The three sort tabs get click listeners that all
 * forward to the fragment's onViewClicked. The constructor runs once on the UI thread after
 * inflation, and unbind undoes every assignment; a second unbind throws.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TopBtFragment_ViewBinding implements Unbinder {
  private TopBtFragment target;

  /**
   * The three clickable tabs are kept here as well as in the fragment's fields, so unbind can
   * still detach their listeners after it has nulled the fragment's fields.
   */
  private View tvMorenView;

  private View tvNewView;

  private View tvHotView;

  @UiThread
  public TopBtFragment_ViewBinding(final TopBtFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field text in its message, when the id is
    // missing or the view has another type, so a layout mismatch fails at bind time.
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerviews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.loadingS = Utils.findRequiredViewAsType(source, R.id.loadingS, "field 'loadingS'", LoadingLayout.class);
    target.lv_fl = Utils.findRequiredViewAsType(source, R.id.lv_fl, "field 'lv_fl'", ListView.class);
    // Clickable views are fetched uncast first because the same view object is both stored in the
    // fragment and given a listener; the type check is done by the separate cast.
    view = Utils.findRequiredView(source, R.id.tv_moren, "field 'tvMoren' and method 'onViewClicked'");
    target.tvMoren = Utils.castView(view, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    tvMorenView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a fast double tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_fenlei = Utils.findRequiredViewAsType(source, R.id.ll_fenlei, "field 'll_fenlei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBtFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and that is reported as an
    // error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviews = null;
    target.refreshLayout = null;
    target.loading = null;
    target.loadingS = null;
    target.lv_fl = null;
    target.tvMoren = null;
    target.tvNew = null;
    target.tvHot = null;
    target.scrollView = null;
    target.ll_fenlei = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment captured by the
    // constructor.
    tvMorenView.setOnClickListener(null);
    tvMorenView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
