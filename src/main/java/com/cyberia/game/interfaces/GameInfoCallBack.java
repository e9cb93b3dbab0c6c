package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GameInfo;

/**
 * Delivers one GameInfo.GameListBean entry, not the whole bean.
 */
public interface GameInfoCallBack {
    void getCallBack(GameInfo.GameListBean gameListBean);
}
