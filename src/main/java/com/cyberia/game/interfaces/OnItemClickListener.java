/*
 * Listener contract that reports a clicked item by its int position only.
 */
package com.cyberia.game.interfaces;

public interface OnItemClickListener {
    void  onItemClick(int position);

}
