package com.cyberia.game.interfaces;

import com.cyberia.game.bean.QianDaoBean;

/**
 * Single-method callback that hands a QianDaoBean to the listener.
 */
public interface SignCallBack {
    void getCallBack(QianDaoBean qianDaoBean);
}
