/*
 * Handles a click on a topic's "see more" entry, with double clicks filtered by the
 * OnNoDoubleClickListener base. Unless teen mode is on, it logs an analytics event. It then either
 * jumps to a game category through a shared field and an EventBus post, or fetches the topic's
 * data and hands the reply to the callback class that opens a screen.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;

import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeBean;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

class HandPickFragment$HHBinder$1 extends OnNoDoubleClickListener {
    final HandPickFragment.HHBinder binder;
    final HomeBean.HHBean bean;

    HandPickFragment$HHBinder$1(HandPickFragment.HHBinder binder, HomeBean.HHBean bean) {
        this.binder = binder;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // In teen mode the click only shows a toast, and nothing is logged or requested.
        if (DataUtil.getTeenMode(this.binder.fragment.mContext)) {
            ToastUtil.showToast(this.binder.fragment.getResources().getString(R.string.is_youth_model));
            return;
        }
        Map<String, Object> map = new HashMap();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("title", this.bean.getTitle());
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(this.binder.fragment.getActivity(), "ClickTheTopicToSeeMore", map);
        // Target type "2" sets Constants.ClassId before posting 14, so the field already holds the
        // new value when the event is delivered.
        if (this.bean.getListBeanX().getTarget_type().equals("2")) {
            Constants.ClassId = this.bean.getListBeanX().getTarget_game_cate();
            EventBus.getDefault().post(Integer.valueOf(14));
            return;
        }
        DataRequestUtil.getInstance(this.binder.fragment.mContext).getZtData(this.bean.getListBeanX().getId(), new HandPickFragment$HHBinder$1$1(this));
    }
}
