/*
 * Callback contract that hands one PostDetailsCommentBean result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.PostDetailsCommentBean;

public interface PostDetailsCommentCallBack {
    void getCallBack(PostDetailsCommentBean pcb);

}
