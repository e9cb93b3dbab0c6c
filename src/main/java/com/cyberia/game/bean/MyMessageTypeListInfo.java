/*
 * Holds one page of messages for a single category, with paging state. Each MessageListBean is a
 * flat union of fields for several message shapes (sender, question, game, user profile), so any
 * given row may leave many of them null. Only read_tag has a setter, letting a caller flip the
 * read state of a row in place after display.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的消息：某一类消息的列表
 */
public class MyMessageTypeListInfo implements Serializable {

    private List<MessageListBean> message_list;
    private PaginatedBean paginated;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class MessageListBean implements Serializable {

        private String game_name;
        private String link_value;
        private String message_mixid;
        /**
         * message_time is a long and defaults to 0 when absent, unlike the string fields, which
         * default to null.
         */
        private long message_time;
        private String read_tag;
        private String avatar;
        private String content;
        /**
         * Three overlapping sets of identity fields exist (from_*, avatar/nick_name and user_*);
         * nothing here ties them together or picks one.
         */
        private String from_avatar;
        private String from_nick_name;
        private String nick_name;
        private String question;
        private String question_id;
        private String title;
        private String user_icon;
        private String user_id;
        private String user_level;
        private String user_nickname;

        public String getGame_name() {
            return game_name;
        }

        public String getLink_value() {
            return link_value;
        }

        public String getMessage_mixid() {
            return message_mixid;
        }

        public long getMessage_time() {
            return message_time;
        }

        public String getRead_tag() {
            return read_tag;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getFrom_avatar() {
            return from_avatar;
        }

        public String getFrom_nick_name() {
            return from_nick_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        /**
         * Mutates this row only, but callers holding the list see the change because they share
         * the same object.
         */
        public void setRead_tag(String read_tag) {
            this.read_tag = read_tag;
        }
    }
}
