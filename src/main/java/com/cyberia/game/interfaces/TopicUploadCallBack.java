/*
 * Callback contract that hands one TopicUploadImage result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.TopicUploadImage;

public interface TopicUploadCallBack {
    void getCallBack(TopicUploadImage topicUploadImage);

}
