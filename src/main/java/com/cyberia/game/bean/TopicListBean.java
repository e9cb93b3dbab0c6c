package com.cyberia.game.bean;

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

    public static class ListBean implements Serializable {

        private String themename;
        private String id;

        public String getThemename() {
            return themename;
        }

        public String getId() {
            return id;
        }
    }
}
