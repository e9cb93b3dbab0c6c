package com.cyberia.game.interfaces;

import com.cyberia.game.bean.ServiceInfo;

/**
 * Single-method callback that hands a ServiceInfo to the listener.
 */
public interface ServiceCallBack {
    void getCallBack(ServiceInfo serviceInfo);
}
