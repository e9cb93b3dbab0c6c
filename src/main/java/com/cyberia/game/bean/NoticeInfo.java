/*
 * Holds two optional parts. noticeDate is a popup with title, description, button text, image, a
 * type string and a link. rejectDate is a shorter notice with only description, button text and a
 * link. Each part declares its own ContentBean and LinkInfoBean, so the same-named nested types
 * are distinct and not interchangeable. Either part may be null, so callers must check each before
 * use.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * 弹窗公告与驳回通知
 */
public class NoticeInfo implements Serializable {

    private noticeDate notice;
    private rejectDate reject;

    public noticeDate getNotice() {
        return notice;
    }

    public rejectDate getReject() {
        return reject;
    }

    public static class noticeDate implements Serializable {

        private LinkInfoBean link_info;
        private ContentBean content;
        /**
         * type is a free string; nothing here limits which values it takes.
         */
        private String type;

        public LinkInfoBean getLink_info() {
            return link_info;
        }

        public ContentBean getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public static class LinkInfoBean implements Serializable {

            /**
             * link_route and link_value travel as a pair of raw strings; this class does not
             * resolve them into a destination.
             */
            private String link_route;
            private String link_value;

            public String getLink_route() {
                return link_route;
            }

            public String getLink_value() {
                return link_value;
            }
        }

        public static class ContentBean implements Serializable {

            private String title;
            private String desc;
            private String button;
            private String image;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getButton() {
                return button;
            }

            public String getImage() {
                return image;
            }
        }
    }

    public static class rejectDate implements Serializable {

        private ContentBean content;
        private LinkInfoBean link_info;

        public ContentBean getContent() {
            return content;
        }

        public LinkInfoBean getLink_info() {
            return link_info;
        }

        /**
         * This ContentBean lacks title and image, unlike the notice's ContentBean, so code shared
         * between the two parts cannot read those fields here.
         */
        public static class ContentBean implements Serializable {

            private String desc;
            private String button;

            public String getDesc() {
                return desc;
            }

            public String getButton() {
                return button;
            }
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
    }
}
