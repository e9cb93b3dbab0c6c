/*
 * Binds and releases the three views that MyPlayGameFragment declares with BindView. The
 * constructor looks each one up by id in the inflated root and assigns it to the fragment field,
 * and unbind sets those fields back to null.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyPlayGameFragment_ViewBinding implements Unbinder {
    private MyPlayGameFragment target;

    @UiThread
    public MyPlayGameFragment_ViewBinding(MyPlayGameFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing from the layout or is not of the given type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.commentListView = Utils.findRequiredViewAsType(source, R.id.reply_list_view, "field 'commentListView'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPlayGameFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.loading = null;
        target.commentListView = null;
    }
}
