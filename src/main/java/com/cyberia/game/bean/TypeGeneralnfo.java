/*
 * Groups two item shapes as nested types; the outer class has no fields of its own. Activity_top
 * carries an image with a type and a value, while Recommend_top adds a title, name, info text and
 * button text around the same type, value and image.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 首页活动位与推荐位
 */
public class TypeGeneralnfo implements Serializable {


    public static class Activity_top implements Serializable {

        private String value;
        private String type;
        private String img;

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * No field is parsed or checked, so an unknown type string passes through unchanged.
     */
    public static class Recommend_top implements Serializable {

        private String title;
        private String value;
        private String info;
        private String btn;
        private String img;
        private String name;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getInfo() {
            return info;
        }

        public String getBtn() {
            return btn;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
