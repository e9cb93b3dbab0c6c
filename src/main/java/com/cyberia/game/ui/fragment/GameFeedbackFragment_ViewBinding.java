/*
 * Links GameFeedbackFragment's annotated fields to views in its layout and routes clicks on twelve
 * views to its onViewClicked. The constructor looks up each view, checks its type and stores it in
 * the fragment. For each clickable view it also keeps a private reference and attaches a listener.
 * unbind reverses this: it clears the fragment's fields, detaches every stored listener and drops
 * the references. It may run only once per binding.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class GameFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; cleared by unbind, which is how a second unbind is detected.
   */
  private GameFeedbackFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's own
   * fields are nulled.
   */
  private View view7f080322;

  private View view7f080324;

  private View view7f0800b4;

  private View view7f080329;

  private View view7f0802f2;

  private View view7f0802d3;

  private View view7f0802da;

  private View view7f08031b;

  private View view7f0802d7;

  private View view7f080318;

  private View view7f0802f0;

  private View view7f08033f;

  @UiThread
  public GameFeedbackFragment_ViewBinding(final GameFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_qq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'ed_qq'", EditText.class);
    // Clickable views are found untyped first, because the same view must be both cast into the
    // field and stored for the listener; the description string names the field and method in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.ll_selectPic, "field 'll_selectPic' and method 'onViewClicked'");
    target.ll_selectPic = Utils.castView(view, R.id.ll_selectPic, "field 'll_selectPic'", LinearLayout.class);
    view7f080322 = view;
    // The library's debouncing listener suppresses rapid repeat clicks, and every such listener
    // forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_selgame, "field 'll_selgame' and method 'onViewClicked'");
    target.ll_selgame = Utils.castView(view, R.id.ll_selgame, "field 'll_selgame'", LinearLayout.class);
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    // Bound as a plain View, so no type cast or check is needed.
    target.v_xian = Utils.findRequiredView(source, R.id.v_xian, "field 'v_xian'");
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'bt_tijiao' and method 'onViewClicked'");
    target.bt_tijiao = Utils.castView(view, R.id.bt_tijiao, "field 'bt_tijiao'", Button.class);
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sq, "field 'llSq' and method 'onViewClicked'");
    target.llSq = Utils.castView(view, R.id.ll_sq, "field 'llSq'", LinearLayout.class);
    view7f080329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFd = Utils.findRequiredViewAsType(source, R.id.tv_fd, "field 'tvFd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fd, "field 'llFd' and method 'onViewClicked'");
    target.llFd = Utils.castView(view, R.id.ll_fd, "field 'llFd'", LinearLayout.class);
    view7f0802f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bd, "field 'llBd' and method 'onViewClicked'");
    target.llBd = Utils.castView(view, R.id.ll_bd, "field 'llBd'", LinearLayout.class);
    view7f0802d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
    // Display-only label, so it gets no listener and no stored reference.
    target.tv_phone_type = Utils.findRequiredViewAsType(source, R.id.tv_phone_type, "field 'tv_phone_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bt, "field 'llBt' and method 'onViewClicked'");
    target.llBt = Utils.castView(view, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tvQt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qt, "field 'llQt' and method 'onViewClicked'");
    target.llQt = Utils.castView(view, R.id.ll_qt, "field 'llQt'", LinearLayout.class);
    view7f08031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBl = Utils.findRequiredViewAsType(source, R.id.tv_bl, "field 'tvBl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bl, "field 'llBl' and method 'onViewClicked'");
    target.llBl = Utils.castView(view, R.id.ll_bl, "field 'llBl'", LinearLayout.class);
    view7f0802d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQfbq = Utils.findRequiredViewAsType(source, R.id.tv_qfbq, "field 'tvQfbq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qfbq, "field 'llQfbq' and method 'onViewClicked'");
    target.llQfbq = Utils.castView(view, R.id.ll_qfbq, "field 'llQfbq'", LinearLayout.class);
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEykf = Utils.findRequiredViewAsType(source, R.id.tv_eykf, "field 'tvEykf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eykf, "field 'llEykf' and method 'onViewClicked'");
    target.llEykf = Utils.castView(view, R.id.ll_eykf, "field 'llEykf'", LinearLayout.class);
    view7f0802f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWfaz = Utils.findRequiredViewAsType(source, R.id.tv_wfaz, "field 'tvWfaz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wfaz, "field 'llWfaz' and method 'onViewClicked'");
    target.llWfaz = Utils.castView(view, R.id.ll_wfaz, "field 'llWfaz'", LinearLayout.class);
    view7f08033f = view;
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
    GameFeedbackFragment target = this.target;
    // A second unbind throws instead of silently succeeding, because target is null after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its hold on the view tree, so code that runs after
    // unbind must not touch these views.
    target.comment_edit = null;
    target.ed_phone = null;
    target.ed_qq = null;
    target.ll_selectPic = null;
    target.rv = null;
    target.ll_selgame = null;
    target.tv_game = null;
    target.v_xian = null;
    target.bt_tijiao = null;
    target.tvSq = null;
    target.llSq = null;
    target.tvFd = null;
    target.llFd = null;
    target.tvBd = null;
    target.llBd = null;
    target.tvBt = null;
    target.tv_phone_type = null;
    target.llBt = null;
    target.tvQt = null;
    target.llQt = null;
    target.tvBl = null;
    target.llBl = null;
    target.tvQfbq = null;
    target.llQfbq = null;
    target.tvEykf = null;
    target.llEykf = null;
    target.tvWfaz = null;
    target.llWfaz = null;

    // Listeners are detached through the stored references because the fragment's fields are
    // already null at this point.
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f080329.setOnClickListener(null);
    view7f080329 = null;
    view7f0802f2.setOnClickListener(null);
    view7f0802f2 = null;
    view7f0802d3.setOnClickListener(null);
    view7f0802d3 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f08031b.setOnClickListener(null);
    view7f08031b = null;
    view7f0802d7.setOnClickListener(null);
    view7f0802d7 = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
    view7f0802f0.setOnClickListener(null);
    view7f0802f0 = null;
    view7f08033f.setOnClickListener(null);
    view7f08033f = null;
  }
}
