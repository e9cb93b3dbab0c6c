package com.cyberia.game.interfaces;

import com.cyberia.game.bean.NoticeInfo;

/**
 * Single-method callback that hands a NoticeInfo to the listener.
 */
public interface NoticeCallBack {
    void getCallBack(NoticeInfo noticeInfo);
}
