/*
 * Adds a row-tap handler to ArticlesAdapter's list that opens the tapped news item in
 * NewsDetailActivity.
 */
package com.cyberia.game.ui.main.adapter;

import android.content.Context;

import com.cyberia.game.ui.manager.activity.NewsDetailActivity;

/**
 * 活动中心的活动列表：行与游戏文章列表相同，点一行打开该资讯
 */
public class RecommendNewsAdapter extends ArticlesAdapter {

    public RecommendNewsAdapter(Context context) {
        super(context);
        // Set in the constructor, so every instance, including ActNewsAdapter, opens the tapped
        // item without further setup.
        setOnItemClickLitener(new setOnItemClickListener() {
            @Override
            public void onItemClick(String news_id, String news_title, String new_content, int position) {
                NewsDetailActivity.startAction(context, news_id, news_title, new_content, false, false);
            }
        });
    }
}
