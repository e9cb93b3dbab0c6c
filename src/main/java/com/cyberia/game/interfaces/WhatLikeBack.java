package com.cyberia.game.interfaces;

import com.cyberia.game.bean.WhatLikeBean;

/**
 * Single-method callback that hands a WhatLikeBean to the listener.
 */
public interface WhatLikeBack {
    void getCallBack(WhatLikeBean whatLikeBean);
}
