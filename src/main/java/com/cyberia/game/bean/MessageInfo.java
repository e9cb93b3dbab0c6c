/*
 * Holds one page of messages next to a PaginatedBean; each message carries an id, text, time, type
 * and a link route and value pair.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表
 */
public class MessageInfo implements Serializable {

    private List<MessageListBean> message_list;
    private PaginatedBean paginated;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class MessageListBean implements Serializable {

        /**
         * link_value and link_route form a pair, as in IndexBannerInfo.
         */
        private String link_value;
        private String message_id;
        private String content;
        /**
         * message_params is a single String, and this class does not parse it.
         */
        private String message_params;
        private String link_route;
        /**
         * Time and type are Strings, so ordering or switching on them works on text unless they
         * are parsed.
         */
        private String message_time;
        private String message_type;
        private String title;

        public String getLink_value() {
            return link_value;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getContent() {
            return content;
        }

        public String getMessage_params() {
            return message_params;
        }

        public String getLink_route() {
            return link_route;
        }

        public String getMessage_time() {
            return message_time;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getTitle() {
            return title;
        }
    }
}
