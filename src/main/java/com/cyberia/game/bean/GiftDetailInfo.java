/*
 * Wraps one gift's details in a single gift_info object, so callers read everything through
 * getGift_info() and must handle a null wrapper.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 礼包详情
 */
public class GiftDetailInfo implements Serializable {

    private GiftInfoBean gift_info;

    public GiftInfoBean getGift_info() {
        return gift_info;
    }

    /**
     * All five values are read-only Strings or the image bean; gift_dealine is spelled that way in
     * both the field and its getter.
     */
    public static class GiftInfoBean implements Serializable {

        private NewImageBean new_image;
        private String gift_name;
        private String gift_dealine;
        private String gift_desc;
        private String gift_introduce;

        public NewImageBean getNew_image() {
            return new_image;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_dealine() {
            return gift_dealine;
        }

        public String getGift_desc() {
            return gift_desc;
        }

        public String getGift_introduce() {
            return gift_introduce;
        }

        /**
         * Holds only a thumbnail string.
         */
        public static class NewImageBean implements Serializable {

            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
