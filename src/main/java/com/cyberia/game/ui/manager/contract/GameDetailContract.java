/*
 * Connects the game detail screen to its presenter, which loads the detail, a paged comment list
 * and the user's own 小号 names for the game, and toggles collecting and reserving. Collect and
 * cancel-collect report only success. The reserve calls and the detail and comment loads also have
 * fail callbacks, while the 小号 list has none.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.CommentInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.XHUserNameInfo;

/**
 * 游戏详情：详情、评论、收藏、预约、小号
 */
public interface GameDetailContract {

    interface View extends BaseView {
        void getGameDetailSuccess(GameDetailInfo info);

        void getGameDetailFail();

        void getCommentListSuccess(CommentInfo info);

        void getCommentListFail();

        void getCollectGameSuccess();

        void getCancelCollectGameSuccess();

        void getXHListSuccess(XHUserNameInfo info);

        void getreserveGameSuccess();

        void getreserveGameFail();

        void getcancelReserveGameSuccess();

        void getcancelReserveGameFail();
    }

    abstract class Presenter extends BasePresenter<GameDetailContract.View> {
        public abstract void getGameDetail(String gameId, String provider);

        /**
         * Comments are fetched by topic id, not by game id.
         */
        public abstract void getCommentList(String topicId, Pagination pagination);

        public abstract void getCollectGame(String gameId);

        public abstract void getCancelCollectGame(String gameId);

        public abstract void getSelfXhUserNameList(boolean isLoading, String gameId, Pagination pagination);

        public abstract void getreserveGame(String gameId, String provider);

        public abstract void getcancelReserveGame(String gameId, String provider);
    }
}
