/*
 * Binds the views of a OneGameRecommendFragment layout to the fragment's fields and sends clicks
 * on nine views to the fragment's single onViewClicked handler. The constructor looks up each view
 * by id in the given source view, assigns it to the target fragment and, for clickable views,
 * keeps its own reference and installs a debouncing listener. unbind reverses both: it clears the
 * fragment's fields, then removes each listener through the kept references. unbind may be called
 * only once per binding, because a second call throws. After that call the fragment no longer
 * holds views from the released layout.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OneGameRecommendFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which also marks this binding
     * as already cleared.
     */
    private OneGameRecommendFragment target;

    @UiThread
    public OneGameRecommendFragment_ViewBinding(OneGameRecommendFragment target, View source) {
        // Stored so unbind can reach the same fragment later; the click listeners below capture
        // the constructor parameter, not this field.
        this.target = target;

        // Reused holder for each clickable view: it is found once, cast to the field's type when
        // the fragment also keeps it, saved in this binding's own field, and given a listener.
        View view;
        // Each lookup throws if the id is missing from source or the view is not of the named
        // class; the quoted text names the field in that error message.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.view_top_01 = Utils.findRequiredView(source, R.id.view_top_01, "field 'view_top_01'");
        target.img_gamePic = Utils.findRequiredViewAsType(source, R.id.img_gamePic, "field 'img_gamePic'", ImageView.class);
        target.ll_activityBackground = Utils.findRequiredViewAsType(source, R.id.ll_activityBackground, "field 'll_activityBackground'", LinearLayout.class);
        // The description names both a field and a method because this view fills ll_activity and
        // also forwards its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_activity, "field 'll_activity' and method 'onViewClicked'");
        target.ll_activity = Utils.castView(view, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
        // Kept in this binding as well, because unbind nulls the fragment's fields first and still
        // needs the view in order to remove its listener.
        view7f0802dc = view;
        // The debouncing listener filters rapid repeated clicks. All nine click targets call the
        // same onViewClicked, so the fragment must tell them apart by the view it receives, for
        // example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_activty = Utils.findRequiredViewAsType(source, R.id.rv_activty, "field 'rv_activty'", RecyclerView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        target.ll_gameFeatures = Utils.findRequiredViewAsType(source, R.id.ll_gameFeatures, "field 'll_gameFeatures'", LinearLayout.class);
        target.tv_gameFeatures = Utils.findRequiredViewAsType(source, R.id.tv_gameFeatures, "field 'tv_gameFeatures'", TextView.class);
        target.ll_couponAndGiftBag = Utils.findRequiredViewAsType(source, R.id.ll_couponAndGiftBag, "field 'll_couponAndGiftBag'", LinearLayout.class);
        target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rv_coupon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_moreCoupon, "field 'rl_moreCoupon' and method 'onViewClicked'");
        target.rl_moreCoupon = Utils.castView(view, R.id.rl_moreCoupon, "field 'rl_moreCoupon'", RelativeLayout.class);
        view7f0804b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_giftBag = Utils.findRequiredViewAsType(source, R.id.rv_giftBag, "field 'rv_giftBag'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_moreGiftBag, "field 'tv_moreGiftBag' and method 'onViewClicked'");
        target.tv_moreGiftBag = Utils.castView(view, R.id.tv_moreGiftBag, "field 'tv_moreGiftBag'", TextView.class);
        view7f0806e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gameIntroduction, "field 'll_gameIntroduction' and method 'onViewClicked'");
        target.ll_gameIntroduction = Utils.castView(view, R.id.ll_gameIntroduction, "field 'll_gameIntroduction'", LinearLayout.class);
        view7f080310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_gameIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_gameIntroduction, "field 'tv_gameIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_moreGameIntroduction, "field 'tv_moreGameIntroduction' and method 'onViewClicked'");
        target.tv_moreGameIntroduction = Utils.castView(view, R.id.tv_moreGameIntroduction, "field 'tv_moreGameIntroduction'", TextView.class);
        view7f0806df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_gameIntroductionPic = Utils.findRequiredViewAsType(source, R.id.img_gameIntroductionPic, "field 'img_gameIntroductionPic'", ImageView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_moreComment, "field 'tv_moreComment' and method 'onViewClicked'");
        target.tv_moreComment = Utils.castView(view, R.id.tv_moreComment, "field 'tv_moreComment'", TextView.class);
        view7f0806db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // img_experienceNow, tv_moreActivity and tv_moreGameFeatures get only a click listener;
        // the fragment has no field for them, so this binding's saved reference is how unbind
        // reaches them.
        view = Utils.findRequiredView(source, R.id.img_experienceNow, "method 'onViewClicked'");
        view7f08025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_moreActivity, "method 'onViewClicked'");
        view7f0806da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_moreGameFeatures, "method 'onViewClicked'");
        view7f0806de = view;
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
        // Read into a local so the check and the clearing use one value; a second call finds null
        // and throws instead of clearing twice.
        OneGameRecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the layout's views; fragment code
        // must not use these fields after unbind.
        target.srl = null;
        target.scrollView = null;
        target.view_top = null;
        target.view_top_01 = null;
        target.img_gamePic = null;
        target.ll_activityBackground = null;
        target.ll_activity = null;
        target.rv_activty = null;
        target.cardView = null;
        target.videoView = null;
        target.rv_pic = null;
        target.ll_gameFeatures = null;
        target.tv_gameFeatures = null;
        target.ll_couponAndGiftBag = null;
        target.ll_coupon = null;
        target.rv_coupon = null;
        target.rl_moreCoupon = null;
        target.rv_giftBag = null;
        target.tv_moreGiftBag = null;
        target.ll_gameIntroduction = null;
        target.tv_gameIntroduction = null;
        target.tv_moreGameIntroduction = null;
        target.img_gameIntroductionPic = null;
        target.ll_comment = null;
        target.rv_comment = null;
        target.tv_moreComment = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the fragment.
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f0804b7.setOnClickListener(null);
        view7f0804b7 = null;
        view7f0806e1.setOnClickListener(null);
        view7f0806e1 = null;
        view7f080310.setOnClickListener(null);
        view7f080310 = null;
        view7f0806df.setOnClickListener(null);
        view7f0806df = null;
        view7f0806db.setOnClickListener(null);
        view7f0806db = null;
        view7f08025f.setOnClickListener(null);
        view7f08025f = null;
        view7f0806da.setOnClickListener(null);
        view7f0806da = null;
        view7f0806de.setOnClickListener(null);
        view7f0806de = null;
    }

    /**
     * One saved view per listener installed by the constructor, read only by unbind.
     */
    private View view7f0802dc;
    private View view7f0804b7;
    private View view7f0806e1;
    private View view7f080310;
    private View view7f0806df;
    private View view7f0806db;
    private View view7f08025f;
    private View view7f0806da;
    private View view7f0806de;
}
