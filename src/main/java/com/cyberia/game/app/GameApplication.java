/*
 * Application class that initializes the OkGo HTTP library with this application after the base
 * setup.
 */
package com.cyberia.game.app;

import com.cyberia.common.baseapp.BaseApplication;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.TradeInfo;
import com.lzy.okgo.OkGo;

/**
 * 应用入口
 */
public class GameApplication extends BaseApplication {

    /**
     * 启动页预取的首页交易和专题，首页展示时使用
     */
    public static TradeInfo homeTradeInfo;
    /**
     * Static, so it is null until some code assigns it and is lost when the process ends.
     */
    public static ProjectInfo projectInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
    }
}
