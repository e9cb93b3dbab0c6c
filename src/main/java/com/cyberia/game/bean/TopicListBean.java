/*
 * Wraps a list of topics, each with a name and an id, and lets each entry sit in a multi-type list
 * adapter through MultiItemEntity.
 */
package com.cyberia.game.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 社区话题
 */
public class TopicListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable, MultiItemEntity {

        private String themename;
        private String id;

        public String getThemename() {
            return themename;
        }

        public String getId() {
            return id;
        }

        /**
         * 选择话题的列表只有一种条目
         */
        @Override
        public int getItemType() {
            // With this constant, every topic asks for the same view type, so the adapter needs a
            // layout registered under 1.
            return 1;
        }
    }
}
