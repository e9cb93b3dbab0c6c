/*
 * Declares feedback submission, where the Presenter takes the text, images, contact fields, labels
 * and several other Strings in one call. The View has only a success callback receiving a
 * GameAnswerInfo, with no failure method.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.GameAnswerInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 意见反馈
 */
public interface FeedbackSubmitContract {

    interface View extends BaseView {
        void submitTradeSuccess(GameAnswerInfo gameAnswerInfo);
    }

    abstract class Presenter extends BasePresenter<FeedbackSubmitContract.View> {
        public abstract void submitFeedback(String gameId, String content, List<LocalMedia> imagePathList, String phone, String Qq, List<String> selectLabelNames, String gameType, String content3, String vertype);//意见反馈
    }
}
