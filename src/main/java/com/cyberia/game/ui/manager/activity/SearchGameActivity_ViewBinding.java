/*
 * Connects SearchGameActivity to its layout. Each annotated field of the activity is looked up by
 * id under a root view, checked against its expected widget type and assigned. Three of those
 * views (search_game_back, search_text, basket_parent) also get click listeners that all forward
 * to target.onViewClicked. Every lookup is required, so binding must happen after the activity's
 * content view exists. unbind reverses the work exactly once, clearing the activity's fields and
 * detaching the three listeners.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ClearableEditText;
import com.cyberia.game.widget.ExpandListView;
import com.cyberia.game.widget.XCFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SearchGameActivity_ViewBinding implements Unbinder
{
    /**
     * Activity being bound. unbind sets it to null, and that null is what marks the binding as
     * already cleared.
     */
    private SearchGameActivity target;
    /**
     * The three clickable views are kept only so unbind can detach their listeners after the
     * activity's own fields have been nulled.
     */
    private View viewSearchGameBack;
    private View viewSearchText;
    private View viewBasketParent;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found. The content must already be inflated, or the required lookups throw.
     */
    @UiThread
    public SearchGameActivity_ViewBinding(SearchGameActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source. findRequiredView and findRequiredViewAsType throw
     * IllegalStateException, naming the field from the quoted description, when an id is absent.
     * castView throws when the view is of another class. So a layout change that drops or retypes
     * one of these ids fails here at bind time, not later as a null field.
     */
    @UiThread
    public SearchGameActivity_ViewBinding(final SearchGameActivity target, View source)
    {
        this.target = target;

        View view;
        // Each clickable view is fetched untyped first so that the same View object can be cast
        // into the field, remembered for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.search_game_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.search_game_back, "field 'tvBack'", TextView.class);
        viewSearchGameBack = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession. All three
        // listeners forward to one target method, which receives the clicked view so it can tell
        // them apart.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
        target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
        viewSearchText = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // Views that take no clicks need only a typed lookup. Three different ids are bound as
        // ExpandListView below, so the layout must declare that class or a subclass for each of
        // them.
        target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.home_search_edit, "field 'homeSearchEdit'", ClearableEditText.class);
        target.searchParent = Utils.findRequiredViewAsType(source, R.id.search_parent, "field 'searchParent'", RelativeLayout.class);
        target.gameFullListView = Utils.findRequiredViewAsType(source, R.id.game_full_list_view, "field 'gameFullListView'", ExpandListView.class);
        target.recommend_grid_view = Utils.findRequiredViewAsType(source, R.id.recommend_grid_view, "field 'recommend_grid_view'", ExpandListView.class);
        target.elist_try_search = Utils.findRequiredViewAsType(source, R.id.elist_try_search, "field 'elist_try_search'", ExpandListView.class);
        target.history_flowlayout = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'history_flowlayout'", XCFlowLayout.class);
        target.recommend_flowlayout = Utils.findRequiredViewAsType(source, R.id.recommend_flowlayout, "field 'recommend_flowlayout'", XCFlowLayout.class);
        target.classify_grid_view = Utils.findRequiredViewAsType(source, R.id.classify_grid_view, "field 'classify_grid_view'", GridView.class);
        target.recommendParent = Utils.findRequiredViewAsType(source, R.id.recommend_parent, "field 'recommendParent'", LinearLayout.class);
        target.historyHint = Utils.findRequiredViewAsType(source, R.id.history_hint, "field 'historyHint'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.basket_parent, "field 'basketParent' and method 'onViewClicked'");
        target.basketParent = Utils.castView(view, R.id.basket_parent, "field 'basketParent'", LinearLayout.class);
        viewBasketParent = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.recommendHint = Utils.findRequiredViewAsType(source, R.id.recommend_hint, "field 'recommendHint'", TextView.class);
        target.classifyHint = Utils.findRequiredViewAsType(source, R.id.classify_hint, "field 'classifyHint'", TextView.class);
        target.tv_hot_game = Utils.findRequiredViewAsType(source, R.id.tv_hot_game, "field 'tv_hot_game'", TextView.class);
        target.tv_try_search = Utils.findRequiredViewAsType(source, R.id.tv_try_search, "field 'tv_try_search'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SearchGameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any repeated call hits the check above.
        this.target = null;

        // Nulling these fields drops the activity's references to the inflated view tree.
        target.tvBack = null;
        target.searchText = null;
        target.homeSearchEdit = null;
        target.searchParent = null;
        target.gameFullListView = null;
        target.recommend_grid_view = null;
        target.elist_try_search = null;
        target.history_flowlayout = null;
        target.recommend_flowlayout = null;
        target.classify_grid_view = null;
        target.recommendParent = null;
        target.historyHint = null;
        target.basketParent = null;
        target.recommendHint = null;
        target.classifyHint = null;
        target.tv_hot_game = null;
        target.tv_try_search = null;
        target.refreshLayout = null;
        target.loading = null;

        // Removing the listeners detaches the anonymous listener objects, which capture target,
        // from the views that outlive this binding.
        viewSearchGameBack.setOnClickListener(null);
        viewSearchGameBack = null;
        viewSearchText.setOnClickListener(null);
        viewSearchText = null;
        viewBasketParent.setOnClickListener(null);
        viewBasketParent = null;
    }
}
