/*
 * Holds one page of activity and guide articles together with its paging data, as read-only
 * values.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏活动、攻略文章列表
 */
public class ActivityInfo implements Serializable {

    /**
     * Private fields with only getters, so values can arrive only through reflection-based
     * deserialization.
     */
    private List<TopNewsListBeans> list;
    private PaginatedBean paginated;

    public List<TopNewsListBeans> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    /**
     * One article. Nested objects of a Serializable object must be Serializable too for the whole
     * to go through Java serialization.
     */
    public static class TopNewsListBeans implements Serializable {

        private String status_title;
        private String news_title;
        private String new_content;
        private String news_id;
        private String news_date;
        /**
         * The only int field; every other value is kept as text.
         */
        private int type;

        public String getStatus_title() {
            return status_title;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getNew_content() {
            return new_content;
        }

        public String getNews_id() {
            return news_id;
        }

        public String getNews_date() {
            return news_date;
        }

        public int getType() {
            return type;
        }
    }
}
