package com.cyberia.game.interfaces;

import com.cyberia.game.bean.MemberInfo;

/**
 * Single-method callback that hands a MemberInfo (null when the call failed) to the listener.
 */
public interface MemberInfoCallBack {
    void getCallBack(MemberInfo memberInfo);
}
