/*
 * Holds a paged list of post entries, each with an id, a theme id and name, the author's nickname
 * and avatar, text, counts and a creation time, plus a second nickname and content pair prefixed
 * from_. All thirteen per-entry fields are Strings with getters only.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人主页：发过的帖子
 */
public class GameCirclePostedTopicBean implements Serializable {

    private List<ListBean> list;
    private PaginatedBean paginated;

    public List<ListBean> getList() {
        return list;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public static class ListBean implements Serializable {

        private String theme_name;
        private String content;
        private String id;
        /**
         * agree_count, comment_count and disagree_count are Strings, so adding one agree needs
         * parsing, adding and formatting back, and with no setters the new value cannot be stored
         * on this object.
         */
        private String agree_count;
        private String foruminviteid;
        private String from_nick_name;
        private String themeid;
        private String avatar;
        private String comment_count;
        private String create_time;
        private String disagree_count;
        private String from_content;
        private String nick_name;

        public String getTheme_name() {
            return theme_name;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getAgree_count() {
            return agree_count;
        }

        public String getForuminviteid() {
            return foruminviteid;
        }

        public String getFrom_nick_name() {
            return from_nick_name;
        }

        public String getThemeid() {
            return themeid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDisagree_count() {
            return disagree_count;
        }

        public String getFrom_content() {
            return from_content;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
