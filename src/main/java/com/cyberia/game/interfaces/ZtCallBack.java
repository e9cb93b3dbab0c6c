/*
 * Callback contract that hands one HomeListBean.ListBeanX entry to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.HomeListBean;

public interface ZtCallBack {
    public void getCallBack(HomeListBean.ListBeanX listBean);
}
