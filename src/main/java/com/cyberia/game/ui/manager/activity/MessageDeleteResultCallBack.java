package com.cyberia.game.ui.manager.activity;

import com.cyberia.game.interfaces.CommonCallBack;

class MessageDeleteResultCallBack implements CommonCallBack {
    final MessageDeleteCallBack deleteCallBack;

    MessageDeleteResultCallBack(MessageDeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    @Override
    public void getCallBack() {
        // the message is deleted: load the list again from its first page
        deleteCallBack.listener.activity.refreshLayout.autoRefresh();
    }
}
