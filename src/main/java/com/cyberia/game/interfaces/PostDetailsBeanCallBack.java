/*
 * Callback contract that hands one PostDetailsBean result to its listener.
 */
package com.cyberia.game.interfaces;

import com.cyberia.game.bean.PostDetailsBean;

public interface PostDetailsBeanCallBack {
    void getCallBack(PostDetailsBean pdb);

}
