/*
 * Holds one page of guide entries next to a PaginatedBean, each entry a title and a content
 * string.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 返利指南
 */
public class GuideInfo implements Serializable {

    private List<GuideListBean> guide_list;
    private PaginatedBean paginated;

    public List<GuideListBean> getGuide_list() {
        return guide_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class GuideListBean implements Serializable {

        /**
         * Both values are read-only, and a missing one stays null.
         */
        private String guide_content;
        private String guide_title;

        public String getGuide_content() {
            return guide_content;
        }

        public String getGuide_title() {
            return guide_title;
        }
    }
}
