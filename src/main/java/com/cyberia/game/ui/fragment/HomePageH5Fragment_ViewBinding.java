/*
 * Connects a fragment's view fields to views in an inflated layout and sends clicks on six of
 * those views to the fragment's onViewClicked method. The constructor looks up each view by
 * resource id, casts it to the declared type and assigns it to the fragment. For each clickable
 * view it also keeps a private reference. unbind reverses this by clearing the fragment's fields
 * and then the click listeners, and it can succeed only once per binding.
 */
package com.cyberia.game.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyberia.game.R;
import com.cyberia.game.widget.HorizontalView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Holds the one bound fragment plus the clickable views, so unbind can undo exactly what the
 * constructor set up.
 */
public class HomePageH5Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
     * already cleared.
     */
    private HomePageH5Fragment target;

    /**
     * Raw views that received listeners, kept only so unbind can detach those listeners without
     * looking the views up again.
     */
    private View homeSearchEditView;
    private View downImageView;
    private View gameTypeImgView;
    private View moreNewGameTextView;
    private View searchImgView;
    private View actParentView;

    /**
     * Runs on the UI thread with source as the inflated root; an id not found under source makes
     * the lookup throw, so the layout must contain all fifteen ids.
     */
    @UiThread
    public HomePageH5Fragment_ViewBinding(final HomePageH5Fragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception message if the id is missing or the
        // view has another type.
        target.bannerMainStack = Utils.findRequiredViewAsType(source, R.id.banner_main_stack, "field 'bannerMainStack'", BGABanner.class);
        // Clickable views are fetched untyped first, because the same View object is both cast for
        // the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.home_search_edit, "field 'homeSearchEdit' and method 'onViewClicked'");
        target.homeSearchEdit = Utils.castView(view, R.id.home_search_edit, "field 'homeSearchEdit'", RelativeLayout.class);
        homeSearchEditView = view;
        // The debouncing listener ignores further clicks until its re-enable post runs on the main
        // thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call this same method, so the fragment must branch on the
                // clicked view, for example its id, to tell which one was tapped.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_image, "field 'downImage' and method 'onViewClicked'");
        target.downImage = Utils.castView(view, R.id.down_image, "field 'downImage'", ImageView.class);
        downImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are bound directly by type and get no listener.
        target.topNewsText = Utils.findRequiredViewAsType(source, R.id.top_news_text, "field 'topNewsText'", TextView.class);
        target.actTitleText = Utils.findRequiredViewAsType(source, R.id.act_title_text, "field 'actTitleText'", TextView.class);
        target.actTypeText = Utils.findRequiredViewAsType(source, R.id.act_type_text, "field 'actTypeText'", TextView.class);
        target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
        target.newListView = Utils.findRequiredViewAsType(source, R.id.newListView, "field 'newListView'", ListView.class);
        target.hotListView = Utils.findRequiredViewAsType(source, R.id.hotListView, "field 'hotListView'", ListView.class);
        // Typed as the app's HorizontalView, not a ListView, so the layout element with this id
        // must be that class.
        target.recommendListView = Utils.findRequiredViewAsType(source, R.id.recommendListView, "field 'recommendListView'", HorizontalView.class);
        view = Utils.findRequiredView(source, R.id.game_type_img, "field 'gameTypeImg' and method 'onViewClicked'");
        target.gameTypeImg = Utils.castView(view, R.id.game_type_img, "field 'gameTypeImg'", LinearLayout.class);
        gameTypeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_new_game_text, "field 'moreNewGameText' and method 'onViewClicked'");
        target.moreNewGameText = Utils.castView(view, R.id.more_new_game_text, "field 'moreNewGameText'", LinearLayout.class);
        moreNewGameTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound for the fragment's use only; unlike searchImg it gets no click listener.
        target.searchParent = Utils.findRequiredViewAsType(source, R.id.search_parent, "field 'searchParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
        target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
        searchImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_parent, "field 'actParent' and method 'onViewClicked'");
        target.actParent = Utils.castView(view, R.id.act_parent, "field 'actParent'", LinearLayout.class);
        actParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the fragment's fields first and then the listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomePageH5Fragment target = this.target;
        // A second call finds target null and throws here instead of failing later on the already
        // nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment object itself lives
        // on.
        target.bannerMainStack = null;
        target.homeSearchEdit = null;
        target.downImage = null;
        target.topNewsText = null;
        target.actTitleText = null;
        target.actTypeText = null;
        target.pullToRefreshScrollView = null;
        target.newListView = null;
        target.hotListView = null;
        target.recommendListView = null;
        target.gameTypeImg = null;
        target.moreNewGameText = null;
        target.searchParent = null;
        target.searchImg = null;
        target.actParent = null;

        // Each listener captures target, so removing the listeners stops these views from keeping
        // the fragment reachable.
        homeSearchEditView.setOnClickListener(null);
        homeSearchEditView = null;
        downImageView.setOnClickListener(null);
        downImageView = null;
        gameTypeImgView.setOnClickListener(null);
        gameTypeImgView = null;
        moreNewGameTextView.setOnClickListener(null);
        moreNewGameTextView = null;
        searchImgView.setOnClickListener(null);
        searchImgView = null;
        actParentView.setOnClickListener(null);
        actParentView = null;
    }
}
