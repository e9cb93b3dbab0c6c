package com.cyberia.game.app;

import com.cyberia.common.baseapp.BaseApplication;

/**
 * 应用入口
 */
public class GameApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
