package com.cyberia.game.interfaces;

/**
 * Click on a child view of an item; receives only the position.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
