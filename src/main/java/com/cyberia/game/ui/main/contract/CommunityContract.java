/*
 * Declares the view and presenter pair for a forum screen: the presenter fetches the theme list
 * and paged article lists for a theme, and the view declares a Success and a Finl callback for
 * each of the two requests.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.common.base.BaseView;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.PostListBean;
import com.cyberia.game.bean.TopicListBean;

public interface CommunityContract {

    interface View extends BaseView {
        void getforum_get_themeSuccess(TopicListBean info);
        void getforum_get_themeFinl();
        void getforum_article_listSuccess(PostListBean info);
        void getforum_article_listFinl();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void forum_get_theme();
        public abstract void getforum_article_list(String theme_id, Pagination pagination);
    }
}
