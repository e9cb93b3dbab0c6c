/*
 * Wires GameFeedbacksFragment's fields to the views in an inflated layout by id, and routes taps
 * on the picture placeholder and the submit button to onViewClicked. The constructor runs on the
 * UI thread against a layout that must contain every listed id. unbind undoes each step, so the
 * fragment holds no view references afterward.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class GameFeedbacksFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private GameFeedbacksFragment target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View llSelectPicView;

  private View btTijiaoView;

  @UiThread
  public GameFeedbacksFragment_ViewBinding(final GameFeedbacksFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view is not the
    // expected class, naming the field in the message.
    target.ed_rr = Utils.findRequiredViewAsType(source, R.id.ed_rr, "field 'ed_rr'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_qq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'ed_qq'", EditText.class);
    target.tv_phone_type = Utils.findRequiredViewAsType(source, R.id.tv_phone_type, "field 'tv_phone_type'", EditText.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_selectPic, "field 'll_selectPic' and method 'onViewClicked'");
    target.ll_selectPic = Utils.castView(view, R.id.ll_selectPic, "field 'll_selectPic'", LinearLayout.class);
    llSelectPicView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled this one,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_tijiao, "field 'bt_tijiao' and method 'onViewClicked'");
    target.bt_tijiao = Utils.castView(view, R.id.bt_tijiao, "field 'bt_tijiao'", Button.class);
    btTijiaoView = view;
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
    GameFeedbacksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_rr = null;
    target.ed_phone = null;
    target.ed_qq = null;
    target.tv_phone_type = null;
    target.tv_game = null;
    target.ll_selectPic = null;
    target.rv = null;
    target.bt_tijiao = null;

    // Listeners are cleared so the views stop calling into a fragment whose fields are now null.
    llSelectPicView.setOnClickListener(null);
    llSelectPicView = null;
    btTijiaoView.setOnClickListener(null);
    btTijiaoView = null;
  }
}
