package com.cyberia.game.interfaces;

import com.cyberia.game.bean.PostListBean;

/**
 * Callback that hands a PostListBean to the listener, or tells it that the request failed.
 */
public interface PostListCallBack {
    void getCallBack(PostListBean postListBean);

    default void onFail() {
    }
}
