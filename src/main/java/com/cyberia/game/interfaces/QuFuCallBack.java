package com.cyberia.game.interfaces;

import com.cyberia.game.bean.SelectQufuBean;
import java.util.List;

/**
 * Hands the list of servers and roles to the listener.
 */
public interface QuFuCallBack {
    void getCallBack(List<SelectQufuBean> list);
}
