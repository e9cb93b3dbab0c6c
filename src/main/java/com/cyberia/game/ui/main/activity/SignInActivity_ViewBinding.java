/*
 * Binds SignInActivity's six views by id into its fields, with no click listeners, and clears
 * those fields again in unbind.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class SignInActivity_ViewBinding implements Unbinder
{
    private SignInActivity target;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target)
    {
        // Without an explicit root, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target, View source)
    {
        this.target = target;

        // Each required lookup fails with the quoted field description when the id is missing or
        // the view type differs.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_lxqd = Utils.findRequiredViewAsType(source, R.id.tv_lxqd, "field 'tv_lxqd'", TextView.class);
        target.tv_qiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
        target.rl_backs = Utils.findRequiredViewAsType(source, R.id.rl_backs, "field 'rl_backs'", RelativeLayout.class);
        target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SignInActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.recyclerview = null;
        target.tv_time = null;
        target.tv_lxqd = null;
        target.tv_qiandao = null;
        target.rl_backs = null;
        target.rl_vip = null;
    }
}
