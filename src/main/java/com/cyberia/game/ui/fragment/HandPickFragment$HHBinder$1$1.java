/*
 * Handles the reply of the topic data request started by the topic click listener, and opens one
 * of two screens with the fragment's context.
 */
package com.cyberia.game.ui.fragment;

import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.interfaces.ZtCallBack;
import com.cyberia.game.ui.manager.activity.BoutActivity;
import com.cyberia.game.ui.manager.activity.SpecialDetailsActivity;

class HandPickFragment$HHBinder$1$1 implements ZtCallBack {
    final HandPickFragment$HHBinder$1 listener;

    HandPickFragment$HHBinder$1$1(HandPickFragment$HHBinder$1 listener) {
        this.listener = listener;
    }

    @Override
    public void getCallBack(HomeListBean.ListBeanX info) {
        // Style "1" opens BoutActivity with the clicked topic's own list bean rather than the
        // fetched info. Any other style, including null, opens the detail screen with the fetched
        // info.
        if ("1".equals(info.getStyle())) {
            BoutActivity.startAction(this.listener.binder.fragment.mContext, this.listener.bean.getListBeanX());
        } else {
            SpecialDetailsActivity.startAction(this.listener.binder.fragment.mContext, info);
        }
    }
}
