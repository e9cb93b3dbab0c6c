/*
 * Butter Knife view binding for OldNewsDetailGameActivity. The constructor looks up each bound id
 * in the source view and assigns the result straight into the activity's package-visible fields.
 * unbind reverses this by clearing the same fields.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class OldNewsDetailGameActivity_ViewBinding implements Unbinder {
    private OldNewsDetailGameActivity target;

    @UiThread
    public OldNewsDetailGameActivity_ViewBinding(OldNewsDetailGameActivity target) {
        // Without an explicit source, the window's decor view is searched, which covers the whole
        // layout set by the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldNewsDetailGameActivity_ViewBinding(OldNewsDetailGameActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name appears in that error message.
        target.newsDate = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'newsDate'", TextView.class);
        target.newsContent = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'newsContent'", WebView.class);


        target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);


        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.ll_zhekou = Utils.findRequiredViewAsType(source, R.id.ll_zhekou, "field 'll_zhekou'", LinearLayout.class);
        target.dis_tag = Utils.findRequiredViewAsType(source, R.id.dis_tag, "field 'dis_tag'", TextView.class);
        target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);

        target.intro_text = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'intro_text'", TextView.class);
        target.ll_welfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'll_welfare'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        OldNewsDetailGameActivity target = this.target;
        // A second unbind call fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later call hits the check
        // above.
        this.target = null;

        target.newsDate = null;
        target.newsContent = null;
        target.gameIcon = null;
        target.gameName = null;
        target.ll_zhekou = null;
        target.dis_tag = null;
        target.gameIntro = null;
        target.intro_text = null;
        target.ll_welfare = null;
    }
}
