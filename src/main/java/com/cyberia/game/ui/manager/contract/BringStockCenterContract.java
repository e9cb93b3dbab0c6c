/*
 * Pairs the voucher-center view with its presenter: each presenter call fetches one page and
 * answers through a matching success or fail method. Both lists arrive as NewVoucherList,
 * including the recently played games.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.NewVoucherList;
import com.cyberia.game.bean.Pagination;

/**
 * 领券中心：代金券列表、最近在玩的游戏
 */
public interface BringStockCenterContract {

    interface View extends BaseView {
        void getVouchersSuccess(NewVoucherList detailBean);

        void getVouchersFail();

        void getLatePlayGamesSuccess(NewVoucherList detailBean);

        void getLatePlayGamesFail();
    }

    abstract class Presenter extends BasePresenter<BringStockCenterContract.View> {
        public abstract void getVouchers(Pagination pagination);

        public abstract void getLatePlayGames(Pagination pagination);
    }
}
