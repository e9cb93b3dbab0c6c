/*
 * Wires the views of the fragment's layout into its fields and attaches click handling, then
 * undoes all of it on unbind. The constructor looks up each view by id in the given root and casts
 * it to the field's type. The sign image and the rl_flk layout also get debounced click listeners
 * that forward the clicked view to the fragment's onViewClicked. The binding keeps the fragment
 * and those two views so that unbind can clear the fields and remove the listeners.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class HandPickFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared on the first unbind; null marks the binding as already
     * released.
     */
    private HandPickFragment target;
    /**
     * Kept only so that unbind can detach the listener set on it.
     */
    private View viewSignImage;
    private View viewRlFlk;

    @UiThread
    public HandPickFragment_ViewBinding(final HandPickFragment target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws an IllegalStateException naming the field if the
        // id is missing from the layout or the view has another type. A layout change that drops
        // one of these ids therefore fails here, at bind time.
        target.gameIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
        target.gameName = (TextView) Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.gameIntro = (TextView) Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
        target.down_text = (TextView) Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", TextView.class);
        target.downBtn = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'downBtn'", RelativeLayout.class);
        target.game_top_parent = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.game_top_parent, "field 'game_top_parent'", LinearLayout.class);
        target.tv_zbname = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_zbname, "field 'tv_zbname'", TextView.class);
        target.ll_biaoqian = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'll_biaoqian'", LinearLayout.class);
        target.rl_zbtj = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_zbtj, "field 'rl_zbtj'", RelativeLayout.class);
        target.topicRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.topicRecyclerView, "field 'topicRecyclerView'", RecyclerView.class);
        target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
        target.parentLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        // The view is fetched once and used both as the field value and as the click source, so
        // both refer to the same view.
        View view = Utils.findRequiredView(source, R.id.sign_image, "field 'signImage' and method 'onViewClicked'");
        target.signImage = (ImageView) Utils.castView(view, R.id.sign_image, "field 'signImage'", ImageView.class);
        this.viewSignImage = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_djs = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_djs, "field 'iv_djs'", ImageView.class);
        target.tv_time = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Same pattern as the sign image: one lookup gives the field, the listener target and the
        // view kept for unbind.
        view = Utils.findRequiredView(source, R.id.rl_flk, "field 'rl_flk' and method 'onViewClicked'");
        target.rl_flk = (RelativeLayout) Utils.castView(view, R.id.rl_flk, "field 'rl_flk'", RelativeLayout.class);
        this.viewRlFlk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerview = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = (LoadingLayout) Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.scrollView = (NestedScrollView) Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.v_banner = Utils.findRequiredView(source, R.id.v_banner, "field 'v_banner'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HandPickFragment target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first so that the check above catches any later call.
        this.target = null;
        target.gameIcon = null;
        target.gameName = null;
        target.gameIntro = null;
        target.down_text = null;
        target.downBtn = null;
        target.game_top_parent = null;
        target.tv_zbname = null;
        target.ll_biaoqian = null;
        target.rl_zbtj = null;
        target.topicRecyclerView = null;
        target.mainLine = null;
        target.parentLayout = null;
        target.signImage = null;
        target.iv_djs = null;
        target.tv_time = null;
        target.rl_flk = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.loading = null;
        target.scrollView = null;
        target.v_banner = null;
        // The listeners are removed so the views no longer hold a reference back to the fragment
        // through the anonymous listeners.
        this.viewSignImage.setOnClickListener(null);
        this.viewSignImage = null;
        this.viewRlFlk.setOnClickListener(null);
        this.viewRlFlk = null;
    }
}
