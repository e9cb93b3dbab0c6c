/*
 * Connects NewGameStartActivity's annotated fields and click method to its layout. The constructor
 * looks up the three tab texts, the pager, the three underline views and the clickable views under
 * source, then assigns them to the activity. back_img and the three tab parents also get a
 * listener that forwards to onViewClicked. Those four views are kept in the view fields so unbind
 * can detach their listeners before clearing every activity field.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class NewGameStartActivity_ViewBinding implements Unbinder {
    private NewGameStartActivity target;

    private View view7f080094;
    private View view7f0801f8;
    private View view7f0801ee;
    private View view7f0801e2;

    @UiThread
    public NewGameStartActivity_ViewBinding(NewGameStartActivity target) {
        // Searching from the decor view covers the whole activity layout, so this must run after
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewGameStartActivity_ViewBinding(final NewGameStartActivity target, View source) {
        this.target = target;

        View view;
        // The tab texts are only assigned; clicks are handled by their parent layouts.
        target.gameTypeText = Utils.findRequiredViewAsType(source, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
        target.gameRankText = Utils.findRequiredViewAsType(source, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
        target.gameNewText = Utils.findRequiredViewAsType(source, R.id.game_new_text, "field 'gameNewText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
        target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", TextView.class);
        view7f080094 = view;
        // The debouncing listener filters out rapid repeat clicks before handing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast to ViewPagerFixed fails if the layout declares a different class under this id.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
        // The underline views are used only for their background colour, so plain View is enough
        // and no cast is needed.
        target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
        target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
        target.gameNewView = Utils.findRequiredView(source, R.id.game_new_view, "field 'gameNewView'");
        // Each tab parent is both stored on its field and made clickable, which lets the whole tab
        // area respond and not just its text.
        view = Utils.findRequiredView(source, R.id.game_type_parent, "field 'game_type_parent' and method 'onViewClicked'");
        target.game_type_parent = Utils.castView(view, R.id.game_type_parent, "field 'game_type_parent'", LinearLayout.class);
        view7f0801f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_rank_parent, "field 'game_rank_parent' and method 'onViewClicked'");
        target.game_rank_parent = Utils.castView(view, R.id.game_rank_parent, "field 'game_rank_parent'", LinearLayout.class);
        view7f0801ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_new_parent, "field 'game_new_parent' and method 'onViewClicked'");
        target.game_new_parent = Utils.castView(view, R.id.game_new_parent, "field 'game_new_parent'", LinearLayout.class);
        view7f0801e2 = view;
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
        NewGameStartActivity target = this.target;
        // Running unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameTypeText = null;
        target.gameRankText = null;
        target.gameNewText = null;
        target.back_img = null;
        target.viewPage = null;
        target.gameTypeView = null;
        target.gameRankView = null;
        target.gameNewView = null;
        target.game_type_parent = null;
        target.game_rank_parent = null;
        target.game_new_parent = null;

        // Each listener captures the activity, so detaching them keeps the views from holding it
        // after unbinding.
        view7f080094.setOnClickListener(null);
        view7f080094 = null;
        view7f0801f8.setOnClickListener(null);
        view7f0801f8 = null;
        view7f0801ee.setOnClickListener(null);
        view7f0801ee = null;
        view7f0801e2.setOnClickListener(null);
        view7f0801e2 = null;
    }
}
