package com.cyberia.game.interfaces;

import com.cyberia.game.bean.PostListBean;

/**
 * Single-method callback that hands a PostListBean to the listener.
 */
public interface PostListCallBack {
    void getCallBack(PostListBean postListBean);

}
