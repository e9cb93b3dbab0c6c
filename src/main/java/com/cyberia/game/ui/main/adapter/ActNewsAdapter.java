/*
 * Rows and the tap that opens an item all come from RecommendNewsAdapter.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;

/**
 * 活动中心的公告列表，行与活动列表相同
 */
public class ActNewsAdapter extends RecommendNewsAdapter {

    public ActNewsAdapter(Context context) {
        super(context);
    }
}
