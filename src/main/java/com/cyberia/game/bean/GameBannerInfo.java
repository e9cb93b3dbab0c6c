/*
 * Holds a list of ad entries, each with a name, a location, a show type, a link part made of a
 * route and a value, and an image part with source and thumb strings. All levels expose getters
 * only.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页广告位
 */
public class GameBannerInfo implements Serializable {

    private List<AdListBean> ad_list;

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    public static class AdListBean implements Serializable {

        /**
         * Reading the route is two steps, getLink_info().getLink_route(), and the first step
         * returns null when link_info was never set.
         */
        private LinkInfoBean link_info;
        private String project_location;
        private String show_type;
        private String ad_name;
        private AdImageBean ad_image;

        public LinkInfoBean getLink_info() {
            return link_info;
        }

        public String getProject_location() {
            return project_location;
        }

        public String getShow_type() {
            return show_type;
        }

        public String getAd_name() {
            return ad_name;
        }

        public AdImageBean getAd_image() {
            return ad_image;
        }

        public static class LinkInfoBean implements Serializable {

            private String link_route;
            private String link_value;

            public String getLink_route() {
                return link_route;
            }

            public String getLink_value() {
                return link_value;
            }
        }

        public static class AdImageBean implements Serializable {

            /**
             * source and thumb are two independent image strings; either may be null on its own.
             */
            private String source;
            private String thumb;

            public String getSource() {
                return source;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
