/*
 * Callback contract that hands one TimeLimitInfo result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TimeLimitInfo;

public interface TimeLimCallBack {
    public void getCallBack(TimeLimitInfo timeLimitInfo);
}
