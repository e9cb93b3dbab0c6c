/*
 * Binds GdDetailFragment's fourteen view fields by id and wires six of them, the two pairs of open
 * and close toggles, tv_huanyihuan and ll_sdht, to the fragment's onClick. Those six views are
 * also kept here so unbind can detach their listeners. unbind clears every bound field, then
 * removes the six click listeners, and a second unbind throws.
 */
package com.cyberia.game.ui.fragment;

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
import com.cyberia.game.widget.HorizontalView;

public class GdDetailFragment_ViewBinding implements Unbinder {
    private GdDetailFragment target;

    /**
     * Kept only so unbind can remove the click listener set on each of these views.
     */
    private View featureOpenParentView;
    private View featureCloseParentView;
    private View featureOpenParent2View;
    private View featureCloseParent2View;
    private View huanyihuanView;
    private View sdhtView;

    @UiThread
    public GdDetailFragment_ViewBinding(final GdDetailFragment target, View source) {
        this.target = target;

        target.featureText = Utils.findRequiredViewAsType(source, R.id.feature_text, "field 'featureText'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing; castView then checks the type, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.feature_open_parent, "field 'featureOpenParent' and method 'onClick'");
        target.featureOpenParent = Utils.castView(view, R.id.feature_open_parent, "field 'featureOpenParent'", LinearLayout.class);
        featureOpenParentView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.feature_close_parent, "field 'featureCloseParent' and method 'onClick'");
        target.featureCloseParent = Utils.castView(view, R.id.feature_close_parent, "field 'featureCloseParent'", LinearLayout.class);
        featureCloseParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These views are bound without listeners; the fragment gives ll_viptable its click
        // listener in setDate.
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.llViptable = Utils.findRequiredViewAsType(source, R.id.ll_viptable, "field 'llViptable'", LinearLayout.class);
        target.picsListView = Utils.findRequiredViewAsType(source, R.id.picsListView, "field 'picsListView'", HorizontalView.class);
        target.gameIntroContentText = Utils.findRequiredViewAsType(source, R.id.game_intro_content_text, "field 'gameIntroContentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.feature_open_parent2, "field 'featureOpenParent2' and method 'onClick'");
        target.featureOpenParent2 = Utils.castView(view, R.id.feature_open_parent2, "field 'featureOpenParent2'", LinearLayout.class);
        featureOpenParent2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.feature_close_parent2, "field 'featureCloseParent2' and method 'onClick'");
        target.featureCloseParent2 = Utils.castView(view, R.id.feature_close_parent2, "field 'featureCloseParent2'", LinearLayout.class);
        featureCloseParent2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huanyihuan, "field 'tvHuanyihuan' and method 'onClick'");
        target.tvHuanyihuan = Utils.castView(view, R.id.tv_huanyihuan, "field 'tvHuanyihuan'", TextView.class);
        huanyihuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // gridview and llFankui get their listeners from the fragment at run time, not here.
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
        target.llFankui = Utils.findRequiredViewAsType(source, R.id.ll_fankui, "field 'llFankui'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_sdht, "field 'll_sdht' and method 'onClick'");
        target.ll_sdht = Utils.castView(view, R.id.ll_sdht, "field 'll_sdht'", LinearLayout.class);
        sdhtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // rl_feature is bound only so setDate can hide the feature section.
        target.rl_feature = Utils.findRequiredViewAsType(source, R.id.rl_feature, "field 'rl_feature'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GdDetailFragment target = this.target;
        // Guards against a second unbind: target is null once the first call has cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before listeners are removed; the six saved views stay reachable
        // through this binding's own fields.
        target.featureText = null;
        target.featureOpenParent = null;
        target.featureCloseParent = null;
        target.tvVipName = null;
        target.llViptable = null;
        target.picsListView = null;
        target.gameIntroContentText = null;
        target.featureOpenParent2 = null;
        target.featureCloseParent2 = null;
        target.tvHuanyihuan = null;
        target.gridview = null;
        target.llFankui = null;
        target.ll_sdht = null;
        target.rl_feature = null;

        // Each listener is removed before its view reference is dropped, so none can still call
        // onClick after unbind.
        featureOpenParentView.setOnClickListener(null);
        featureOpenParentView = null;
        featureCloseParentView.setOnClickListener(null);
        featureCloseParentView = null;
        featureOpenParent2View.setOnClickListener(null);
        featureOpenParent2View = null;
        featureCloseParent2View.setOnClickListener(null);
        featureCloseParent2View = null;
        huanyihuanView.setOnClickListener(null);
        huanyihuanView = null;
        sdhtView.setOnClickListener(null);
        sdhtView = null;
    }
}
