package com.cyberia.game.app;

import com.cyberia.common.baseapp.BaseApplication;
import com.lzy.okgo.OkGo;

/**
 * 应用入口
 */
public class GameApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
    }
}
