/*
 * Callback contract that hands one RemoveAccountBean result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.RemoveAccountBean;

public interface RemoveAnAccountCallBack {

    void getCallBack(RemoveAccountBean removeAccountBean);
}
