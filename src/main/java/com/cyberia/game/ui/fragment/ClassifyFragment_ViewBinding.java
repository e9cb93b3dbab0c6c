/*
 * Connects ClassifyFragment's annotated fields to views found under the source root and routes
 * taps on its four tab text views to onViewClicked. The constructor keeps its own references to
 * the four clickable views, because unbind nulls the fragment's fields and still needs those views
 * to detach their listeners. unbind clears every field it set and marks the binding as spent, so
 * it can run only once.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; a null value here is how a repeat
     * unbind is detected.
     */
    private ClassifyFragment target;

    /**
     * Held apart from the fragment's fields so unbind can remove the click listeners after those
     * fields are nulled.
     */
    private View gameTypeTextView;
    private View gameRankTextView;
    private View gameNewTextView;
    private View gameNewTvgmView;

    @UiThread
    public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if source has no
        // view with the id. A layout that lacks the view therefore fails at bind time, not on
        // first use.
        view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onViewClicked'");
        // castView throws if the view it finds is not a TextView.
        target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
        gameTypeTextView = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onViewClicked'");
        target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
        gameRankTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_new_text, "field 'gameNewText' and method 'onViewClicked'");
        target.gameNewText = Utils.castView(view, R.id.game_new_text, "field 'gameNewText'", TextView.class);
        gameNewTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_new_tvgm, "field 'game_new_tvgm' and method 'onViewClicked'");
        target.game_new_tvgm = Utils.castView(view, R.id.game_new_tvgm, "field 'game_new_tvgm'", TextView.class);
        gameNewTvgmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining fields need no click handling, and findRequiredViewAsType finds and casts
        // each view in one step.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
        target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
        target.gameTypeParent = Utils.findRequiredViewAsType(source, R.id.game_type_parent, "field 'gameTypeParent'", RelativeLayout.class);
        target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
        target.gameRankParent = Utils.findRequiredViewAsType(source, R.id.game_rank_parent, "field 'gameRankParent'", RelativeLayout.class);
        target.gameNewView = Utils.findRequiredView(source, R.id.game_new_view, "field 'gameNewView'");
        target.game_new_vgm = Utils.findRequiredView(source, R.id.game_new_vgm, "field 'game_new_vgm'");
        target.gameNewParent = Utils.findRequiredViewAsType(source, R.id.game_new_parent, "field 'gameNewParent'", RelativeLayout.class);
        target.game_new_rlgm = Utils.findRequiredViewAsType(source, R.id.game_new_rlgm, "field 'game_new_rlgm'", RelativeLayout.class);
        target.topParent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'topParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameTypeText = null;
        target.gameRankText = null;
        target.gameNewText = null;
        target.game_new_tvgm = null;
        target.viewPage = null;
        target.gameTypeView = null;
        target.gameTypeParent = null;
        target.gameRankView = null;
        target.gameRankParent = null;
        target.gameNewView = null;
        target.game_new_vgm = null;
        target.gameNewParent = null;
        target.game_new_rlgm = null;
        target.topParent = null;

        // Removing the listeners means the views no longer reference the fragment through the
        // anonymous listener classes.
        gameTypeTextView.setOnClickListener(null);
        gameTypeTextView = null;
        gameRankTextView.setOnClickListener(null);
        gameRankTextView = null;
        gameNewTextView.setOnClickListener(null);
        gameNewTextView = null;
        gameNewTvgmView.setOnClickListener(null);
        gameNewTvgmView = null;
    }
}
