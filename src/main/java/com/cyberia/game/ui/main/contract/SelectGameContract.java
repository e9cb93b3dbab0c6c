/*
 * Fetches the game list filtered by a keyword; the view declares only a success callback, which
 * receives the whole SelectGameInfo.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.SelectGameInfo;

/**
 * 选择游戏（反馈时选择所反馈的游戏）
 */
public interface SelectGameContract {

    interface View extends BaseView {
        void getAllGameListSuccess(SelectGameInfo info);
    }

    abstract class Presenter extends BasePresenter<SelectGameContract.View> {
        public abstract void getAllGameList(String keyword);
    }
}
