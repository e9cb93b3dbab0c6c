/*
 * Combines two parts of a message screen. CateMessageBean gives a latest time and a count for each
 * of three categories: comment, qa and topic. SystemMessageBean gives one page of system messages
 * with paging state. The three category beans have identical fields but separate types, so generic
 * handling must treat each type on its own. Only read_tag can change after the object is filled,
 * through setRead_tag, which lets a caller mark a message read in place.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的消息：各类消息概况与系统消息
 */
public class MyMessageInfo implements Serializable {

    private CateMessageBean cate_message;
    private SystemMessageBean system_message;

    public CateMessageBean getCate_message() {
        return cate_message;
    }

    public SystemMessageBean getSystem_message() {
        return system_message;
    }

    public static class SystemMessageBean implements Serializable {

        private List<MessageListBean> message_list;
        private PaginatedBean paginated;

        public List<MessageListBean> getMessage_list() {
            return message_list;
        }

        public PaginatedBean getPaginated() {
            return paginated;
        }

        public static class MessageListBean implements Serializable {

            private String content;
            private String message_id;
            private String message_mixid;
            private String message_params;
            /**
             * read_tag is a string flag whose values are not checked here, so callers decide which
             * strings mean read or unread.
             */
            private String read_tag;
            private String title;
            /**
             * link_route and link_value are kept as a pair of raw strings; this class does not
             * resolve them.
             */
            private String link_route;
            private String link_value;
            /**
             * message_time is a long, while the category beans hold their times as strings, so the
             * two kinds of time need different formatting.
             */
            private long message_time;
            private String message_type;

            public String getContent() {
                return content;
            }

            public String getMessage_id() {
                return message_id;
            }

            public String getMessage_mixid() {
                return message_mixid;
            }

            public String getMessage_params() {
                return message_params;
            }

            public String getRead_tag() {
                return read_tag;
            }

            public String getTitle() {
                return title;
            }

            public String getLink_route() {
                return link_route;
            }

            public String getLink_value() {
                return link_value;
            }

            public long getMessage_time() {
                return message_time;
            }

            public String getMessage_type() {
                return message_type;
            }

            /**
             * Updates only the field in this object; nothing else is notified of the change.
             */
            public void setRead_tag(String read_tag) {
                this.read_tag = read_tag;
            }
        }
    }

    public static class CateMessageBean implements Serializable {

        private CommentBean comment;
        private QaBean qa;
        private TopicBean topic;

        public CommentBean getComment() {
            return comment;
        }

        public QaBean getQa() {
            return qa;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public static class CommentBean implements Serializable {

            private String message_time;
            /**
             * message_total is an int, so a missing count reads as 0 rather than null.
             */
            private int message_total;

            public String getMessage_time() {
                return message_time;
            }

            public int getMessage_total() {
                return message_total;
            }
        }

        public static class QaBean implements Serializable {

            private String message_time;
            private int message_total;

            public String getMessage_time() {
                return message_time;
            }

            public int getMessage_total() {
                return message_total;
            }
        }

        public static class TopicBean implements Serializable {

            private String message_time;
            private int message_total;

            public String getMessage_time() {
                return message_time;
            }

            public int getMessage_total() {
                return message_total;
            }
        }
    }
}
