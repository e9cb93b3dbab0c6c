/*
 * Connects a game page activity's fields to views found under a root view, and sends clicks on six
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by resource id and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this: it clears the
 * activity's fields, detaches the six listeners and drops the stored views, and it may run only
 * once per binding.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class GamePageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private GamePageActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners; the activity's own
     * fields are cleared separately.
     */
    private View viewGameRankText;
    private View viewGameTypeParent;
    private View viewLlSelgame;
    private View viewGameNewText;
    private View viewRlSearch;
    private View viewRlDown;

    @UiThread
    public GamePageActivity_ViewBinding(GamePageActivity target) {
        // Uses the window's decor view as the search root, so every bound id must already exist in
        // the activity's content when this runs, which normally means after the layout has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GamePageActivity_ViewBinding(final GamePageActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws IllegalStateException with the quoted description if the
        // id is absent, and the cast throws if the view has another type. A layout change that
        // drops or retypes a view therefore fails here at binding time rather than later.
        target.gameTypeText = Utils.findRequiredViewAsType(source, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onViewClicked'");
        target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
        viewGameRankText = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still waiting to be re-enabled on the main thread, so a quick double tap reaches
        // onViewClicked once. All six views share that handler, which must tell them apart by
        // v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_new_text, "field 'gameNewText' and method 'onViewClicked'");
        target.gameNewText = Utils.castView(view, R.id.game_new_text, "field 'gameNewText'", TextView.class);
        viewGameNewText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are bound for display only and get no listener.
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
        target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
        target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
        target.gameNewView = Utils.findRequiredView(source, R.id.game_new_view, "field 'gameNewView'");
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
        target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        viewRlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_type_parent, "field 'game_type_parent' and method 'onViewClicked'");
        target.game_type_parent = Utils.castView(view, R.id.game_type_parent, "field 'game_type_parent'", LinearLayout.class);
        viewGameTypeParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selgame, "field 'll_selgame' and method 'onViewClicked'");
        target.ll_selgame = Utils.castView(view, R.id.ll_selgame, "field 'll_selgame'", LinearLayout.class);
        viewLlSelgame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_tetle = Utils.findRequiredViewAsType(source, R.id.ll_tetle, "field 'll_tetle'", LinearLayout.class);
        target.tv_gmlaxia = Utils.findRequiredViewAsType(source, R.id.tv_gmlaxia, "field 'tv_gmlaxia'", TextView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.tv_fenghe = Utils.findRequiredViewAsType(source, R.id.tv_fenghe, "field 'tv_fenghe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_down, "field 'rl_down' and method 'onViewClicked'");
        target.rl_down = Utils.castView(view, R.id.rl_down, "field 'rl_down'", RelativeLayout.class);
        viewRlDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GamePageActivity target = this.target;
        // A second call fails fast because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means any later access in the activity after unbind yields null
        // rather than a stale view.
        target.gameTypeText = null;
        target.gameRankText = null;
        target.gameNewText = null;
        target.viewPage = null;
        target.gameTypeView = null;
        target.gameRankView = null;
        target.gameNewView = null;
        target.rl_search = null;
        target.game_type_parent = null;
        target.ll_selgame = null;
        target.ll_tetle = null;
        target.tv_gmlaxia = null;
        target.title_text = null;
        target.tv_fenghe = null;
        target.rl_down = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener; the stored view reference is then dropped.
        viewGameRankText.setOnClickListener(null);
        viewGameRankText = null;
        viewGameNewText.setOnClickListener(null);
        viewGameNewText = null;
        viewRlSearch.setOnClickListener(null);
        viewRlSearch = null;
        viewGameTypeParent.setOnClickListener(null);
        viewGameTypeParent = null;
        viewLlSelgame.setOnClickListener(null);
        viewLlSelgame = null;
        viewRlDown.setOnClickListener(null);
        viewRlDown = null;
    }
}
