/*
 * Tells the user that a claim succeeded by showing a short toast each time getCallBack is called;
 * it changes no list or screen state.
 */
package com.cyberia.game.ui.manager.activity;

import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.game.interfaces.CommonCallBack;

class MessageReceiveResultCallBack implements CommonCallBack {
    final CommonCallBack dialogCallBack;

    MessageReceiveResultCallBack(CommonCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    @Override
    public void getCallBack() {
        ToastUitl.showShort("领取成功");
    }
}
