/*
 * Stand-in for SwipeMenuListView's SwipeMenuCreator (com.gnet.uc.swipe.listview): fills the swipe
 * menu of each row.
 */
package com.gnet.uc.swipe.listview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
