/*
 * Binds the activity's views by id from a root view and routes their events to the activity.
 * Clicks on img_top and tv_search reach onViewClicked through a debouncing listener, and each
 * change to et_search's text reaches afterTextChanged. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields it set and removes the listeners it
 * added, and it can run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransferGameActivity_ViewBinding implements Unbinder {
  private TransferGameActivity target;

  /**
   * Views that got listeners are kept here so unbind can detach those listeners.
   */
  private View imgTopView;

  private View etSearchView;
  private TextWatcher etSearchTextWatcher;

  /**
   * tv_search gets a click listener only. The activity has no field for it.
   */
  private View searchView;

  @UiThread
  public TransferGameActivity_ViewBinding(TransferGameActivity target) {
    // Binding against the decor view finds views anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferGameActivity_ViewBinding(final TransferGameActivity target, View source) {
    this.target = target;

    View view;
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // A required view missing from the layout makes binding fail with an exception that names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.img_top, "field 'img_top' and method 'onViewClicked'");
    target.img_top = Utils.castView(view, R.id.img_top, "field 'img_top'", ImageView.class);
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'afterTextChanged'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", ClearableEditText.class);
    etSearchView = view;
    // Of the three callbacks, only afterTextChanged is forwarded. The other two do nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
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
    TransferGameActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.img_top = null;
    target.et_search = null;
    target.rv = null;

    // Removing the listeners keeps the views from calling back into an activity whose fields are
    // now null.
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
