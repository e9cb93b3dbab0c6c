/*
 * Listener contract for long clicks that reports the RecyclerView holder, position and clicked
 * View.
 */
package com.cyberia.game.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder vh, int position, View v);
}
