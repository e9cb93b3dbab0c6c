/*
 * Stand-in for SwipeToLoadLayout's OnRefreshListener (com.aspsine.swipetoloadlayout), which no
 * registry serves: a pull to refresh was made.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
