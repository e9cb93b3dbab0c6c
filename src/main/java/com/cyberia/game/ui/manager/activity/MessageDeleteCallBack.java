/*
 * When getCallBack fires, asks DataRequestUtil to apply operation code 2 to the item's message id
 * and passes this object, with its listener and item, to the result callback.
 */
package com.cyberia.game.ui.manager.activity;

import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.util.DataRequestUtil;

class MessageDeleteCallBack implements CommonCallBack {
    final MessageMenuClickListener listener;
    final MessageInfo.MessageListBean item;

    MessageDeleteCallBack(MessageMenuClickListener listener, MessageInfo.MessageListBean item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void getCallBack() {
        // The context is reached through the listener's activity field.
        DataRequestUtil.getInstance(listener.activity.mContext).opetateMessageById(item.getMessage_id(), 2, new MessageDeleteResultCallBack(this));
    }
}
