/*
 * Holds the list of banners for a category home page, each with an id, image and title as text.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分类首页轮播图
 */
public class BannerInfo implements Serializable {

    private List<BannerListBean> banner_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    /**
     * Serializable like its container, so the whole list can go through Java serialization.
     */
    public static class BannerListBean implements Serializable {

        private String banner_id;
        private String banner_image;
        private String banner_title;

        public String getBanner_id() {
            return banner_id;
        }

        public String getBanner_image() {
            return banner_image;
        }

        public String getBanner_title() {
            return banner_title;
        }
    }
}
