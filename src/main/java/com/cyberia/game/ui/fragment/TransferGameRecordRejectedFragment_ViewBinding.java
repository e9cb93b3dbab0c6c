/*
 * Binds the views of the rejected transfer-record fragment and later releases them. The
 * constructor looks up six required views in the inflated layout by id, casts each to its expected
 * type and writes it into the fragment's package-visible fields. unbind() clears the same six
 * fields so the fragment no longer holds them. The two calls must run in that order, once each.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransferGameRecordRejectedFragment_ViewBinding implements Unbinder {
    /**
     * Held only between binding and the first unbind(); null afterwards marks the bindings as
     * cleared.
     */
    private TransferGameRecordRejectedFragment target;

    @UiThread
    public TransferGameRecordRejectedFragment_ViewBinding(TransferGameRecordRejectedFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the
        // view has another type, and the message names the field.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.smlv = Utils.findRequiredViewAsType(source, R.id.smlv, "field 'smlv'", SwipeMenuListView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferGameRecordRejectedFragment target = this.target;
        // A second unbind() is rejected here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.smlv = null;
        target.ll_bottom = null;
        target.ll_nodata = null;
        target.img_nodata = null;
        target.tv_nodata = null;
    }
}
