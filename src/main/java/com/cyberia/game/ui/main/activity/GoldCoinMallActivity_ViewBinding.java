/*
 * Binds the coin store activity's balance text and list fields to views under a root view. It also
 * forwards clicks on the back, refresh, coin info and how-to-get-coins views to the activity's
 * onViewClicked. Those four views are not fields of the activity; they are kept here only so
 * unbind can remove their listeners. unbind clears the two activity fields and detaches the
 * listeners, and it may run only once.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class GoldCoinMallActivity_ViewBinding implements Unbinder {
    private GoldCoinMallActivity target;
    private View imgBackClickView;
    private View imgRefreshClickView;
    private View coinInfoClickView;
    private View howToGetCoinClickView;

    @UiThread
    public GoldCoinMallActivity_ViewBinding(GoldCoinMallActivity target) {
        // Searches from the window's decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldCoinMallActivity_ViewBinding(GoldCoinMallActivity target, View source) {
        this.target = target;
        View view;
        // A missing id or a wrong view type throws IllegalStateException naming the quoted field
        // or method.
        target.tv_userCoin = Utils.findRequiredViewAsType(source, R.id.tv_userCoin, "field 'tv_userCoin'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackClickView = view;
        // With the debounced listener, a rapid second tap is ignored while one is still pending;
        // the activity's switch on the view id then picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_refresh, "method 'onViewClicked'");
        imgRefreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coinInfo, "method 'onViewClicked'");
        coinInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_howToGetCoin, "method 'onViewClicked'");
        howToGetCoinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GoldCoinMallActivity target = this.target;
        // The nulled target marks the binding as released, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_userCoin = null;
        target.rv = null;
        // Removing each listener drops the anonymous class's reference to the activity before the
        // view reference itself is cleared.
        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
        imgRefreshClickView.setOnClickListener(null);
        imgRefreshClickView = null;
        coinInfoClickView.setOnClickListener(null);
        coinInfoClickView = null;
        howToGetCoinClickView.setOnClickListener(null);
        howToGetCoinClickView = null;
    }
}
