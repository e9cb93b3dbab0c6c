/*
 * Connects DailyTaskActivity to its layout with ButterKnife. Each annotated field is looked up by
 * id in a root view and stored into the activity. The six clickable views also get debouncing
 * listeners that forward to onViewClicked. unbind undoes all of this and may run once per binding;
 * a second call throws IllegalStateException.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class DailyTaskActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind, which uses it to detect that bindings were
     * already cleared.
     */
    private DailyTaskActivity target;

    /**
     * These hold the six clickable views apart from the activity fields. unbind can then remove
     * their listeners even after the activity fields have been set to null.
     */
    private View viewRlBack;
    private View viewRlYi;
    private View viewRlEr;
    private View viewRlHt;
    private View viewRlSan;
    private View viewRlSi;

    @UiThread
    public DailyTaskActivity_ViewBinding(DailyTaskActivity target) {
        // The one-argument form searches the activity window's decor view, so any id in the
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyTaskActivity_ViewBinding(final DailyTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not present under source. The description string
        // names the field and method in that error. castView then checks the view is a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
        // type cast in one call with the same missing-id error.
        target.tvYxLingqu = Utils.findRequiredViewAsType(source, R.id.tv_yx_lingqu, "field 'tvYxLingqu'", TextView.class);
        target.rlYxLingqu = Utils.findRequiredViewAsType(source, R.id.rl_yx_lingqu, "field 'rlYxLingqu'", RelativeLayout.class);
        target.tvScLingqu = Utils.findRequiredViewAsType(source, R.id.tv_sc_lingqu, "field 'tvScLingqu'", TextView.class);
        target.tv_ht_lingqu = Utils.findRequiredViewAsType(source, R.id.tv_ht_lingqu, "field 'tv_ht_lingqu'", TextView.class);
        target.rlScLingqu = Utils.findRequiredViewAsType(source, R.id.rl_sc_lingqu, "field 'rlScLingqu'", RelativeLayout.class);
        target.rl_ht_lingqu = Utils.findRequiredViewAsType(source, R.id.rl_ht_lingqu, "field 'rl_ht_lingqu'", RelativeLayout.class);
        target.tvWxLingqu = Utils.findRequiredViewAsType(source, R.id.tv_wx_lingqu, "field 'tvWxLingqu'", TextView.class);
        target.rlWxLingqu = Utils.findRequiredViewAsType(source, R.id.rl_wx_lingqu, "field 'rlWxLingqu'", RelativeLayout.class);
        target.tvQqLingqu = Utils.findRequiredViewAsType(source, R.id.tv_qq_lingqu, "field 'tvQqLingqu'", TextView.class);
        target.rlQqLingqu = Utils.findRequiredViewAsType(source, R.id.rl_qq_lingqu, "field 'rlQqLingqu'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_yi, "field 'rlYi' and method 'onViewClicked'");
        target.rlYi = Utils.castView(view, R.id.rl_yi, "field 'rlYi'", RelativeLayout.class);
        viewRlYi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_er, "field 'rlEr' and method 'onViewClicked'");
        target.rlEr = Utils.castView(view, R.id.rl_er, "field 'rlEr'", RelativeLayout.class);
        viewRlEr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ht, "field 'rl_ht' and method 'onViewClicked'");
        target.rl_ht = Utils.castView(view, R.id.rl_ht, "field 'rl_ht'", RelativeLayout.class);
        viewRlHt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_san, "field 'rlSan' and method 'onViewClicked'");
        target.rlSan = Utils.castView(view, R.id.rl_san, "field 'rlSan'", RelativeLayout.class);
        viewRlSan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_si, "field 'rlSi' and method 'onViewClicked'");
        target.rlSi = Utils.castView(view, R.id.rl_si, "field 'rlSi'", RelativeLayout.class);
        viewRlSi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_gold_01 = Utils.findRequiredViewAsType(source, R.id.tv_gold_01, "field 'tv_gold_01'", TextView.class);
        target.tv_gold_02 = Utils.findRequiredViewAsType(source, R.id.tv_gold_02, "field 'tv_gold_02'", TextView.class);
        target.tv_gold_03 = Utils.findRequiredViewAsType(source, R.id.tv_gold_03, "field 'tv_gold_03'", TextView.class);
        target.tv_gold_04 = Utils.findRequiredViewAsType(source, R.id.tv_gold_04, "field 'tv_gold_04'", TextView.class);
        target.tv_gold_05 = Utils.findRequiredViewAsType(source, R.id.tv_gold_05, "field 'tv_gold_05'", TextView.class);
    }

    /**
     * Callers must call unbind after the activity's views are no longer used, so the activity and
     * its views stop referencing each other.
     */
    @Override
    @CallSuper
    public void unbind() {
        DailyTaskActivity target = this.target;
        // target is the only marker of a live binding, so a second call fails here before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // This is cleared first, so even if a later step throws, a repeated call still reports the
        // bindings as cleared.
        this.target = null;


        target.rlBack = null;
        target.tvYxLingqu = null;
        target.rlYxLingqu = null;
        target.tvScLingqu = null;
        target.tv_ht_lingqu = null;
        target.rlScLingqu = null;
        target.rl_ht_lingqu = null;
        target.tvWxLingqu = null;
        target.rlWxLingqu = null;
        target.tvQqLingqu = null;
        target.rlQqLingqu = null;
        target.rlYi = null;
        target.rlEr = null;
        target.rl_ht = null;
        target.rlSan = null;
        target.rlSi = null;
        target.tv_gold_01 = null;
        target.tv_gold_02 = null;
        target.tv_gold_03 = null;
        target.tv_gold_04 = null;
        target.tv_gold_05 = null;

        // Removing each listener drops the anonymous listener's reference to the activity. Nulling
        // the saved view completes the release.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlYi.setOnClickListener(null);
        viewRlYi = null;
        viewRlEr.setOnClickListener(null);
        viewRlEr = null;
        viewRlHt.setOnClickListener(null);
        viewRlHt = null;
        viewRlSan.setOnClickListener(null);
        viewRlSan = null;
        viewRlSi.setOnClickListener(null);
        viewRlSi = null;
    }
}
