/*
 * Stand-in for SwipeMenuListView's SwipeMenu (com.gnet.uc.swipe.listview): the buttons a row
 * shows when it is swiped left.
 */
package com.gnet.uc.swipe.listview;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
