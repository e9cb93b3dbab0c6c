/*
 * Callback contract that hands one TopicListBean result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TopicListBean;

public interface ThemeCallBack {
    void getCallBack(TopicListBean topicListBean);

}
