/*
 * Holds one page of news entries with paging state, reusing the TopNewsListBeans row type nested
 * in ActivityInfo rather than a row type of its own.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表
 */
public class NewsInfo implements Serializable {

    private List<ActivityInfo.TopNewsListBeans> top_news_list;
    private PaginatedBean paginated;

    public List<ActivityInfo.TopNewsListBeans> getTop_news_list() {
        return top_news_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }
}
