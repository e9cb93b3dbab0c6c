package com.cyberia.game.interfaces;

import com.cyberia.game.bean.XHUserNameInfo;

/**
 * Delivers one XHUserNameInfo.XhListBean entry (a sub-account), not the whole bean.
 */
public interface XHUserNameCallBack {
    void getCallBack(XHUserNameInfo.XhListBean xhListBean);
}
