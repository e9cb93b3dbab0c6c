/*
 * Each of the three presenter requests has its own success and failure callback on the view. All
 * three successes carry a RecyclableAltGamesInfo, so the view tells the results apart only by
 * which callback fires. The game and alt queries take a sort string, while the recycled query
 * takes an int type instead.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecyclableAltGamesInfo;

/**
 * Contract for alt-account recycling: the games with recyclable alts, the alts of one game and
 * the recycled alts.
 */
public interface TrumpetRecyXhContract {

    interface View extends BaseView {
        void getRecyclableAltGamesSuccess(RecyclableAltGamesInfo info);
        void getRecyclableAltGamesFail();
        void getRecyclableAltsSuccess(RecyclableAltGamesInfo info);
        void getRecyclableAltsFail();
        void getRecycledAltsSuccess(RecyclableAltGamesInfo info);
        void getRecycledAltsFail();
    }

    abstract class Presenter extends BasePresenter<TrumpetRecyXhContract.View> {
        public abstract void getRecyclableAltGames(Pagination pagination, String sort, String type);
        public abstract void getRecyclableAlts(Pagination pagination, String sort, String gameId);
        public abstract void getRecycledAlts(Pagination pagination, int type);
    }
}
