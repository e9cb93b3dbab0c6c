/*
 * Looks up the trade screen's views by resource id in a root view and stores each one in the
 * matching field of HomeTradeActivity. Fifteen of those views also get a debouncing click listener
 * that sends every click to the activity's single onViewClicked method, so that method tells the
 * clicks apart by the view it receives. Each clickable view is also kept in a private field here.
 * Later, unbind clears the activity's view fields first, then detaches the listeners through those
 * private references. The binding is built once when the activity's layout is set and must be
 * unbound only once.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class HomeTradeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HomeTradeActivity target;

  /**
   * Each of the View fields below aliases a clickable view that is also stored in the activity.
   * Keeping the reference here lets unbind remove the listener after the activity's own fields
   * have already been nulled.
   */
  private View cjdtParentView;

  private View wymhParentView;

  private View jyjlParentView;

  private View lxkfParentView;

  private View nearParentView;

  private View floatParentView;

  private View nearParent1View;

  private View gameTypeParentView;

  private View gameTypeParent1View;

  private View gengduoView;

  private View backView;

  private View diansouView;

  private View diansou1View;

  private View aorb2View;

  private View aorb1View;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found without the caller passing a view.
   */
  @UiThread
  public HomeTradeActivity_ViewBinding(HomeTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeTradeActivity target = this.target;
    // A repeated unbind fails fast instead of trying to detach listeners from views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's link is dropped before the activity's fields are cleared, so the binding no
    // longer refers to the activity even though the local variable still does.
    this.target = null;

    // Nulling every bound field lets the activity let go of its view tree. Any use of these fields
    // after unbind will throw a NullPointerException.
    target.tradeCjdtParent = null;
    target.tradeWymhParent = null;
    target.tradeJyjlParent = null;
    target.tradeLxkfParent = null;
    target.nearHintText = null;
    target.nearParent = null;
    target.listView = null;
    target.operateParent = null;
    target.floatParent = null;
    target.nearHintText1 = null;
    target.tv_aorb1 = null;
    target.tv_aorb2 = null;
    target.nearParent1 = null;
    target.gameTypeParent = null;
    target.game_type_parent1 = null;
    target.ll_gengduo = null;
    target.ll_list = null;
    target.ll_gridview = null;
    target.gridview = null;
    target.hs_view = null;
    target.rv_off = null;
    target.ll_back = null;
    target.im_xiala = null;
    target.im_xiala1 = null;
    target.et_sou = null;
    target.et_sou1 = null;
    target.ll_diansou = null;
    target.ll_diansou1 = null;
    target.refreshLayout = null;
    target.loading = null;
    target.nestedScrollView = null;
    target.noDataView = null;
    target.ll_aorb2 = null;
    target.ll_aorb1 = null;
    target.ll_bottom = null;

    // Each listener is an anonymous class that captures the activity. Removing it keeps the views
    // from holding the activity once bindings are cleared.
    cjdtParentView.setOnClickListener(null);
    cjdtParentView = null;
    wymhParentView.setOnClickListener(null);
    wymhParentView = null;
    jyjlParentView.setOnClickListener(null);
    jyjlParentView = null;
    lxkfParentView.setOnClickListener(null);
    lxkfParentView = null;
    nearParentView.setOnClickListener(null);
    nearParentView = null;
    floatParentView.setOnClickListener(null);
    floatParentView = null;
    nearParent1View.setOnClickListener(null);
    nearParent1View = null;
    gameTypeParentView.setOnClickListener(null);
    gameTypeParentView = null;
    gameTypeParent1View.setOnClickListener(null);
    gameTypeParent1View = null;
    gengduoView.setOnClickListener(null);
    gengduoView = null;
    backView.setOnClickListener(null);
    backView = null;
    diansouView.setOnClickListener(null);
    diansouView = null;
    diansou1View.setOnClickListener(null);
    diansou1View = null;
    aorb2View.setOnClickListener(null);
    aorb2View = null;
    aorb1View.setOnClickListener(null);
    aorb1View = null;
  }

  /**
   * Fields are bound in the order written. If a lookup or cast throws part way through, the fields
   * assigned before it stay set and the later ones stay null.
   */
  @UiThread
  public HomeTradeActivity_ViewBinding(final HomeTradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method so the error message points at the missing binding.
    view = Utils.findRequiredView(source, R.id.trade_cjdt_parent, "field 'tradeCjdtParent' and method 'onViewClicked'");
    // The same found view is cast, so a layout element of a type other than LinearLayout fails
    // here with the id and field named in the error.
    target.tradeCjdtParent = Utils.castView(view, R.id.trade_cjdt_parent, "field 'tradeCjdtParent'", LinearLayout.class);
    cjdtParentView = view;
    // The anonymous listener captures target, which is why the constructor parameter is final. The
    // debouncing base class collapses rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_wymh_parent, "field 'tradeWymhParent' and method 'onViewClicked'");
    target.tradeWymhParent = Utils.castView(view, R.id.trade_wymh_parent, "field 'tradeWymhParent'", LinearLayout.class);
    wymhParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_jyjl_parent, "field 'tradeJyjlParent' and method 'onViewClicked'");
    target.tradeJyjlParent = Utils.castView(view, R.id.trade_jyjl_parent, "field 'tradeJyjlParent'", LinearLayout.class);
    jyjlParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_lxkf_parent, "field 'tradeLxkfParent' and method 'onViewClicked'");
    target.tradeLxkfParent = Utils.castView(view, R.id.trade_lxkf_parent, "field 'tradeLxkfParent'", LinearLayout.class);
    lxkfParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a reference, with no click handling, use findRequiredViewAsType, which
    // does the lookup and the cast in one call. For that reason no private copy is kept for them.
    target.nearHintText = Utils.findRequiredViewAsType(source, R.id.near_hint_text, "field 'nearHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_parent, "field 'nearParent' and method 'onViewClicked'");
    target.nearParent = Utils.castView(view, R.id.near_parent, "field 'nearParent'", LinearLayout.class);
    nearParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Java field is named listView while the layout id is tradeListView, so the id and the
    // field name do not have to match.
    target.listView = Utils.findRequiredViewAsType(source, R.id.tradeListView, "field 'listView'", ListView.class);
    target.operateParent = Utils.findRequiredViewAsType(source, R.id.operate_parent, "field 'operateParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.float_parent, "field 'floatParent' and method 'onViewClicked'");
    target.floatParent = Utils.castView(view, R.id.float_parent, "field 'floatParent'", LinearLayout.class);
    floatParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nearHintText1 = Utils.findRequiredViewAsType(source, R.id.near_hint_text1, "field 'nearHintText1'", TextView.class);
    target.tv_aorb1 = Utils.findRequiredViewAsType(source, R.id.tv_aorb1, "field 'tv_aorb1'", TextView.class);
    target.tv_aorb2 = Utils.findRequiredViewAsType(source, R.id.tv_aorb2, "field 'tv_aorb2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_parent1, "field 'nearParent1' and method 'onViewClicked'");
    target.nearParent1 = Utils.castView(view, R.id.near_parent1, "field 'nearParent1'", LinearLayout.class);
    nearParent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_type_parent, "field 'gameTypeParent' and method 'onViewClicked'");
    target.gameTypeParent = Utils.castView(view, R.id.game_type_parent, "field 'gameTypeParent'", LinearLayout.class);
    gameTypeParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description uses the field name game_type_parent1, while the private copy is named
    // gameTypeParent1View. Either one is what a maintainer looks for when a lookup error appears.
    view = Utils.findRequiredView(source, R.id.game_type_parent1, "field 'game_type_parent1' and method 'onViewClicked'");
    target.game_type_parent1 = Utils.castView(view, R.id.game_type_parent1, "field 'game_type_parent1'", LinearLayout.class);
    gameTypeParent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gengduo, "field 'll_gengduo' and method 'onViewClicked'");
    target.ll_gengduo = Utils.castView(view, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    gengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.ll_gridview = Utils.findRequiredViewAsType(source, R.id.ll_gridview, "field 'll_gridview'", LinearLayout.class);
    // The grid is cast to the app's own MyGridView, so a plain GridView in the layout under this
    // id would fail the cast.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.hs_view = Utils.findRequiredViewAsType(source, R.id.hs_view, "field 'hs_view'", HorizontalScrollView.class);
    target.rv_off = Utils.findRequiredViewAsType(source, R.id.rv_off, "field 'rv_off'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    // ll_back is cast to RelativeLayout, unlike the other clickable containers, which are all
    // LinearLayout. Changing its layout type requires changing this cast and the activity field.
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_xiala = Utils.findRequiredViewAsType(source, R.id.im_xiala, "field 'im_xiala'", ImageView.class);
    target.im_xiala1 = Utils.findRequiredViewAsType(source, R.id.im_xiala1, "field 'im_xiala1'", ImageView.class);
    target.et_sou = Utils.findRequiredViewAsType(source, R.id.et_sou, "field 'et_sou'", EditText.class);
    target.et_sou1 = Utils.findRequiredViewAsType(source, R.id.et_sou1, "field 'et_sou1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_diansou, "field 'll_diansou' and method 'onViewClicked'");
    target.ll_diansou = Utils.castView(view, R.id.ll_diansou, "field 'll_diansou'", LinearLayout.class);
    diansouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diansou1, "field 'll_diansou1' and method 'onViewClicked'");
    target.ll_diansou1 = Utils.castView(view, R.id.ll_diansou1, "field 'll_diansou1'", LinearLayout.class);
    diansou1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh, loading and scroll containers come from libraries, and their classes must match
    // the layout's tags exactly or the cast throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_aorb2, "field 'll_aorb2' and method 'onViewClicked'");
    target.ll_aorb2 = Utils.castView(view, R.id.ll_aorb2, "field 'll_aorb2'", LinearLayout.class);
    aorb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aorb1, "field 'll_aorb1' and method 'onViewClicked'");
    target.ll_aorb1 = Utils.castView(view, R.id.ll_aorb1, "field 'll_aorb1'", LinearLayout.class);
    aorb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bottom is the last binding, so it is only assigned after every lookup above has
    // succeeded.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }
}
