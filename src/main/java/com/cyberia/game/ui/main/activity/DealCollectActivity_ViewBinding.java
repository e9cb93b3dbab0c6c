/*
 * Connects DealCollectActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout, for ButterKnife. The constructor looks up every required id under a root view,
 * casts and stores it on the activity, and gives the four tappable views click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the activity's fields and detaching
 * those listeners, and it may run only once per binding.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class DealCollectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null on unbind, which also marks the binding as
     * finished.
     */
    private DealCollectActivity target;

    /**
     * The clickable views are kept here, separate from the target's fields, so unbind can still
     * remove their listeners after the target's references are cleared.
     */
    private View backImgView;
    private View gameTypeTextView;
    private View gameRankTextView;
    private View tvIsPlayingView;

    @UiThread
    public DealCollectActivity_ViewBinding(DealCollectActivity target) {
        // Without an explicit root, the search starts from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealCollectActivity_ViewBinding(final DealCollectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout missing any of these ids fails
        // at bind time instead of on first use; the description string names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
        backImgView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, which keeps a
        // double tap from running onViewClicked twice, for example calling finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        // Views that only change color or act as the pager are bound without a click listener.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
        target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
        target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
        view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onViewClicked'");
        target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
        gameTypeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onViewClicked'");
        target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
        gameRankTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_playing, "field 'tvIsPlaying' and method 'onViewClicked'");
        target.tvIsPlaying = Utils.castView(view, R.id.tv_is_playing, "field 'tvIsPlaying'", TextView.class);
        tvIsPlayingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
        target.vIsPlaying = Utils.findRequiredView(source, R.id.v_is_playing, "field 'vIsPlaying'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DealCollectActivity target = this.target;
        // A second unbind call reaches this check, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a repeated call fails at the check above
        // even if this one is interrupted later.
        this.target = null;

        target.backImg = null;
        target.viewPage = null;
        target.gameTypeView = null;
        target.gameRankView = null;
        target.gameTypeText = null;
        target.gameRankText = null;
        target.tvIsPlaying = null;
        target.vIsPlaying = null;

        // Listeners are removed so the views no longer hold the inner classes, which reference the
        // activity through the captured target.
        backImgView.setOnClickListener(null);
        backImgView = null;
        gameTypeTextView.setOnClickListener(null);
        gameTypeTextView = null;
        gameRankTextView.setOnClickListener(null);
        gameRankTextView = null;
        tvIsPlayingView.setOnClickListener(null);
        tvIsPlayingView = null;
    }
}
