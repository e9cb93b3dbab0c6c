/*
 * Binds SelectAreaCodeActivity's two RecyclerViews and its key TextView by id. Binding throws if
 * any of them is missing or of another type. unbind clears all three fields and may run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class SelectAreaCodeActivity_ViewBinding implements Unbinder
{
    private SelectAreaCodeActivity target;

    @UiThread
    public SelectAreaCodeActivity_ViewBinding(SelectAreaCodeActivity target)
    {
        // Searches the whole window from its decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAreaCodeActivity_ViewBinding(SelectAreaCodeActivity target, View source)
    {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rv_letter = Utils.findRequiredViewAsType(source, R.id.rv_letter, "field 'rv_letter'", RecyclerView.class);
        target.tv_letter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A null target means unbind has already run, so a second call throws.
        SelectAreaCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.rv_letter = null;
        target.tv_letter = null;
    }
}
