/*
 * Declares one presenter fetch against three numbered result slots: the view has a success and a
 * fail method for each of three lists, while getKFList1 takes the type, date, classify ids and
 * page that select what is fetched.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.KFInfo;
import com.cyberia.game.bean.Pagination;

/**
 * 开服表：type 10 今日、20 即将开服、30 历史开服
 */
public interface MenuTwoContract {

    interface View extends BaseView {
        /**
         * Each success also receives the type so the view can check which list the data refers to.
         */
        void getKFListSuccess1(int type, KFInfo info);

        void getKFListSuccess2(int type, KFInfo info);

        void getKFListSuccess3(int type, KFInfo info);

        void getKFListFail1();

        void getKFListFail2();

        void getKFListFail3();
    }

    abstract class Presenter extends BasePresenter<MenuTwoContract.View> {
        public abstract void getKFList1(boolean isLoading, int gameClassifyType, int type, String gameSpeciesType,
                                        String kaifuDate, String gameClassifyIds, Pagination pagination);
    }
}
