/*
 * Declares two independent fetches: the classify list with its own callbacks, and a filtered,
 * paged game list whose success carries an int next to the data so a view holding several lists
 * can tell which one the result belongs to.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.ClassifyInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 游戏大厅：分类列表与某种游戏（BT、折扣、H5）的游戏列表
 */
public interface GameCenterContract {

    interface View extends BaseView {
        void getClassifyGameListSuccess(ClassifyInfo classifyInfo);

        void getClassifyGameListFail();

        void getGameListSuccess(int type, GameInfo gameInfo);

        void getGameListFail();
    }

    abstract class Presenter extends BasePresenter<GameCenterContract.View> {
        public abstract void getClassifyGameList();

        public abstract void getGameList(int gameClassifyType, String classifyId, int type, String searchInfo, String tab, Pagination pagination, boolean showDialog);
    }
}
