/*
 * Contract for a paged request: tryPlayName takes a Pagination, and the view declares
 * tryPlaySuccess with a TryPlayInfo and tryPlayail, with no data, as its callbacks.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.TryPlayInfo;

public interface TryPlayContract {

    interface  View extends BaseView {
        void tryPlaySuccess(TryPlayInfo t);
        void tryPlayail();
    }

    abstract class Presenter extends BasePresenter<TryPlayContract.View> {
        public abstract void tryPlayName(Pagination pagination);
    }
}
